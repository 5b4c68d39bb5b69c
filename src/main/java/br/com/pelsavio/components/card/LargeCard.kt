/*
 * Shows an event as a large card with date, hour, title and type texts, an image loaded from a URL
 * and a click action on its button. Each text property delegates to a TextViewTextProperty built
 * over one TextView of the binding. Those wrappers are created as construction runs, so the lazy
 * binding inflates at once and onFinishInflate is invoked then.
 */
package br.com.pelsavio.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.databinding.ViewLargeCardBinding
import app.decoration.TextViewTextProperty
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import extensions.onClick
import app.codec.ImageLoader

class LargeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_RES
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflated on first access; the view is finished once its layout is in place
    private val binding by lazy {
        ViewLargeCardBinding.inflate(LayoutInflater.from(context), this, true)
            .also { onFinishInflate() }
    }
    /**
     * These initializers read binding, so the layout is already inflated once the constructor
     * returns.
     */
    private val dateView = TextViewTextProperty(binding.tvEventDate)
    private val hourView = TextViewTextProperty(binding.tvEventHour)
    private val titleView = TextViewTextProperty(binding.tvEventTitle)
    private val typeView = TextViewTextProperty(binding.tvEventType)
    fun loadImage(imgUrl: String) {

        // Crop is listed before a 4-pixel corner rounding, giving the large image slightly rounded
        // corners.
        val requestOptions: List<BitmapTransformation> = listOf(
            CenterCrop(),
            RoundedCorners(4)
        )

        ImageLoader.load(
            binding.ivLargeImage,
            imgUrl,
            requestOptions = requestOptions
        )
    }
    var date: CharSequence
        get() = dateView.get()
        set(value) = dateView.set(value)
    var hour: CharSequence
        get() = hourView.get()
        set(value) = hourView.set(value)
    var title: CharSequence
        get() = titleView.get()
        set(value) = titleView.set(value)
    var type: CharSequence
        get() = typeView.get()
        set(value) = typeView.set(value)

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }

    /**
     * Only btnCard reacts. The action goes inside a lambda passed to the onClick extension and
     * runs on each tap of that button.
     */
    fun setClickAction(action: (() -> Unit)) {
        binding.btnCard.onClick {
            action.invoke()
        }
    }
}
