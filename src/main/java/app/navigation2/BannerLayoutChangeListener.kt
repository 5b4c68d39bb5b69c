package app.navigation2

import android.view.View
import app.codec.ImageLoader
import br.com.pelsavio.foods.restaurants.detail.booking.review.ui.BookingReviewFragment

/**
 * Waits for a header banner's first layout, then loads [url] into it once and stops listening;
 * [kind] names the screen. 1: the booking review's restaurant banner.
 */
class BannerLayoutChangeListener(
    val fragment: BookingReviewFragment,
    val url: String,
    val kind: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        when (kind) {
            1 -> ImageLoader.loadImage(fragment.binding!!.ivFragmentBookingReviewHeaderBanner, url, 2131231074)
        }
    }
}
