package br.com.pelsavio.foods.restaurants

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.menu.dish.ui.DishHostActivity
import br.com.pelsavio.foods.restaurants.detail.menu.dish.viewmodel.DishDetailViewModel
import br.com.pelsavio.foods.restaurants.detail.menu.ui.FoodsMenuActivity
import br.com.pelsavio.foods.restaurants.detail.menu.ui.RestaurantMenuFragment
import app.errors.states.LoadedState
import app.session.bundle.BundleHolder
import interact.DishInteract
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import restaurant.menu.state.MenuErrorState
import stubs.backend.BackendRule

/** A restaurant's menu and a dish of it. */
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
    fun theMenuShowsTheGroupsAndDishesAndATappedDishOpensItsScreen() {
        foods.selectCasaVerde()
        val activity = Robolectric.buildActivity(FoodsMenuActivity::class.java, FoodsMenuActivity.newIntent(foods.context)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_restaurant_menu_dishes)
        foods.awaitUntil { list.adapter?.itemCount == 4 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        // Starters, its dish, Mains, its dish: the discounted moqueca shows both prices.
        val moqueca = list.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Moqueca", moqueca.findViewById<TextView>(R.id.tv_restaurant_menu_item_title).text.toString())
        assertTrue(moqueca.findViewById<TextView>(R.id.tv_restaurant_menu_item_value).text.contains("89,00"))
        assertTrue(moqueca.findViewById<TextView>(R.id.tv_restaurant_menu_item_previous_value).text.contains("98,00"))

        moqueca.performClick()
        assertEquals("d-12", foods.session.dish?.dishId)
        assertEquals(DishHostActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aDishLinkLoadsItsRestaurantsMenuAndAnUnknownRestaurantsMenuIsAnError() {
        foods.koin.get<BundleHolder>().bundle.apply {
            putString("uriKey", "cmatarazzo://foods/dish?dishId=d-21")
            putString("restaurantId", "2")
            putString("dishId", "d-21")
        }
        val dish = foods.koin.get<DishDetailViewModel>()
        dish.uiState.observeForever { }
        dish.handleInteract(DishInteract.Load)
        foods.awaitUntil { dish.dishLiveData.value != null }
        assertEquals("Picanha", dish.dishLiveData.value?.dishName)
        assertEquals("2", dish.restaurantLiveData.value?.id)
        foods.awaitUntil { dish.uiState.value == LoadedState }

        foods.session.restaurant = foods.session.restaurant ?: br.com.pelsavio.foods.restaurants.list.model.Restaurant("9", null, null, null, null, null, null, null)
        val activity = Robolectric.buildActivity(FoodsMenuActivity::class.java, FoodsMenuActivity.newIntent(foods.context)).setup().get()
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<RestaurantMenuFragment>().single()
        foods.awaitUntil { menu.view?.findViewById<android.view.View>(R.id.restaurant_menu_error_view)?.visibility == android.view.View.VISIBLE }
    }
}
