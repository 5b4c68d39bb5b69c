/*
 * Maps an integer kind to one dependency fetched from the scope that KoinAccess.scope returns for
 * the given component. Each instance is fixed to one kind at construction, so one class covers
 * many suppliers of booking, waitlist, restaurant and shared services. Nothing is looked up until
 * invoke runs, so the scope must be reachable at that point rather than when the object is
 * created.
 */
package app.schedule

import app.codec.KoinAccess
import analytics.Analytics
import app.applink.AppLinkRouter
import app.language.LanguageManager
import app.features.FeatureToggle
import app.comments.ContentCommentsStore
import app.calendar.CalendarEventInserter
import app.navigation.HomeIntentFactory
import app.remoteconfig2.RemoteConfigHolder
import restaurant.menu.state.ProfileStore
import android.content.ComponentCallbacks
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.ConfirmBookingViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.confirmation.viewmodel.BookingConfirmationViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.BookingFilterViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.ReleaseBookingFilterViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.BookingDetailsViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.ReservationDetailsViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.review.viewmodel.BookingReviewViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.viewmodel.BookingViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.viewmodel.RestaurantBookingViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.viewmodel.RestaurantProfileViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.viewmodel.WaitlistReviewViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.viewmodel.WaitlistStatusViewModel
import br.com.pelsavio.foods.restaurants.detail.restaurant.viewmodel.RestaurantViewModel
import kotlin.jvm.internal.Lambda

// Resolves the dependency selected by kind from the scope of the given component.
class ViewModelResolver(private val callbacks: ComponentCallbacks, private val kind: Int) : Lambda<Any>(0), () -> Any {
  /**
   * Each invoke calls KoinAccess.scope on the component afresh and requests the branch's class,
   * passing null for the other two arguments.
   */
  override operator fun invoke(): Any = when(kind) {
    0 -> KoinAccess.scope(callbacks).get(null, AppLinkRouter::class, null)
    // Kinds 1, 3, 6, 7, 8, 10, 14, 15, 16, 19, 21, 22 and 24 each request a different view model
    // class.
    1 -> KoinAccess.scope(callbacks).get(null, ConfirmBookingViewModel::class, null)
    // Kind 13 requests LanguageManager as well, so kinds 2 and 13 resolve the same type.
    2 -> KoinAccess.scope(callbacks).get(null, LanguageManager::class, null)
    3 -> KoinAccess.scope(callbacks).get(null, BookingConfirmationViewModel::class, null)
    // Kinds 4, 9 and 11 all request CalendarEventInserter.
    4 -> KoinAccess.scope(callbacks).get(null, CalendarEventInserter::class, null)
    // Kinds 5 and 23 both request HomeIntentFactory.
    5 -> KoinAccess.scope(callbacks).get(null, HomeIntentFactory::class, null)
    6 -> KoinAccess.scope(callbacks).get(null, BookingFilterViewModel::class, null)
    7 -> KoinAccess.scope(callbacks).get(null, ReleaseBookingFilterViewModel::class, null)
    8 -> KoinAccess.scope(callbacks).get(null, BookingDetailsViewModel::class, null)
    9 -> KoinAccess.scope(callbacks).get(null, CalendarEventInserter::class, null)
    10 -> KoinAccess.scope(callbacks).get(null, ReservationDetailsViewModel::class, null)
    11 -> KoinAccess.scope(callbacks).get(null, CalendarEventInserter::class, null)
    12 -> KoinAccess.scope(callbacks).get(null, FeatureToggle::class, null)
    13 -> KoinAccess.scope(callbacks).get(null, LanguageManager::class, null)
    14 -> KoinAccess.scope(callbacks).get(null, BookingReviewViewModel::class, null)
    15 -> KoinAccess.scope(callbacks).get(null, BookingViewModel::class, null)
    16 -> KoinAccess.scope(callbacks).get(null, RestaurantBookingViewModel::class, null)
    17 -> KoinAccess.scope(callbacks).get(null, Analytics::class, null)
    18 -> KoinAccess.scope(callbacks).get(null, ProfileStore::class, null)
    19 -> KoinAccess.scope(callbacks).get(null, RestaurantProfileViewModel::class, null)
    20 -> KoinAccess.scope(callbacks).get(null, AppLinkRouter::class, null)
    21 -> KoinAccess.scope(callbacks).get(null, WaitlistReviewViewModel::class, null)
    22 -> KoinAccess.scope(callbacks).get(null, WaitlistStatusViewModel::class, null)
    23 -> KoinAccess.scope(callbacks).get(null, HomeIntentFactory::class, null)
    24 -> KoinAccess.scope(callbacks).get(null, RestaurantViewModel::class, null)
    25 -> KoinAccess.scope(callbacks).get(null, AppLinkRouter::class, null)
    // ContentCommentsStore is requested only by kind 26.
    26 -> KoinAccess.scope(callbacks).get(null, ContentCommentsStore::class, null)
    // Kinds 0, 20, 25 and 27 and the else branch all request AppLinkRouter. Any kind outside 0 to
    // 28, such as 30 or -1, therefore resolves the same type as kind 0.
    27 -> KoinAccess.scope(callbacks).get(null, AppLinkRouter::class, null)
    28 -> KoinAccess.scope(callbacks).get(null, RemoteConfigHolder::class, null)
    else -> KoinAccess.scope(callbacks).get(null, AppLinkRouter::class, null)
  }
}
