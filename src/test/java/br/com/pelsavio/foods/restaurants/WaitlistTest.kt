/*
 * Drives the restaurant profile view model against the BackendRule's server and checks that its
 * waitlist state follows the user's entry: open with no entry, joined, table ready, then idle for
 * a restaurant with no entry and for an unknown one. Each check clears the state, asks for a
 * refresh and waits for a fresh value. seed rewrites the server's entry list between checks, so
 * the checks must run in this order.
 */
package br.com.pelsavio.foods.restaurants

import app.navigation.actions.ShowWaitlistError
import br.com.pelsavio.foods.restaurants.detail.profile.viewmodel.RestaurantProfileViewModel
import com.google.gson.JsonObject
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
import waitlist.WaitlistIdleState
import waitlist.WaitlistJoinedState
import waitlist.WaitlistOpenState
import waitlist.WaitlistTableReadyState

/** The restaurant's waitlist button follows the user's status in the waitlist (joining and leaving: app.FoodsJobsTest). */
@RunWith(RobolectricTestRunner::class)
class WaitlistTest {
    @get:Rule
    val backend = BackendRule()
    private lateinit var foods: FoodsTestKoin

    @Before
    fun setUp() {
        // With the Choreographer paused, frame callbacks run on a 16 ms frame clock only as the
        // test advances the main looper.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        foods = FoodsTestKoin(backend)
        foods.selectCasaVerde()
    }

    @After
    fun tearDown() = foods.stop()

    @Test
    fun theProfilesWaitlistButtonFollowsTheStatus() {
        val profile = foods.koin.get<RestaurantProfileViewModel>()
        val events = mutableListOf<Any?>()
        profile.events.observeForever { events += it }
        profile.restaurantId.value = "1"
        // An empty observer still makes buttonState active, which a LiveData needs before any work
        // started on activation runs.
        profile.buttonState.observeForever { }

        fun check(expected: Any) {
            // Clearing first means the wait below cannot pass on the previous check's value.
            profile.waitlistState.value = null
            profile.handleInteraction(app.navigation.actions.RefreshInteraction)
            foods.awaitUntil { profile.waitlistState.value != null }
            assertEquals(expected, profile.waitlistState.value)
        }
        check(WaitlistOpenState)
        seed(minutesAgo = 0)
        check(WaitlistJoinedState)
        // Sixty minutes is well past the wait for two parties ahead, so the same kind of entry now
        // reads as table ready.
        seed(minutesAgo = 60)
        check(WaitlistTableReadyState)
        // The seeded entry belongs to restaurant "1", so restaurant "2" has none.
        profile.restaurantId.value = "2"
        check(WaitlistIdleState)
        // Id "99" also reads as idle, and it raises the ShowWaitlistError event asserted below.
        profile.restaurantId.value = "99"
        check(WaitlistIdleState)
        assertTrue(events.contains(ShowWaitlistError))
    }

    /** The user's entry at Casa Verde, joined [minutesAgo] behind two parties (five minutes each). */
    private fun seed(minutesAgo: Long) {
        backend.server.array("waitlistEntries").apply {
            // Every earlier entry is marked REMOVED, so a second seed leaves exactly one JOINED
            // entry.
            forEach { it.asJsonObject.addProperty("status", "REMOVED") }
            add(JsonObject().apply {
                // The id follows minutesAgo, giving "w-0" and then "w-60", so no two seeded
                // entries share an id.
                addProperty("waitlistId", "w-$minutesAgo")
                addProperty("restaurantId", "1")
                // The join time is in epoch millis: for 60 minutes that is 3,600,000 ms before
                // now.
                addProperty("joinedAt", System.currentTimeMillis() - minutesAgo * 60_000)
                addProperty("partiesAhead", 2)
                addProperty("partySize", 2)
                addProperty("status", "JOINED")
            })
        }
    }
}
