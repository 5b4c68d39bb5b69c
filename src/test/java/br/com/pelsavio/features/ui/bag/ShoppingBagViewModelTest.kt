/*
 * Drives ShoppingBagViewModel directly over the stub backend's bag API, collecting its posted
 * states in order with statesOf. It also walks the bag screen opened from the profile through the
 * helpers of BagStart. The view model tests check the states and the notification badge flag the
 * view model keeps in preferences. The screen tests remove items through each item's details
 * dialog, recreate the bag while that dialog is open, and clear an expired item through the bag's
 * warning before checkout. statesOf and NoAnalytics are shared with the checkout tests.
 */
package br.com.pelsavio.features.ui.bag

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import api2.ShoppingBagApi
import app.api.holders.ShoppingBagApiHolder
import app.bag.state.DeleteError
import app.bag.state.ItemRemoved
import app.bag.state.LoadError
import app.bag.state.UpdateBagTask
import app.prefs.PreferenceStore
import app.session2.ShoppingBagInteractor
import app.util.time.CurrentDate
import bag.state.BagLoadingState
import bag.state.LoadingChanged
import br.com.pelsavio.core.sharedPreferences.keys.CoreSharedPreferencesKeys
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemType
import br.com.pelsavio.features.enums.BagType
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.koin.core.context.stopKoin
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.pelsavio.features.ui.checkout.CheckoutActivity
import androidx.fragment.app.DialogFragment
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.signIn
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.waitFor
import br.com.pelsavio.features.R
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.routes.ShoppingBagApiRoutes

@RunWith(RobolectricTestRunner::class)
class ShoppingBagViewModelTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() = stopKoin()

    /**
     * Preferences of their own name go to the view model's PreferenceStore, so badge below reads
     * what the view model wrote.
     */
    private val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("bag_test", 0)

    /**
     * Built lazily, on first use inside a test after the backend rule has started, since it calls
     * backend.api.
     */
    private val viewModel by lazy {
        ShoppingBagViewModel(
            Dispatchers.Main,
            ShoppingBagInteractor(ShoppingBagApiHolder(backend.api(ShoppingBagApi::class.java)), CurrentDate),
            PreferenceStore(preferences),
            NoAnalytics,
        )
    }

    /**
     * False when never written; the fetch test expects it true with items in the bag, and the
     * emptying test expects it false.
     */
    private val badge get() = preferences.getBoolean(CoreSharedPreferencesKeys.NOTIFICATION_BADGE_TOGGLE.key, false)

    @Test
    fun theBagIsFetchedWithItsTicketsAndTotal() {
        // Two states: loading, then the loaded bag, which arrives as ItemRemoved.
        val states = viewModel.state.statesOf(2) { ShoppingBagViewModel.requestBagFor(viewModel, BagType.UNIVERSAL) }
        assertEquals(BagLoadingState, states[0])
        val bag = (states[1] as ItemRemoved).compound
        // 3 counts quantities: the first event held twice plus one of the second, as the screen
        // test's Quantity: 2 shows.
        assertEquals(3, bag.numberOfItems)
        // The currency text puts a non-breaking space after R$; swapping it for a plain space lets
        // the literal compare.
        assertEquals("R$ 180,00", bag.formattedTotal.replace('\u00a0', ' '))
        // Index 0 is the timer, so the first event sits at index 1.
        assertEquals(listOf(ShoppingBagItemType.EVENT_TIMER, ShoppingBagItemType.EVENT_ITEM, ShoppingBagItemType.EVENT_ITEM),
            bag.shoppingBagItemsList.map { it.type })
        val event = bag.shoppingBagItemsList[1]
        // These two ticket lines add up to 60, the gap between the bag's 180 and the 120 left once
        // this event is removed in the screen test.
        assertEquals(listOf("1x Full price" to "R$ 40,00", "1x Half price" to "R$ 20,00"),
            event.tickets!!.map { it.name to it.price.replace('\u00a0', ' ') })
        assertFalse(event.isExpired)
        assertTrue(badge)
    }

    @Test
    fun removingEveryItemLeavesAnEmptyBag() {
        val states = viewModel.state.statesOf(1) {
            // Removes all three ticket ids in one task; single() below also checks that only
            // LoadingChanged(true) was posted within the wait.
            viewModel.launch(Dispatchers.Main, UpdateBagTask(viewModel, BagType.UNIVERSAL, listOf("tk-1", "tk-2", "tk-3"), null))
        }
        assertEquals(LoadingChanged(true), states.single())
        // Emptying the bag turns the badge flag off, and the stub's bag has no items left.
        assertFalse(badge)
        assertTrue(ShoppingBagApiRoutes.items(ShoppingBagApiRoutes.bag(backend.server, "UNIVERSAL")).isEmpty())
    }

    @Test
    fun removingUnavailableItemsTakesOutTheExpiredOnes() {
        // Adds an item whose expiration time has passed, so the fetch marks it expired.
        addPastShow()

        val shown = viewModel.state.statesOf(2) { ShoppingBagViewModel.requestBagFor(viewModel, BagType.UNIVERSAL) }
        // drop(1) skips the timer; the past show comes last among the events and is the only one
        // expired.
        assertEquals(listOf(false, false, true), (shown[1] as ItemRemoved).compound.shoppingBagItemsList.drop(1).map { it.isExpired })

        // requestBag cleans the expired item out, leaving the two shipped events in their order.
        val cleaned = viewModel.state.statesOf(2) { viewModel.requestBag(BagType.UNIVERSAL) }
        assertEquals(listOf("Modern Art Collection", "Jazz at the Chapel"),
            (cleaned[1] as ItemRemoved).compound.shoppingBagItemsList.drop(1).map { it.title })
    }

    /** A show whose hold ran out, in the bag beside the shipped items. */
    private fun addPastShow() = ShoppingBagApiRoutes.addItem(ShoppingBagApiRoutes.bag(backend.server, "UNIVERSAL"), 1,
        JsonParser.parseString("""{"itemIdList": ["tk-9"], "correlationIdList": [], "name": "Past show",
            "expirationTime": "2020-01-01T00:00:00Z", "image": "", "quantity": 1, "totalItemPrice": 10.0,
            "eventDetails": {"eventId": "e-2", "eventDate": "2020-01-01T20:00:00Z", "eventLocation": "Hall", "tickets": []}}""").asJsonObject)

    /**
     * Titles of the rows laid out now; mapNotNull skips rows with no event title, such as the one
     * at index 0.
     */
    private fun titles(bag: UniversalShoppingBagActivity) =
        bag.binding.shoppingBagRecyclerView.rows.mapNotNull { it.findViewById<TextView>(R.id.tv_event_item_title)?.text?.toString() }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `the bag opened from the profile lists its items, one removed from its details leaves the other, and the last one removed leaves the empty message alone`() {
        signIn()
        val bag = openBag()
        with(bag.binding) {
            // Waits for both event rows to be laid out before reading them.
            waitFor { titles(bag).size == 2 }
            assertEquals(listOf("Modern Art Collection", "Jazz at the Chapel"), titles(bag))
            assertEquals("3 items R$ 180,00", "${shoppingBagTotalLabel.text} ${shoppingBagTotalValue.text}".replace('\u00a0', ' '))
            val tickets = shoppingBagRecyclerView.rows[1].findViewById<ViewGroup>(R.id.ll_event_item_tickets_container).rows
            // The second ticket line starts at or below the bottom of the first.
            assertTrue("the item's ticket lines run together", tickets[1].top >= tickets[0].bottom)
            val item = shoppingBagRecyclerView.rows[1]
            // Vertical order within the first event's row: title, tickets, then the Options
            // button.
            val tops = listOf(R.id.tv_event_item_title, R.id.ll_event_item_tickets_container, R.id.btn_event_item_options).map { item.findViewById<View>(it).top }
            assertTrue("the item reads its title, its tickets, then Options: $tops", tops.zipWithNext().all { (above, below) -> above < below })

            // Options opens the item's details as a DialogFragment tagged ITEM_DETAIL_FLAG.
            tap(shoppingBagRecyclerView.rows[1].findViewById(R.id.btn_event_item_options))
            val details = (bag.supportFragmentManager.findFragmentByTag("ITEM_DETAIL_FLAG") as DialogFragment).requireView()
            assertEquals("Quantity: 2", details.findViewById<TextView>(R.id.shopping_bag_item_details_quantity).text.toString())
            tap(details.findViewById(R.id.shopping_bag_item_details_remove_button))

            // Once the first event is gone, the remaining one moves to row 1, so the same index
            // reaches it below.
            waitFor { titles(bag) == listOf("Jazz at the Chapel") }
            assertEquals("1 item R$ 120,00", "${shoppingBagTotalLabel.text} ${shoppingBagTotalValue.text}".replace('\u00a0', ' '))

            tap(shoppingBagRecyclerView.rows[1].findViewById(R.id.btn_event_item_options))
            tap((bag.supportFragmentManager.findFragmentByTag("ITEM_DETAIL_FLAG") as DialogFragment).requireView()
                .findViewById(R.id.shopping_bag_item_details_remove_button))
            // Removing the last item brings the error view with the empty-bag text and its close
            // button, and hides both the list and checkout.
            waitFor { shoppingBagErrorView.isShown }
            assertTrue(bag.window.decorView.withText("Your bag is empty")!!.isShown && bag.window.decorView.withText("Close bag")!!.isShown)
            assertFalse("the emptied bag shows no rows or checkout", shoppingBagRecyclerView.isShown || shoppingBagCheckoutContainer.isShown)
        }
        // The backend's bag is emptied too, not only the screen.
        assertTrue(ShoppingBagApiRoutes.items(ShoppingBagApiRoutes.bag(backend.server, "UNIVERSAL")).isEmpty())
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `an item's details close when the bag is recreated, and its Options opens them again`() {
        signIn()
        // A second controller over the opened bag's intent, so the test can recreate it. bag.get()
        // is read again in each lambda because after recreate it returns the new activity.
        val bag = Robolectric.buildActivity(UniversalShoppingBagActivity::class.java, openBag().intent).setup()
        val options = { bag.get().binding.shoppingBagRecyclerView.rows.getOrNull(1)?.findViewById<View>(R.id.btn_event_item_options) }
        val details = { bag.get().supportFragmentManager.findFragmentByTag("ITEM_DETAIL_FLAG") }
        waitFor { options()?.isShown == true }
        tap(options()!!)
        waitFor { details() != null }
        bag.recreate()
        // The recreated bag does not bring back the details dialog, but its Options button is
        // shown again.
        waitFor { options()?.isShown == true && details() == null }
        tap(options()!!)
        waitFor { details() != null }
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `an expired item disables checkout until the bag's warning removes it, and checkout then takes the new total`() {
        // The past show is added before sign-in, so the bag opens with it.
        addPastShow()
        signIn()
        val bag = openBag()
        with(bag.binding) {
            // The expired item raises the warning and keeps checkout disabled.
            waitFor { shoppingBagSnackbar.isShown && !shoppingBagCheckoutButton.isEnabled }
            val text = shoppingBagSnackbar.findViewById<TextView>(R.id.matarazzoSnackbarText)
            assertEquals("Some items are no longer available.", text.text.toString())
            val remove = shoppingBagSnackbar.findViewById<View>(R.id.matarazzoSnackbarButton)
            // The warning's text ends at or before its button's left edge, so the two do not
            // overlap.
            assertTrue("the warning's text runs under its button", text.right <= remove.left)

            tap(remove)
            // Removing through the warning leaves the two events and enables checkout again.
            waitFor { titles(bag) == listOf("Modern Art Collection", "Jazz at the Chapel") && shoppingBagCheckoutButton.isEnabled }
            tap(shoppingBagCheckoutButton)
        }
        val checkout = next<CheckoutActivity>(bag)
        // Checkout's total is 180, without the expired item's 10.
        assertEquals("R$ 180,00", checkout.binding.checkoutSummaryTotalValue.text.toString().replace('\u00a0', ' '))
    }

    @Test
    fun failuresKeepTheirKind() {
        // With the backend offline, the fetch and the clean-up each carry Failure.NetworkError in
        // their own error state.
        backend.online = false
        val fetch = viewModel.state.statesOf(2) { ShoppingBagViewModel.requestBagFor(viewModel, BagType.UNIVERSAL) }
        assertEquals(LoadError(Failure.NetworkError), fetch[1])
        val cleanUp = viewModel.state.statesOf(2) { viewModel.requestBag(BagType.UNIVERSAL) }
        assertEquals(DeleteError(true, Failure.NetworkError), cleanUp[1])
    }
}

/** Runs [action] and returns the next [count] values posted, letting the main looper run. */
fun <T> LiveData<T>.statesOf(count: Int, action: () -> Unit): List<T> {
    val states = mutableListOf<T>()
    val observer = androidx.lifecycle.Observer<T> { states += it }
    observeForever(observer)
    // observeForever hands an already-set value to the new observer at once, so the list is
    // cleared here and only states posted after action are returned.
    states.clear()
    action()
    // Gives up after 30000 ms; fewer than count states are then returned, and the caller's index
    // or cast fails the test.
    val deadline = System.currentTimeMillis() + 30000
    while (states.size < count && System.currentTimeMillis() < deadline) {
        // Idling runs what was posted to the main thread; the short sleep lets work on other
        // threads post more.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // Removed so that an observer from one call does not keep collecting during later calls.
    removeObserver(observer)
    return states
}

/** Analytics that drops every event. */
object NoAnalytics : analytics.Analytics {
    /**
     * Every method is empty, so the view models these tests build by hand log nothing.
     */
    override fun logScreenView(action: app.analytics.events.ShopEvent) {}
    override fun logViewItemList(action: app.analytics.events.ShopEvent) {}
    override fun logViewItem(action: app.analytics.events.ShopEvent) {}
    override fun logSelectItem(action: app.analytics.events.ShopEvent) {}
    override fun logInteraction(action: app.analytics.events.ShopEvent) {}
    override fun logErrorScenario(action: app.analytics.events.ShopEvent) {}
    override fun logGeneric(action: app.analytics.events.ShopEvent) {}
}
