package br.com.pelsavio.foods.restaurants

import android.widget.TextView
import app.navigation.actions.ShowWaitlistError
import app.toast2.ActionInteract
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.profile.viewmodel.RestaurantProfileViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui.WaitlistStatusActivity
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.viewmodel.WaitlistTableReadyViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.ui.WaitlistActivity
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import com.google.gson.JsonObject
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
import stubs.backend.BackendRule
import waitlist.WaitlistIdleState
import waitlist.WaitlistJoinedState
import waitlist.WaitlistOpenState
import waitlist.WaitlistTableReadyState

/** Joining a restaurant's waitlist, watching one's place in it, and leaving it. */
@RunWith(RobolectricTestRunner::class)
class WaitlistTest {
    @get:Rule
    val backend = BackendRule()
    private lateinit var foods: FoodsTestKoin
    private val entries get() = backend.server.array("waitlistEntries").map { it.asJsonObject }

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        foods = FoodsTestKoin(backend)
        foods.selectCasaVerde()
    }

    @After
    fun tearDown() = foods.stop()

    @Test
    fun theUserJoinsSeesTheirPlaceAndLeaves() {
        val review = Robolectric.buildActivity(WaitlistActivity::class.java, WaitlistActivity.newIntent(foods.context)).setup().get()
        assertEquals("Casa Verde", review.findViewById<TextView>(R.id.tvFragmentWaitlistReviewHeaderBannerTitle).text.toString())
        assertEquals("Ana Souza", review.findViewById<TextView>(R.id.tvFragmentWaitlistReviewUserName).text.toString())
        // The user's stored phone fills the input and enables the join button.
        val join = review.findViewById<android.view.View>(R.id.btFragmentWaitlistReviewJoinWaitlist)
        assertTrue(join.isEnabled)
        join.performClick()
        foods.awaitUntil { review.isFinishing }
        assertEquals(WaitlistStatusActivity::class.java.name, shadowOf(review).nextStartedActivity.component?.className)
        assertEquals(listOf("JOINED"), entries.map { it.get("status").asString })
        assertEquals(2, entries.single().get("partySize").asInt)

        val status = Robolectric.buildActivity(WaitlistStatusActivity::class.java, WaitlistStatusActivity.newIntent(foods.context)).setup().get()
        val position = status.binding.tvActivityWaitlistStatusPosition
        foods.awaitUntil { position.text == "3" }
        assertEquals("Casa Verde", status.binding.tvFragmentWaitlistStatusRestaurantName.text.toString())

        status.binding.tvActivityWaitlistStatusLeave.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(br.com.pelsavio.components.R.id.btModalDialogTertiaryButton).performClick()
        foods.awaitUntil { status.isFinishing }
        assertEquals(listOf("REMOVED"), entries.map { it.get("status").asString })
    }

    @Test
    fun theProfilesWaitlistButtonFollowsTheStatus() {
        val profile = foods.koin.get<RestaurantProfileViewModel>()
        val events = mutableListOf<Any?>()
        profile.events.observeForever { events += it }
        profile.restaurantId.value = "1"
        profile.buttonState.observeForever { }

        fun check(expected: Any) {
            profile.waitlistState.value = null
            profile.handleInteraction(app.navigation.actions.RefreshInteraction)
            foods.awaitUntil { profile.waitlistState.value != null }
            assertEquals(expected, profile.waitlistState.value)
        }
        check(WaitlistOpenState)
        seed(minutesAgo = 0)
        check(WaitlistJoinedState)
        seed(minutesAgo = 60)
        check(WaitlistTableReadyState)
        profile.restaurantId.value = "2"
        check(WaitlistIdleState)
        profile.restaurantId.value = "99"
        check(WaitlistIdleState)
        assertTrue(events.contains(ShowWaitlistError))
    }

    @Test
    fun leavingFromTheTableReadyScreenClosesIt() {
        seed(minutesAgo = 60)
        val model = foods.koin.get<WaitlistTableReadyViewModel>()
        model.closePageLiveData.observeForever { }
        foods.awaitUntil { model.restaurantLiveData.value != null }
        model.checkTableReady()
        foods.awaitUntil { model.waitlistStatusLiveData.value != null }
        assertEquals("TABLE_READY", model.waitlistStatusLiveData.value?.waitlistStatus?.name)

        model.onInteract(ActionInteract)
        foods.awaitUntil { model.closePageLiveData.value != null }
        assertEquals("REMOVED", entries.single().get("status").asString)
        model.cancelTimers()
    }

    /** The user's entry at Casa Verde, joined [minutesAgo] behind two parties (five minutes each). */
    private fun seed(minutesAgo: Long) {
        backend.server.array("waitlistEntries").apply {
            forEach { it.asJsonObject.addProperty("status", "REMOVED") }
            add(JsonObject().apply {
                addProperty("waitlistId", "w-$minutesAgo")
                addProperty("restaurantId", "1")
                addProperty("joinedAt", System.currentTimeMillis() - minutesAgo * 60_000)
                addProperty("partiesAhead", 2)
                addProperty("partySize", 2)
                addProperty("status", "JOINED")
            })
        }
    }
}
