/*
 * A banner view that inflates its layout into itself and exposes the title, description and button
 * text as properties delegated straight to the bound views' text, so reads and writes go to the
 * views directly. Images are loaded through a companion extension that center-crops and then
 * rounds the corners, and button clicks are forwarded to a plain lambda.
 */
package br.com.pelsavio.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.databinding.ViewBannerCardBinding
import app.codec.loadImage
import app.ui.setOnClick
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class BannerCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun BannerCard.loadImage(
            imgUrl: String
        ) {
            binding.ivBannerImage.loadImage(
                imgUrl,
                transformations = listOf<BitmapTransformation>(CenterCrop(), RoundedCorners(16))
            )
        }
    }

    private val binding: ViewBannerCardBinding by lazy {
        ViewBannerCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The bound references are taken at construction, so the lazy binding is inflated then rather
     * than on first use.
     */
    var imgTitle: CharSequence by binding.tvBannerImageTitle::text
    var description: CharSequence by binding.tvBannerDescription::text
    var btnText: CharSequence by binding.btnBanner::text

    fun setButtonClickListener(action: () -> Unit) {
        binding.btnBanner.setOnClick { action() }
    }
}
