/*
 * Shows a card with a title and a price. Disabling it switches the title to another color and
 * replaces the price with a fixed string. Re-enabling restores the title color but keeps whatever
 * price text is present, so callers must set price again.
 */
package br.com.pelsavio.features.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.pelsavio.features.databinding.ViewInfoCardBinding

class InfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        ViewInfoCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Both properties delegate straight to the text views, so reads return what is currently
     * displayed.
     */
    var title: CharSequence by binding.tvTitle::text
    var price: CharSequence by binding.tvPrice::text

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setTextColor(enabled)
        setPrice(enabled)
    }

    private fun setTextColor(enabled: Boolean) {
        binding.apply {
            if (enabled) {
                tvTitle.setTextColor(resources.getColor(2131099748, null))
            } else {
                tvTitle.setTextColor(resources.getColor(2131099745, null))
            }
        }
    }

    private fun setPrice(enabled: Boolean) {
        // Only the disabled case writes the price; enabling never touches it.
        if (!enabled) {
            // label shown in place of the price while disabled
            price = context.getString(2131952048)
        }
    }
}
