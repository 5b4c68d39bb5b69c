/*
 * A card view that inflates its layout into itself when constructed and copies each text property
 * into its bound view as soon as the property is set. Setting imageUrl starts an image load into
 * the product image, with a request listener given this view. After inflation ends, the footer
 * click is wired, the image gets a placeholder background, and the texts, button and footer are
 * hidden until setContentVisible(true) is called.
 */
package br.com.pelsavio.home.ui.templates.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.home.R
import br.com.pelsavio.home.databinding.HomeTemplateItemBinding
import app.ui.cards2.CardImageRequestListener
import imageloader.loadImage
import extensions.setOnClick

class TopThreeItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var title = ""
        set(value) {
            field = value
            binding.productTitle.text = field
        }

    var subtitle = ""
        set(value) {
            field = value
            binding.productSubtitle.text = field
        }

    var information = ""
        set(value) {
            field = value
            binding.productInformation.text = field
        }

    var imageUrl = ""
        set(value) {
            field = value
            value.let {
                binding.productImage.loadImage(it, CardImageRequestListener(this))
            }
        }

    /**
     * Read at click time, not when the listener is attached, so replacing it after inflation still
     * takes effect.
     */
    var cardFooterOnClick: () -> Unit = {}

    internal val binding = HomeTemplateItemBinding.inflate(LayoutInflater.from(context), this, true)


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.cardFooterContainer.setOnClick { cardFooterOnClick.invoke() }
        binding.productImage.setBackgroundResource(R.drawable.ic_logo_roundcorner)
        setContentVisible(false)

    }

    /**
     * Shows or hides all five content views together; the product image stays visible either way.
     */
    internal fun setContentVisible(visible: Boolean) {
        binding.productTitle.visibility = if (visible) VISIBLE else GONE
        binding.productSubtitle.visibility = if (visible) VISIBLE else GONE
        binding.productInformation.visibility = if (visible) VISIBLE else GONE
        binding.productButton.visibility = if (visible) VISIBLE else GONE
        binding.cardFooterContainer.visibility = if (visible) VISIBLE else GONE
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_STATE = 0
    }
}
