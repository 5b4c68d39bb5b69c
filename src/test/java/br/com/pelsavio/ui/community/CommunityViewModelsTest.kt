/*
 * Tests the communities home and detail view models against the backend rule. The community use
 * case is built from a repository on Dispatchers.IO, with analytics that records nothing. Tests
 * observe state LiveData and collect each emission in order. The home goes from a loading action
 * to success, or to a network failure once the backend is offline. Joining goes through loading to
 * updated, and the new member is checked on the backend.
 */
package br.com.pelsavio.ui.community

import stubs.backend.NoAnalytics
import android.os.Looper
import app.analytics2.AnalyticsHolder
import app.community.CommunityRepository
import app.community.GuidesAndHostsRepositoryImpl
import app.community3.CommunityApi
import app.communityapi.GuidesApi
import app.data.guides.GuideDataSource
import app.navigation.args.FailureState
import app.navigation.args.GoToCommunitiesAction
import app.navigation.args.SuccessState
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel
import br.com.pelsavio.ui.home.HomeCommunityViewModel
import community.Failure2
import community.Success
import community.updateMembership
import kotlinx.coroutines.Dispatchers
import membership.MembershipLoading
import membership.MembershipState
import membership.MembershipUpdated
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import app.communityapi.CommunityApi as CommunityService

/** The communities home and a community's detail (loading it, joining it) through their view models. */
@RunWith(RobolectricTestRunner::class)
class CommunityViewModelsTest {
    @get:Rule
    val backend = BackendRule()

    private val analytics = NoAnalytics

    /**
     * Each call builds a fresh chain down to the backend API, so the offline view model gets its
     * own repository.
     */
    private fun useCase() = CommunityApi(CommunityRepository(Dispatchers.IO, backend.api(CommunityService::class.java), AnalyticsHolder(analytics)))

    /**
     * Alternates a 20 ms sleep with idling the main looper until the condition holds or 30 s pass.
     * On timeout it returns silently, so the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun homeShowsLoadingThenItsSectionsOrTheFailure() {
        val states = mutableListOf<Any>()
        val viewModel = HomeCommunityViewModel(Dispatchers.Main, useCase())
        // The observer is attached before loading, so the first emission is collected too.
        viewModel.state.observeForever { states += it }
        viewModel.loadCommunities()
        // Exactly two states are expected: the loading action first, then success.
        waitFor { states.size == 2 }
        assertEquals(GoToCommunitiesAction.INSTANCE, states[0])
        assertEquals("Urban Gardeners", (states[1] as SuccessState).data.highLightedCommunity!!.communityName)

        // With the backend offline, the second view model's load should end in a FailureState
        // carrying a network error.
        backend.online = false
        val offline = HomeCommunityViewModel(Dispatchers.Main, useCase())
        offline.loadCommunities()
        waitFor { offline.state.value is FailureState }
        assertTrue((offline.state.value as FailureState).failure is Failure.NetworkError)
    }

    @Test
    fun joiningACommunityFromItsDetail() {
        val viewModel = CommunityDetailViewModel(
            Dispatchers.Main, useCase(), GuideDataSource(GuidesAndHostsRepositoryImpl(Dispatchers.IO, backend.api(GuidesApi::class.java)))
        )
        // The community loaded here is the one whose stored memberIds are checked after joining.
        viewModel.loadCommunity(false, 1)
        waitFor { viewModel.communityState.value != null }
        val community = (viewModel.communityState.value as Success).data
        assertEquals(false, community.isMember)

        val membership = mutableListOf<MembershipState>()
        viewModel.membershipState.observeForever { membership += it }
        viewModel.updateMembership(community)
        waitFor { membership.size == 2 }
        // The membership emissions must be exactly these two, in this order.
        assertEquals(listOf(MembershipLoading(false), MembershipUpdated(true)), membership)
        assertTrue(backend.server.array("communities")[0].asJsonObject.getAsJsonArray("memberIds").any { it.asString == "u-me" })

        // An id the backend does not know is expected to leave communityState as Failure2.
        viewModel.loadCommunity(false, 404)
        waitFor { viewModel.communityState.value is Failure2 }
        assertTrue(viewModel.communityState.value is Failure2)
    }
}
