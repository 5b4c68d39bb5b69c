/*
 * Loads a dish through DishDetailViewModel from the link values put into the shared BundleHolder,
 * then opens the menu activity for a restaurant whose menu is expected to fail. The view model
 * takes the link, the restaurant id and the dish id from the bundle, so they must be in place
 * before handleInteract. The menu part reads the restaurant from the FoodsSession in Koin, and the
 * test waits until the fragment shows its error view. Each wait goes through
 * FoodsTestKoin.awaitUntil, which idles the main looper and fails with "timed out" after 30 s.
 */
package br.com.pelsavio.foods.restaurants

import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.menu.dish.viewmodel.DishDetailViewModel
import br.com.pelsavio.foods.restaurants.detail.menu.ui.FoodsMenuActivity
import br.com.pelsavio.foods.restaurants.detail.menu.ui.RestaurantMenuFragment
import app.errors.states.LoadedState
import app.session.bundle.BundleHolder
import interact.DishInteract
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendRule

/** A dish link's rules: it loads its restaurant's menu; an unknown restaurant's menu is an error (a tapped dish: app.FoodsJobsTest). */
@RunWith(RobolectricTestRunner::class)
class RestaurantMenuTest {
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
    fun aDishLinkLoadsItsRestaurantsMenuAndAnUnknownRestaurantsMenuIsAnError() {
        // These keys must be set before handleInteract, because the load takes the link,
        // restaurant id and dish id from this bundle.
        foods.koin.get<BundleHolder>().bundle.apply {
            putString("uriKey", "cmatarazzo://foods/dish?dishId=d-21")
            putString("restaurantId", "2")
            putString("dishId", "d-21")
        }
        val dish = foods.koin.get<DishDetailViewModel>()
        // An empty observer keeps uiState observed without a lifecycle, since the later wait reads
        // its value.
        dish.uiState.observeForever { }
        dish.handleInteract(DishInteract.Load)
        foods.awaitUntil { dish.dishLiveData.value != null }
        assertEquals("Picanha", dish.dishLiveData.value?.dishName)
        assertEquals("2", dish.restaurantLiveData.value?.id)
        // The dish and its restaurant may be set before the UI state reaches LoadedState, so this
        // is a separate wait.
        foods.awaitUntil { dish.uiState.value == LoadedState }

        // Keeps any restaurant the session already holds; if it holds none, the session gets id
        // "9" with every other field null, and the menu for it is expected to end in the error
        // view.
        foods.session.restaurant = foods.session.restaurant ?: br.com.pelsavio.foods.restaurants.list.model.Restaurant("9", null, null, null, null, null, null, null)
        val activity = Robolectric.buildActivity(FoodsMenuActivity::class.java, FoodsMenuActivity.newIntent(foods.context)).setup().get()
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<RestaurantMenuFragment>().single()
        // Passes only once the fragment's error view becomes VISIBLE; otherwise awaitUntil fails
        // after 30 s.
        foods.awaitUntil { menu.view?.findViewById<android.view.View>(R.id.restaurant_menu_error_view)?.visibility == android.view.View.VISIBLE }
    }
}
