/*
 * Counts down the bag's expiration in one-second ticks and writes the remaining time into the
 * activity's eventEndTime. When the count ends, it marks items as expired if they have a known
 * expiration within the timer's full duration, refreshes every adapter row, and then shows the
 * unavailable-items snackbar and the checkout button.
 */
package app.bag.state

import android.os.CountDownTimer
import android.text.format.DateUtils
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemView
import br.com.pelsavio.features.ui.bag.UniversalShoppingBagActivity

internal class ExpirationTimer(
    private val expirationTime: Long,
    private val activity: UniversalShoppingBagActivity
) : CountDownTimer(expirationTime, DateUtils.SECOND_IN_MILLIS) {

    override fun onTick(millisUntilFinished: Long) {
        activity.eventEndTime = millisUntilFinished
    }

    override fun onFinish() {
        cancel()
        activity.adapter?.run {
            items.forEachIndexed { index, item ->
                with(item as ShoppingBagItemView) {
                    // Items with no expiration are never marked; for a 60000 ms timer, an item
                    // with 30000 is marked but one with 90000 is not.
                    if (expirationTimeInMillis != null && expirationTimeInMillis!! <= expirationTime) {
                        item.isExpired = true
                    }
                }
                // Runs for every row, changed or not, so all rows are redrawn.
                notifyItemChanged(index)
            }
        }
        activity.showUnavailableItemsSnackbar()
        activity.showCheckoutButton()
    }
}
