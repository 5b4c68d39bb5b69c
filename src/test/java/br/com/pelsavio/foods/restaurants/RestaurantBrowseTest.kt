package br.com.pelsavio.foods.restaurants

import android.net.Uri
import android.view.View
import foodslink.FoodsLinkRouter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di3.SuccessState
import app.rules.NavigateToReleaseBookingFilter
import app.rules.NavigateToReservationLink
import app.rules.NavigateToRestaurant
import app.rules.RestaurantClickInteraction
import app.tabs.TabClicked
import br.com.pelsavio.foods.restaurants.detail.menu.ui.RestaurantMenuFragment
import br.com.pelsavio.foods.restaurants.detail.profile.ui.RestaurantProfileFragment
import br.com.pelsavio.foods.restaurants.detail.restaurant.ui.RestaurantActivity
import br.com.pelsavio.foods.restaurants.list.viewmodel.RestaurantListViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendRule

/** Browsing the restaurants: the list, and a restaurant's screen with its about and menu tabs. */
@RunWith(RobolectricTestRunner::class)
class RestaurantBrowseTest {
    @get:Rule
    val backend = BackendRule()
    private lateinit var foods: FoodsTestKoin

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        foods = FoodsTestKoin(backend)
    }

    @After
    fun tearDown() = foods.stop()

    @Test
    fun theRestaurantScreenShowsTheRestaurantItsAboutTabAndItsMenu() {
        // As the explore tab opens it: the restaurant's link, routed by the foods links.
        val link = foods.koin.get<FoodsLinkRouter>()
        val intent = link.resolveIntent(foods.context, Uri.parse("cmatarazzo://foods/restaurant?tab=about&id=1&isRosewood=false"))!!
        val activity = Robolectric.buildActivity(RestaurantActivity::class.java, intent).setup().get()
        val binding = activity.binding

        foods.awaitUntil { activity.supportFragmentManager.fragments.any { it is RestaurantProfileFragment && it.view != null } }
        assertEquals("Casa Verde", binding.tvActivityRestaurant.text.toString())
        assertEquals(1, binding.vfActivityRestaurant.displayedChild)
        assertEquals(2, binding.cgActivityRestaurant.childCount)
        assertEquals(View.VISIBLE, binding.tbActivityRestaurant.visibility)

        val profile = activity.supportFragmentManager.fragments.filterIsInstance<RestaurantProfileFragment>().single().requireView()
        foods.awaitUntil { profile.text(br.com.pelsavio.foods.R.id.tvFragmentRestaurantProfileEmail) == "casaverde@venue.example" }
        assertEquals("Every day, 12:00 to 15:00 and 19:00 to 23:00", profile.text(br.com.pelsavio.foods.R.id.tvFragmentRestaurantProfileOpeningHours))
        assertEquals("Rua das Flores, 100 - Garden", profile.text(br.com.pelsavio.foods.R.id.tvFragmentRestaurantProfileAddress))
        // The stand-in's waitlist of Casa Verde is open: the button offers to join it.
        foods.awaitUntil { activity.getString(br.com.pelsavio.foods.R.string.waitlist_button_join).let { label ->
            profile.findViewById<br.com.pelsavio.components.button.SecondaryButton>(br.com.pelsavio.foods.R.id.btFragmentRestaurantProfileWaitlist).let { it.isEnabled && it.text == label } } }

        activity.viewModel.dispatch(TabClicked(1))
        foods.awaitUntil { activity.supportFragmentManager.fragments.any { it is RestaurantMenuFragment && it.view != null } }
        val dishes = activity.findViewById<RecyclerView>(br.com.pelsavio.foods.R.id.rv_restaurant_menu_dishes)
        foods.awaitUntil { dishes.adapter?.itemCount == 4 }
    }

    @Test
    fun aLinkToAnUnknownRestaurantShowsTheErrorAndItsRetry() {
        val intent = foods.koin.get<FoodsLinkRouter>().resolveIntent(foods.context, Uri.parse("cmatarazzo://foods/restaurant?tab=menu&id=99"))!!
        val activity = Robolectric.buildActivity(RestaurantActivity::class.java, intent).setup().get()
        foods.awaitUntil { activity.binding.vfActivityRestaurant.displayedChild == 2 }
        assertEquals(View.VISIBLE, activity.binding.evActivityRestaurant.buttonVisibility)
    }

    @Test
    fun theListLoadsTheRestaurantsAndTheBookingButtonGoesWhereTheRestaurantBooks() {
        val viewModel = foods.koin.get<RestaurantListViewModel>()
        val events = mutableListOf<Any?>()
        viewModel.events.observeForever { events += it }
        viewModel.loadRemoteRestaurants()
        foods.awaitUntil { viewModel.restaurants.value is SuccessState }
        val restaurants = (viewModel.restaurants.value as SuccessState).restaurants
        assertEquals(listOf("Casa Verde", "Terraço"), restaurants.map { it.restaurantName })

        viewModel.onRestaurantReceived(restaurants[0])
        viewModel.navigateToRestaurant(RestaurantClickInteraction)
        assertEquals("Casa Verde", (events.last() as NavigateToReleaseBookingFilter).restaurantName)

        foods.flags["ft_foods_booking_dialog"] = false
        viewModel.navigateToRestaurant(RestaurantClickInteraction)
        assertTrue(events.last() is NavigateToRestaurant)

        viewModel.onRestaurantReceived(restaurants[1].copy(externalReservationLink = "https://terraco.example/book"))
        viewModel.navigateToRestaurant(RestaurantClickInteraction)
        assertEquals("https://terraco.example/book", (events.last() as NavigateToReservationLink).url)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
