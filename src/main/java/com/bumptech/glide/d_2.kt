package com.bumptech.glide

import app.analytics.events.ShopEvent
import app.codec.StringEncoder
import app.extensions.handleFailure
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.foods.restaurants.detail.profile.viewmodel.RestaurantProfileViewModel
import util.DateFormatUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Statics the community event rows and details and the restaurant profile share. */
object d_2 {

    /**
     * The day of an ISO 8601 date-time (the backend's event dates) as the screens show it,
     * e.g. "2026-12-22T19:30:00Z" gives "22/12/2026"; two times of one day give the same text.
     */
    @JvmStatic
    fun c(date: String): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(DateFormatUtil.parseToMillis(date)))

    /** The slug analytics logs for a restaurant name (StringEncoder's); no name gives "". */
    @JvmStatic
    fun j(name: String?): String = StringEncoder.encode(name.orEmpty())

    /** Logs a tap on one of the restaurant profile's buttons: [journeyStep] and [interactionType] name it. */
    @JvmStatic
    fun l(viewModel: RestaurantProfileViewModel, journeyStep: String, interactionType: String) {
        val event = ShopEvent(
            "sa-fo-about-the-restaurant-1.4", "foods", "sales", journeyStep, interactionType,
            j(viewModel.restaurantName.value),
        )
        event.setEstablishmentId(viewModel.restaurantId.value.orEmpty())
        viewModel.analytics.logInteraction(event)
    }

    /** Hands a failed request of the restaurant profile to the shared error handling. */
    @JvmStatic
    fun m(viewModel: RestaurantProfileViewModel, failure: Failure?) = viewModel.handleFailure(failure)
}
