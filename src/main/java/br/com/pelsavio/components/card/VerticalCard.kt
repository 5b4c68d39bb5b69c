/*
 * Shows an event as a vertical card, a LinearLayout holding title, date and hour texts above an
 * image loaded from a URL. Each text property delegates to a TextViewTextProperty over one
 * TextView. Their initializers read the lazy binding, so inflation and the onFinishInflate call
 * happen during construction. The card has no click handler of its own.
 */
package br.com.pelsavio.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import br.com.pelsavio.components.databinding.ViewVerticalCardBinding
import app.decoration.TextViewTextProperty
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.codec.ImageLoader

class VerticalCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE_RES
) : LinearLayout(context, attrs, defStyleAttr) {

    // Inflated on first access; the view is finished once its layout is in place
    private val binding by lazy {
        ViewVerticalCardBinding.inflate(LayoutInflater.from(context), this, true)
            .also { onFinishInflate() }
    }

    fun loadImage(imgUrl: String) {

        // Center-crop is listed before an 8-pixel corner rounding, so the rounding applies to the
        // cropped image.
        val requestOptions: List<BitmapTransformation> = listOf(
            CenterCrop(),
            RoundedCorners(8)
        )

        ImageLoader.load(
            binding.imgEventCulture,
            imgUrl,
            requestOptions = requestOptions
        )
    }

    /**
     * Reading binding here inflates the layout before the constructor finishes.
     */
    private val titleView = TextViewTextProperty(binding.tvEventTitle)
    private val dateView = TextViewTextProperty(binding.tvEventDate)
    private val hourView = TextViewTextProperty(binding.tvEventHour)

    var title: CharSequence
        get() = titleView.get()
        set(value) = titleView.set(value)

    var date: CharSequence
        get() = dateView.get()
        set(value) = dateView.set(value)

    var hour: CharSequence
        get() = hourView.get()
        set(value) = hourView.set(value)

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
