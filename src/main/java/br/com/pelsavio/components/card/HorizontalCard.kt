/*
 * Shows an event as a horizontal card with title, type, date and hour texts, a URL-loaded image
 * and a click action. Each text property reads and writes through a TextViewTextProperty wrapper
 * around one TextView. Because these wrappers are built at construction, the lazy binding is
 * inflated while the view is being created, before any caller touches it.
 */
package br.com.pelsavio.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.databinding.ViewHorizontalCardBinding
import app.decoration.TextViewTextProperty
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import extensions.onClick
import app.codec.ImageLoader

class HorizontalCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE_RES
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Inflated on first access; the view is finished once its layout is in place
    private val binding by lazy {
        ViewHorizontalCardBinding.inflate(LayoutInflater.from(context), this, true)
            .also { onFinishInflate() }
    }

    fun loadImage(imgUrl: String) {

        // Center-crop is listed ahead of the 30-pixel corner rounding, so the rounded corners sit
        // on the cropped image.
        val requestOptions: List<BitmapTransformation> = listOf(
            CenterCrop(),
            RoundedCorners(30)
        )

        ImageLoader.load(
            binding.imgEventCulture,
            imgUrl,
            requestOptions = requestOptions
        )
    }

    /**
     * These initializers read binding, so the layout is inflated during construction rather than
     * on first use.
     */
    private val titleView = TextViewTextProperty(binding.tvEventTitle)
    private val typeView = TextViewTextProperty(binding.tvEventType)
    private val dateView = TextViewTextProperty(binding.tvEventDate)
    private val hourView = TextViewTextProperty(binding.tvEventHour)

    var title: CharSequence
        get() = titleView.get()
        set(value) = titleView.set(value)

    var type: CharSequence
        get() = typeView.get()
        set(value) = typeView.set(value)

    var date: CharSequence
        get() = dateView.get()
        set(value) = dateView.set(value)

    var hour: CharSequence
        get() = hourView.get()
        set(value) = hourView.set(value)

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }

    /**
     * Hands a lambda wrapping action to the onClick extension on llHorizontalCard, so a tap on
     * that layout runs it.
     */
    fun setClickAction(action: (() -> Unit)) {
        binding.llHorizontalCard.onClick {
            action.invoke()
        }
    }
}
