/*
 * Starts the app under Robolectric with VenueApplication, which sets up the global Koin context,
 * then asks that context for each type in a fixed list. A type counts as unresolved when resolving
 * it throws and the root cause of that throw is anything but a DefinitionParameterException, which
 * is left alone because some definitions take their data from the screen. The unresolved types,
 * each with its message, are joined into one string that must be empty, so a single failure lists
 * every broken type at once. Koin is stopped after the test so a later application start can
 * register it again.
 */
package app.di

import br.com.pelsavio.app.VenueApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's own start (VenueApplication, callback dispatcher case 8) registers every view model and
 * collaborator that an activity, fragment, view or adapter in the build takes from Koin (the communities'
 * screens load their own modules).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class KoinGraphTest {
    /**
     * Robolectric makes a new VenueApplication per test, and its Koin start would throw against a
     * context left over from an earlier test.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun `every screen's view model and injected collaborator resolves from the app's modules`() {
        // The context VenueApplication started; GlobalContext.get throws if the application did
        // not start Koin.
        val koin = GlobalContext.get()
        // Each type is resolved on its own, and mapNotNull keeps a message only for those that
        // fail, so the result is empty when everything resolves.
        val missing = listOf(
            analytics.Analytics::class,
            analytics5.AnalyticsTracker::class,
            app.calendar.CalendarEventInserter::class,
            app.culture.deeplink.EventRepository::class,
            app.guide.completed.CompletedGuideTracker::class,
            app.language.LanguageManager::class,
            app.language2.LanguageManagerHolder::class,
            app.localization.LocalizedTextProvider::class,
            app.navigation.HomeIntentFactory::class,
            app.player.CultureAnalytics::class,
            app.prefs.PreferenceStore::class,
            app.profile.tabs.ProfileFactory::class,
            app.remoteconfig2.RemoteConfigHolder::class,
            app.ui.bag.BagLauncher::class,
            app.ui.common.AnalyticsHolder::class,
            app.util.time.CurrentDate::class,
            applink.AppLinkRouter::class,
            br.com.pelsavio.account.ui.account.ProfileAccountViewModel::class,
            br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountViewModel::class,
            br.com.pelsavio.account.ui.faq.FaqViewModel::class,
            br.com.pelsavio.account.ui.personaldetails.PersonalDetailsViewModel::class,
            br.com.pelsavio.account.ui.userpreferences.UserPreferencesViewModel::class,
            br.com.pelsavio.account.ui.usersettings.UserSettingsViewModel::class,
            br.com.pelsavio.account.ui.webview.AccountWebViewViewModel::class,
            br.com.pelsavio.app.ui.forceupdate.ForceUpdateViewModel::class,
            br.com.pelsavio.app.ui.splash.SplashViewModel::class,
            br.com.pelsavio.app.ui.welcome.WelcomeViewModel::class,
            br.com.pelsavio.authenticator.service.AppContextProvider::class,
            br.com.pelsavio.authenticator.service.AuthRepo::class,
            br.com.pelsavio.authenticator.service.SignOutHandler::class,
            br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel::class,
            br.com.pelsavio.culture.ui.events.details.viewmodel.CalendarFilterViewModel::class,
            br.com.pelsavio.culture.ui.events.details.viewmodel.EventPageViewModel::class,
            br.com.pelsavio.culture.ui.events.details.viewmodel.FilterViewModel::class,
            br.com.pelsavio.features.ui.address.viewmodel.AddAddressViewModel::class,
            br.com.pelsavio.features.ui.addressbook.viewmodel.AddressBookViewModel::class,
            br.com.pelsavio.features.ui.bag.ShoppingBagViewModel::class,
            br.com.pelsavio.features.ui.brisanex.viewmodel.PaymentMethodBookViewModel::class,
            br.com.pelsavio.features.ui.checkout.CheckoutViewModel::class,
            br.com.pelsavio.features.ui.confirmation.viewmodel.ConfirmationViewModel::class,
            br.com.pelsavio.features.ui.crosssell.restaurant.viewmodel.CrossSellRestaurantViewModel::class,
            br.com.pelsavio.features.ui.events.EventDetailViewModel::class,
            br.com.pelsavio.features.ui.events.selection.EventTicketSelectionViewModel::class,
            br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsViewModel::class,
            app.ticket.TicketNavigator::class,
            br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideViewModel::class,
            br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeViewModel::class,
            br.com.pelsavio.features.ui.language.LanguageViewModel::class,
            br.com.pelsavio.features.ui.orders.OrdersViewModel::class,
            br.com.pelsavio.features.ui.orders.details.OrderDetailsViewModel::class,
            br.com.pelsavio.features.ui.personaldetails.viewModel.PersonalDetailsFormViewModel::class,
            br.com.pelsavio.features.ui.payment.viewmodel.AddPaymentMethodViewModel::class,
            br.com.pelsavio.features.ui.payment.viewmodel.BillingAddressViewModel::class,
            br.com.pelsavio.features.ui.schedules.SchedulesViewModel::class,
            br.com.pelsavio.features.ui.schedules.details.bookings.SchedulesDetailBookingViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.BookingFilterViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.ReleaseBookingFilterViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.BookingDetailsViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.ReservationDetailsViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.booking.management.editing.viewmodel.BelveVioViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.booking.review.viewmodel.BookingReviewViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.menu.viewmodel.RestaurantMenuViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.profile.viewmodel.RestaurantProfileViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.viewmodel.WaitlistReviewViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.viewmodel.WaitlistStatusViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.viewmodel.WaitlistTableReadyViewModel::class,
            br.com.pelsavio.foods.restaurants.detail.restaurant.viewmodel.RestaurantViewModel::class,
            br.com.pelsavio.foods.restaurants.list.viewmodel.RestaurantListViewModel::class,
            br.com.pelsavio.home.ui.HomeViewModel::class,
            br.com.pelsavio.home.ui.contentsCM.BrateTroViewModel::class,
            br.com.pelsavio.home.ui.fragments.home.HomeCmsContentViewModel::class,
            br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreViewModel::class,
            br.com.pelsavio.home.ui.fragments.menuexplore.fragments.culture.MenuExploreCultureViewModel::class,
            br.com.pelsavio.home.ui.fragments.menuexplore.fragments.foods.MenuExploreFoodsViewModel::class,
            br.com.pelsavio.home.ui.fragments.profile.ProfileViewModel::class,
            br.com.pelsavio.home.ui.templates.FullScreenTemplateViewModel::class,
            br.com.pelsavio.home.ui.templates.TopThreeTemplateViewModel::class,
            br.com.pelsavio.home.ui.tutorial.HomeTutorialViewModel::class,
            br.com.pelsavio.maps.ui.MapViewModel::class,
            br.com.pelsavio.maps.ui.PointInfoViewModel::class,
            br.com.pelsavio.parking.ui.checkout.ParkingPayTicketViewModel::class,
            br.com.pelsavio.parking.ui.scanner.TicketScannerViewModel::class,
            deeplink.AppLinkRouter::class,
            diagnostics.AppLogger::class,
            event.dispatch.EventDispatcher::class,
            features.FeatureToggle::class,
            featuretoggle.FeatureToggle::class,
            links.AppLinkRouter::class,
            links.FoodsLinkRouter::class,
            navigation.CityService::class,
            navigation.Navigator::class,
            session.EventFormatter::class,
            userstorage.UserDataStorage::class,
        ).mapNotNull { type ->
            // The order details take the order's id as the screen passes it.
            val params = if (type == br.com.pelsavio.features.ui.orders.details.OrderDetailsViewModel::class) parametersOf("1") else null
            // koin.get is called with no qualifier; the parameters argument is a lambda returning
            // the ParametersHolder, passed only for OrderDetailsViewModel with the order id "1",
            // while every other type gets null and must resolve without parameters. runCatching
            // turns any throw into a value, and the cause chain is followed to its last link, so a
            // failure wrapped by Koin is judged by its innermost reason.
            val cause = runCatching { koin.get<Any>(type, null, params?.let { { it } }) }.exceptionOrNull()
                ?.let { e -> generateSequence(e) { it.cause }.last() }
            // The home templates' view models take their template's data from the screen.
            cause?.takeIf { it !is DefinitionParameterException }?.let { "${type.qualifiedName}: ${it.message}" }
        }
        // Comparing with an empty string, instead of asserting type by type, makes a failure print
        // every unresolved type with its message, one per line.
        assertEquals("", missing.joinToString("\n"))
    }
}
