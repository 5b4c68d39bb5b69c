package br.com.pelsavio.foods.restaurants

import app.di3.SuccessState
import app.rules.NavigateToReleaseBookingFilter
import app.rules.NavigateToReservationLink
import app.rules.NavigateToRestaurant
import app.rules.RestaurantClickInteraction
import br.com.pelsavio.foods.restaurants.list.viewmodel.RestaurantListViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendRule

/** The restaurants list's rules: its restaurants, and where a restaurant's booking button goes (a restaurant's screen: app.FoodsJobsTest). */
@RunWith(RobolectricTestRunner::class)
class RestaurantBrowseTest {
    @get:Rule
    val backend = BackendRule()
    private lateinit var foods: FoodsTestKoin

    @Before
    fun setUp() {
        // While the choreographer is paused, frame callbacks are posted with a 16 ms delay instead
        // of running at once, so they run as awaitUntil idles the main looper.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        foods = FoodsTestKoin(backend)
    }

    @After
    fun tearDown() = foods.stop()

    @Test
    fun theListLoadsTheRestaurantsAndTheBookingButtonGoesWhereTheRestaurantBooks() {
        val viewModel = foods.koin.get<RestaurantListViewModel>()
        val events = mutableListOf<Any?>()
        // observeForever needs no lifecycle, so the LiveData stays active and every event lands in
        // the list.
        viewModel.events.observeForever { events += it }
        viewModel.loadRemoteRestaurants()
        foods.awaitUntil { viewModel.restaurants.value is SuccessState }
        val restaurants = (viewModel.restaurants.value as SuccessState).restaurants
        assertEquals(listOf("Casa Verde", "Terraço", "Quintal"), restaurants.map { it.restaurantName })

        viewModel.onRestaurantReceived(restaurants[0])
        viewModel.navigateToRestaurant(RestaurantClickInteraction)
        // With no entry in flags, the toggle falls back to the key's default value, and with that
        // value the click is expected to open the booking filter for Casa Verde.
        assertEquals("Casa Verde", (events.last() as NavigateToReleaseBookingFilter).restaurantName)

        // Setting the flag to false switches the same click to the restaurant's own screen.
        foods.flags["ft_foods_booking_dialog"] = false
        viewModel.navigateToRestaurant(RestaurantClickInteraction)
        assertTrue(events.last() is NavigateToRestaurant)

        // With an external link set, the click is expected to send the user to that URL, with the
        // flag still false.
        viewModel.onRestaurantReceived(restaurants[1].copy(externalReservationLink = "https://terraco.example/book"))
        viewModel.navigateToRestaurant(RestaurantClickInteraction)
        assertEquals("https://terraco.example/book", (events.last() as NavigateToReservationLink).url)
    }
}
