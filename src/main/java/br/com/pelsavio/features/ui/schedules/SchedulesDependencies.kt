package br.com.pelsavio.features.ui.schedules

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.pelsavio.features.ui.schedules.details.bookings.SchedulesDetailBookingActivity
import deeplink.AppLinkRouter
import foodslink.FoodsLinkRouter

/**
 * Where the agenda leads: the full lists of bookings and events, an event ticket's details, a
 * booking's reservation and the restaurants.
 */
class SchedulesDependencies(private val appLinkRouter: AppLinkRouter) {
    fun navigateTo(activity: Activity) = Navigation(activity)

    /** An event ticket's details. */
    fun navigateToDetails(context: Context, ticketId: String): Intent =
        Intent().setClassName(context, TICKET_DETAILS).putExtra("ORDER_ID_PARAM", ticketId)

    inner class Navigation(private val activity: Activity) {
        fun goToBookings() = activity.startActivity(Intent(activity, SchedulesDetailBookingActivity::class.java))

        fun goToEvents() = activity.startActivity(Intent().setClassName(activity, EVENTS))

        fun goToEventDetail(id: String, options: Bundle?) = activity.startActivity(navigateToDetails(activity, id), options)

        fun goToBooking(uuid: String) = open("${FoodsLinkRouter.SCHEME}://foods/booking?bookingId=$uuid")

        fun goToBookingHome() = open("${FoodsLinkRouter.SCHEME}://foods/home")

        private fun open(link: String) = appLinkRouter.createIntent(activity, link)?.let(activity::startActivity)
    }

    private companion object {
        // The screens opened by name (the tickets' screen is the event tickets' part).
        const val TICKET_DETAILS = "br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity"
        const val EVENTS = "br.com.pelsavio.features.ui.schedules.details.events.SchedulesDetailEventActivity"
    }
}
