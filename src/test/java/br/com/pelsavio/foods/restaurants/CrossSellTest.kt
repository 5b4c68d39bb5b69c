package br.com.pelsavio.foods.restaurants

import android.app.Activity
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.session.bundle.BundleHolder
import br.com.pelsavio.app.screenY
import br.com.pelsavio.app.tap
import br.com.pelsavio.features.R
import br.com.pelsavio.features.ui.crosssell.restaurant.CrossSellRestaurantView
import br.com.pelsavio.foods.restaurants.detail.restaurant.ui.RestaurantActivity
import deeplink.AppLinkRouter
import deeplinks.DeepLinkIntentFactory
import foodslink.FoodsLinkRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** The restaurants a purchase's end offers, and a tap on one opening its screen. */
@RunWith(RobolectricTestRunner::class)
class CrossSellTest {
    @get:Rule
    val backend = BackendRule()
    private lateinit var foods: FoodsTestKoin

    @Before
    fun setUp() {
        foods = FoodsTestKoin(backend)
        foods.koin.loadModules(listOf(module {
            single<AppLinkRouter> { DeepLinkIntentFactory(listOf(get<FoodsLinkRouter>())) }
            single { backend.api(api2.RestaurantApi::class.java) }
        }))
    }

    @After
    fun tearDown() = foods.stop()

    @Test
    fun theRestaurantsShowInTheVenuesOrderAndATapOpensTheRestaurant() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CrossSellRestaurantView(activity)
        // Its hosts (the purchase confirmation, the schedules) scroll it into sight.
        activity.setContentView(NestedScrollView(activity).apply { addView(view) })
        // Inflated from a layout, the view loads the restaurants once its content is in.
        CrossSellRestaurantView::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(view)

        val list = view.findViewById<RecyclerView>(R.id.rv_cs_restaurants)
        foods.awaitUntil { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(0) != null }
        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(br.com.pelsavio.components.R.id.title)
        assertEquals("Terraço", title.text.toString())
        // Its heading comes first, and the card's picture leaves the card's title on a phone's first screen, under the
        // profile's header and tabs (90 px) that stand above it on the agenda.
        assertEquals("Restaurants at the venue", view.findViewById<TextView>(R.id.tv_cs_restaurants_title).text.toString())
        assertTrue(title.screenY() + title.height + 90 <= activity.window.decorView.height)

        // A tap on the card's text opens the restaurant.
        tap(title)
        assertEquals(RestaurantActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("2", foods.koin.get<BundleHolder>().getStringValue("id"))
    }
}
