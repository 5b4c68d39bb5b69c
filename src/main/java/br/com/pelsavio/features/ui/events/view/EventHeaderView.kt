/*
 * An event header with a title, location, event type and background image. The location text, when
 * set, becomes a tap target that forwards to onLaunchMapsClicked.
 */
package br.com.pelsavio.features.ui.events.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import br.com.pelsavio.features.databinding.ViewEventHeaderBinding
import extensions.onClick

class EventHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    private val binding: ViewEventHeaderBinding by lazy {
        ViewEventHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var eventName: CharSequence
        get() = binding.tvEventHeaderViewTitle.text
        set(value) { binding.tvEventHeaderViewTitle.text = value }

    /**
     * Each assignment, null included, sets the text and re-registers the click. The click reads
     * onLaunchMapsClicked when tapped, so the callback can be set before or after the location,
     * and nothing happens while it is null.
     */
    var eventLocation: CharSequence? = null
        set(value) {
            field = value
            with(binding.tvEventHeaderViewLocationAddress) {
                text = value
                onClick {
                    this@EventHeaderView.onLaunchMapsClicked?.invoke()
                }
            }
        }

    /**
     * Delegates to the label property of the type view, so reads and writes go straight to it.
     */
    var eventType: CharSequence
            by binding.tvEventHeaderViewEventType::label

    var onLaunchMapsClicked: (() -> Unit)? = null

    /**
     * Reading binding here forces the lazy inflation while the view is being constructed.
     */
    val navigationBackgroundImage: ImageView = binding.ivEventHeaderViewHeaderBackgroundImage
}
