/*
 * Builds the leave-waitlist dialog's interaction event and logs it through the dialog's analytics
 * helper.
 */
package app.tracking

import app.analytics.events.ShopEvent
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.ui.LeaveWaitlistDialogFragment

/** Interactions the leave-waitlist dialog reports through its analytics. */
object FragmentTracking {
    /**
     * Ids are added only when non-null, and nothing is logged when the dialog's helper is null.
     */
    fun trackEvent(dialog: LeaveWaitlistDialogFragment, interaction: String, waitlistId: String?, restaurantId: String?) {
        val event = ShopEvent("sa-fo-waitlist-2.2", "foods", "waitlist", "leave_waitlist", interaction, "leave_waitlist")
        waitlistId?.let { event.add("waitlist_id", it) }
        restaurantId?.let { event.setRestaurantId(it) }
        dialog.helper?.logInteraction(event)
    }
}
