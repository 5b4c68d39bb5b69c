package br.com.pelsavio.features.ui.orders

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.components.chips.TagChipType
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.OrderStatusViewBinding
import br.com.pelsavio.features.ui.orders.customviews.OrderStatusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** The profile's orders tab: the user's orders, page by page, from the backend; an order opens its screen. */
@RunWith(RobolectricTestRunner::class)
class OrdersFragmentTest {
    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = startOrdersKoin(app, backend)

    @After
    fun tearDown() = stopKoin()

    private fun showOrders(): Pair<AppCompatActivity, OrdersFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = OrdersFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun theOrdersListShowsTheUsersOrdersAndACardOpensTheOrder() {
        val (activity, fragment) = showOrders()
        val list = fragment.binding.ordersRecyclerView
        idleUntil { list.childCount > 0 && !fragment.binding.ordersLoadingSpinner.isVisible }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val card = list.getChildAt(0) as OrderStatusView
        assertEquals("Jazz at the Chapel", card.title.toString())
        assertEquals("dec 01, 2026", card.subtitle.toString())
        val row = OrderStatusViewBinding.bind(card.getChildAt(0))
        assertEquals("2 tickets - R$ 240.00", row.orderStatusDescription.text.toString())
        assertEquals("Paid" to TagChipType.POSITIVE, row.orderStatusTag.label.toString() to row.orderStatusTag.type)
        assertTrue(list.isVisible)

        card.getChildAt(0).performClick()
        idleUntil { true }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("cmatarazzo://culture/event?id=e-1", opened.dataString)
    }

    @Test
    fun withoutAConnectionTheListShowsTheNetworkError() {
        backend.online = false
        val (_, fragment) = showOrders()
        idleUntil { fragment.binding.ordersErrorView.isVisible }
        assertEquals(app.getString(R.string.error_loading_platform_title), fragment.binding.ordersErrorView.title.toString())
        assertTrue(!fragment.binding.ordersRecyclerView.isVisible)
    }
}
