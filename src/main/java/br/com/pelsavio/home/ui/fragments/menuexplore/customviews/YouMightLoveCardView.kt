/*
 * Shows a card with a title, subtitle, price and an image loaded from a URL, all forwarded to a
 * binding inflated during construction. Unlike the explore card, it starts an image load when XML
 * inflation finishes. Its companion lets outside code reach the binding and hide the spinner.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import br.com.pelsavio.home.databinding.YouMightLoveCardViewBinding
import imageloader.loadImage
import app.ui.cards2.CardImageRequestListener

class YouMightLoveCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : RelativeLayout(context, attrs, defStyleAttr, DEFAULT_INT) {

    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun bindingOf(view: YouMightLoveCardView) = view.binding

        @JvmStatic
        fun hideLoadingSpinner(view: YouMightLoveCardView) {
            view.binding.youMightLoveCardLoadingSpinner.visibility = View.GONE
        }
    }

    private val binding: YouMightLoveCardViewBinding by lazy {
        YouMightLoveCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var title: CharSequence by binding.youMightLoveCardTitle::text
    var subtitle: CharSequence by binding.youMightLoveCardSubtitle::text
    var price: CharSequence by binding.youMightLoveCardPrice::text

    var imageUrl: String = String()
        set(value) {
            field = value
            // Every assignment issues a new load with a new listener tied to this view.
            binding.youMightLoveCardImageView.loadImage(field, CardImageRequestListener(this))
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Self-assignment runs the setter, so a load starts with whatever URL is held when XML
        // inflation completes. Views built only in code never reach this path.
        imageUrl = imageUrl

        // color resource used as the spinner background
        binding.youMightLoveCardLoadingSpinner.setBackgroundResource(2131099739)
    }
}
