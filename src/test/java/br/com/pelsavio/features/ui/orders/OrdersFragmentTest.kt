/*
 * Checks the orders tab in three settings: the fragment hosted alone in a bare activity with
 * orders loaded from the backend rule, the same fragment with the backend offline, and the app's
 * full path from a placed order's confirmation to that order's details and back to the orders tab.
 * The first two tests start Koin by hand through startOrdersKoin. The last runs under
 * VenueApplication, whose start already has Koin going, and setUp and tearDown keep a single
 * context per test. Views are checked by their text and by their top offsets after layout.
 */
package br.com.pelsavio.features.ui.orders

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.components.chips.TagChipType
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.OrderStatusViewBinding
import br.com.pelsavio.features.ui.orders.customviews.OrderDetailsCardView
import br.com.pelsavio.features.ui.orders.customviews.OrderStatusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.signIn
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.waitFor
import br.com.pelsavio.features.ui.bag.PHONE
import br.com.pelsavio.features.ui.bag.home
import br.com.pelsavio.features.ui.bag.placeOrder
import br.com.pelsavio.features.ui.bag.rows
import br.com.pelsavio.features.ui.bag.saveCard
import br.com.pelsavio.features.ui.bag.started
import br.com.pelsavio.features.ui.orders.details.OrderDetailsActivity
import br.com.pelsavio.home.ui.HomeActivity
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

    /** The app's own start (VenueApplication) has Koin going already. */
    @Before
    fun setUp() {
        // The null check avoids starting Koin twice, which Koin refuses. Tests without
        // VenueApplication get the orders definitions from startOrdersKoin instead.
        if (GlobalContext.getOrNull() == null) startOrdersKoin(app, backend)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Adds a new OrdersFragment to an empty activity's content view. commitNow attaches it
     * synchronously, so its binding exists by the time this returns.
     */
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
        // Waits for rows to be present and the spinner to be hidden, so the checks below run on
        // the loaded page and not during loading.
        waitFor { list.childCount > 0 && !fragment.binding.ordersLoadingSpinner.isVisible }
        // Measures and lays out the list at 1080 by 1920 so that its children have real positions
        // before they are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val card = list.getChildAt(0) as OrderStatusView
        assertEquals("Jazz at the Chapel", card.title.toString())
        assertEquals("dec 01, 2026", card.subtitle.toString())
        // The card's first child is the status row layout, bound here to reach its description and
        // tag views.
        val row = OrderStatusViewBinding.bind(card.getChildAt(0))
        // The description reads as the ticket count and the formatted total joined by " - ".
        assertEquals("2 tickets - R$ 240,00", row.orderStatusDescription.text.toString())
        assertEquals("Paid" to TagChipType.POSITIVE, row.orderStatusTag.label.toString() to row.orderStatusTag.type)
        assertTrue(list.isVisible)

        // Tapping the row starts an activity. The shadow records its intent, whose data is the
        // event link carrying the event id.
        tap(card.getChildAt(0))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("cmatarazzo://culture/event?id=e-1", opened.dataString)
    }

    @Test
    fun withoutAConnectionTheListShowsTheNetworkError() {
        // With the backend rule offline, the load fails, and the test expects the error view in
        // place of the list.
        backend.online = false
        val (_, fragment) = showOrders()
        waitFor { fragment.binding.ordersErrorView.isVisible }
        assertEquals(app.getString(R.string.error_loading_platform_title), fragment.binding.ordersErrorView.title.toString())
        assertTrue(!fragment.binding.ordersRecyclerView.isVisible)
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `the confirmation's order button opens the orders tab, the new order first with its date, and the order's details`() {
        // Signs in, opens home and saves a card, then places an order from home so that the
        // confirmation screen appears.
        signIn()
        val home = home()
        saveCard("t-1", "1111")
        val (_, confirmation) = placeOrder(home)
        waitFor { confirmation.binding.placeOrderSuccessContainer.isShown }
        tap(confirmation.binding.placeOrderGoToOrderDetailsButton)
        // The button starts more than one activity. Indexing the intents by class name lets each
        // activity below be built from its own intent.
        val opened = started(confirmation).associateBy { it.component!!.className }
        // The first order stored on the backend is the new one. Its id is compared, uppercased,
        // with the number the details screen prints.
        val orderId = backend.server.array("orders")[0].asJsonObject.get("orderId").asString

        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, opened.getValue(OrderDetailsActivity::class.java.name)).setup().get()
        with(details.binding) {
            waitFor { orderNumberDescription.isShown }
            // The details show the order number as the uppercased id, with the order's total.
            assertEquals(orderId.uppercase() to "R$ 180,00", orderNumberDescription.text.toString() to orderDetailTotalValue.text.toString())
            // A line per ticket type of each event: under the event, its date, then the tickets' quantity and type.
            val cards = { orderDetailRecyclerView.rows.filterIsInstance<OrderDetailsCardView>() }
            val lines = { cards().map { it.subtitle.toString() } }
            // Three lines are expected, one per ticket type per event, matching the three
            // descriptions checked below.
            waitFor { lines().size == 3 }
            // Each date line has a capitalised three-letter month, a one- or two-digit day, a
            // four-digit year, a pipe, and a 12-hour time ending in am or pm.
            assertTrue(lines().toString(), lines().all { it.matches(Regex("[A-Z][a-z]{2} \\d{1,2}, \\d{4} \\| \\d{1,2}:\\d{2}[ap]m")) })
            assertEquals(listOf("1x Full price", "1x Half price", "1x Full price"), cards().map { it.description.toString() })
            // Each card reads top to bottom: the event's title, its date, the line.
            val tops = { card: View -> listOf(R.id.order_card_title, R.id.order_card_subtitle, R.id.order_card_description).map { card.findViewById<View>(it).top } }
            // For every card, each view's top must be strictly below the previous view's top. The
            // list of tops is the failure message.
            assertTrue(cards().map(tops).toString(), cards().all { tops(it).zipWithNext().all { (above, below) -> above < below } })
        }

        val ordersTab = Robolectric.buildActivity(HomeActivity::class.java, opened.getValue(HomeActivity::class.java.name)).setup().get()
        var orders: RecyclerView? = null
        // Keeps the found list in orders while waiting until it is shown and holds more than one
        // row, so that the new order and at least one other are listed.
        waitFor { ordersTab.findViewById<RecyclerView>(R.id.orders_recycler_view)?.also { orders = it }?.isShown == true && orders!!.childCount > 1 }
        val card = orders!!.getChildAt(0) as OrderStatusView
        // The newest order comes first, and its title joins its events' names with a comma.
        assertEquals("Modern Art Collection, Jazz at the Chapel", card.title.toString())
        // The orders list writes its date differently from the details screen: a lowercase
        // three-letter month, a two-digit day and a four-digit year, with no time.
        assertTrue(card.subtitle.toString(), card.subtitle.matches(Regex("[a-z]{3} \\d{2}, \\d{4}")))
        // The card reads its title, its date, then its tickets and price, the price as the app prints it.
        val row = OrderStatusViewBinding.bind(card.getChildAt(0))
        assertEquals("3 tickets - R$ 180,00", row.orderStatusDescription.text.toString())
        // The title, subtitle and description tops must increase in that order.
        val tops = listOf(row.orderStatusTitle, row.orderStatusSubtitle, row.orderStatusDescription).map { it.top }
        assertTrue(tops.toString(), tops.zipWithNext().all { (above, below) -> above < below })
    }
}
