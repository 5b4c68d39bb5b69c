/*
 * Shows a selectable card with a price and a ListItemSelectable. setEnabled pushes the state to
 * the root, the price view and the selectable item. Disabling swaps the price for a fixed string,
 * while enabling keeps the current price text. setOnClick routes taps on all three views to one
 * callback.
 */
package br.com.pelsavio.features.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.pelsavio.components.listitem.ListItemSelectable
import br.com.pelsavio.features.databinding.ViewSelectInfoCardBinding

class SelectInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        ViewSelectInfoCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var price: CharSequence by binding.tvPrice::text

    override fun setEnabled(enabled: Boolean) {
        binding.apply {
            // Inside apply, super still refers to this view's own setEnabled, so the container is
            // enabled along with its children.
            super.setEnabled(enabled)
            root.isEnabled = enabled
            tvPrice.isEnabled = enabled
            getListItemSelectable().isEnabled = enabled
        }
        setPrice(enabled)
    }

    private fun setPrice(enabled: Boolean) {
        if (!enabled) {
            // label shown in place of the price while disabled
            price = context.getString(2131952048)
        }
    }

    fun setOnClick(onClick: () -> Unit) {
        binding.apply {
            root.setOnClickListener { onClick() }
            // Each of these child views gets its own listener, because a child that handles clicks
            // consumes the tap instead of passing it to the root. Calling setOnClick again
            // replaces all three listeners.
            getListItemSelectable().setOnClickListener { onClick() }
            tvPrice.setOnClickListener { onClick() }
        }

    }

    /**
     * Returns the bound view itself, so changes made through it act on the displayed item.
     */
    fun getListItemSelectable(): ListItemSelectable {
        return binding.matarazzoSelectableInfoRadioButton
    }
}
