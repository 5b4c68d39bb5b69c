/*
 * A card view that inflates its own layout into itself and shows one past schedule: an image
 * loaded from a URL with a progress bar over it, a title, a date line and a canceled label.
 * Setting imageUrl starts the load, and the loader's callback hides the progress bar. The
 * companion lets outside code reach the card's views or hide that bar itself.
 */
package br.com.pelsavio.features.ui.schedules.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ProfileScheduleHistoryCardViewBinding
import extensions.loadImage

class ProfileScheduleHistoryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Inflated and attached to this view on first access. The title delegate below reads it while
     * the object is constructed, so in practice the layout is inflated inside the constructor.
     */
    private val binding by lazy { ProfileScheduleHistoryCardViewBinding.inflate(LayoutInflater.from(context), this, true) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.scheduleHistoryImage.setBackgroundResource(R.drawable.item_picture)
    }

    var imageUrl: String = ""
        set(value) {
            field = value
            // The progress bar is hidden once the image loader reports back
            binding.scheduleHistoryImage.loadImage(value) {
                binding.scheduleHistoryProgressBar.isVisible = false
            }
        }

    /**
     * Reads and writes go straight to the TextView's text, so nothing is stored in the card
     * itself.
     */
    var title: CharSequence by binding.scheduleHistoryTitle::text

    var dateDescription: CharSequence by binding.scheduleHistoryDate::text

    var showCanceledLabel: Boolean = false
        set(value) {
            field = value
            binding.scheduleHistoryLabelCard.isVisible = value
        }

    companion object {
        /** The card's views and its progress bar, for the image request's listener (app.ui.cards2.CardImageRequestListener). */
        fun getBindingOf(view: ProfileScheduleHistoryCardView) = view.binding

        fun hideProgressBar(view: ProfileScheduleHistoryCardView) {
            view.binding.scheduleHistoryProgressBar.isVisible = false
        }
    }
}
