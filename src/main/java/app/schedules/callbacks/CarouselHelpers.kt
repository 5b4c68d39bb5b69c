package app.schedules.callbacks

import android.view.View
import androidx.core.view.isVisible
import foodslink.FoodsLinkRouter

/** Whether the view is shown (the restaurants' cross-sell takes the bookings' place when it is). */
fun View.isDisplayed() = isVisible

/** The link of a booking's reservation details. */
fun FoodsLinkRouter.buildDetailsUrl(placeId: String, name: String, itemId: String) = buildOrderLink(placeId, name, itemId)
