/*
 * Reacts to the player guide's bottom sheet changing state. When the sheet settles or collapses,
 * the nested scroll view is scrolled back to its top-left corner. When it expands, a playlist
 * screen view is logged through the activity's analytics.
 */
package app.player

import android.view.View

import br.com.pelsavio.features.databinding.ActivityPlayerGuideBinding
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

class PlayerGuideBottomSheetCallback(
    val binding: ActivityPlayerGuideBinding,
    val activity: PlayerGuideActivity
) : BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Both settling and collapsed reset the scroll by the negative of the current offset, e.g.
        // scrollX 0 and scrollY 300 give dx 0 and dy -300, so the content is back at the top when
        // the sheet is next opened.
        if (newState == BottomSheetBehavior.STATE_SETTLING || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.nestedScrollView.run {
                val dx =
                    0 - this.scrollX//move horizontally to zero
                val dy =
                    0 - this.scrollY//move vertically to zero

                //performs movement by dx and dy
                this.smoothScrollBy(dx, dy)
            }
        }

        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // A missing current media id or transaction id is sent as an empty string.
            activity.analytics.trackCultureEvent(
                "sa-ct-playlist-1.1",
                itemId = activity.currentMediaId ?: "",
                screenName =  "digital_guide_playlist",
                transactionId = activity.transactionId ?: ""
            )
        }

    }
}
