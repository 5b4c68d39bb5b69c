package androidx.camera.core

import analytics3.AnalyticsEventNames
import app.analytics.events.ShopEvent
import app.codec.StringEncoder
import br.com.pelsavio.foods.restaurants.detail.booking.review.viewmodel.BookingReviewViewModel

/** Statics the analytics events of several screens share, under the name their callers use. */
object c_2 {

    /** The slug analytics logs for a name: the one StringEncoder makes. */
    @JvmStatic
    fun i(name: String): String = StringEncoder.encode(name)

    /** The booking screens' analytics path for a restaurant name. */
    @JvmStatic
    fun k(name: String?): String = AnalyticsEventNames.buildEventName(name ?: "")

    /** Logs a failed booking request of the review screen, with the failure's code. */
    @JvmStatic
    fun n(viewModel: BookingReviewViewModel, code: String?) {
        val event = ShopEvent("sa-fo-table-booking-3.3", "loading_error", k(viewModel.restaurantNameLiveData.value), 3)
        event.setErrorType(code ?: "")
        event.setEstablishmentId(viewModel.restaurantId.toString())
        viewModel.analytics.logErrorScenario(event)
    }
}
