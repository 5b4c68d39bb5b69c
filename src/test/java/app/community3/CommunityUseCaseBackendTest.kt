/*
 * Drives the community use case, its repository and several smaller data sources through services
 * that backend.api builds from each interface, and checks what they return as the server's data
 * changes. JUnit makes a new test instance, and so a new rule, for each test method, so a
 * membership, RSVP or follow changed in one test is seen only by later calls in that same test.
 * The use case is built lazily from a CommunityRepository on Dispatchers.IO, and every analytics
 * call it makes lands in one shared list. Two small extension helpers unwrap a success or fail the
 * test with the carried error.
 */
package app.community3

import analytics.Analytics
import app.analytics.events.ShopEvent
import app.analytics2.AnalyticsHolder
import app.community.CommunityRepository
import app.community.GuidesAndHostsRepositoryImpl
import app.community.ServiceHolder
import app.community.ServiceRepository
import app.communityapi.CommunityMembersApi
import app.communityapi.ConstitutionApi
import app.communityapi.GuidesApi
import app.data.guides.GuideDataSource
import app.models.AnswersModel
import app.models.ConfirmPresenceModel
import app.navigation.args.FailureState
import app.navigation.args.SuccessState
import app.paging.PagedResponseSource
import androidx.paging.PagingSource
import br.com.pelsavio.data.exception.Failure
import community.CommunityAboutState
import community.Failure2
import community.Success
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.constitution.ConstitutionResponse
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.data.response.communityhome.CommunityMemberResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import stubs.backend.BackendRule
import app.communityapi.CommunityApi as CommunityService

/** The communities' use case and repositories against the backend stand-in. */
class CommunityUseCaseBackendTest {
    /**
     * The rule's online flag and server data start afresh for every test method, because each
     * method runs on its own instance of this class.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Receives every ShopEvent passed to any of the seven Analytics methods below, in call order.
     */
    private val logged = mutableListOf<ShopEvent>()
    /**
     * Each override only appends, so the list keeps the event but not which log method was chosen.
     */
    private val analytics = object : Analytics {
        override fun logScreenView(action: ShopEvent) { logged += action }
        override fun logViewItemList(action: ShopEvent) { logged += action }
        override fun logViewItem(action: ShopEvent) { logged += action }
        override fun logSelectItem(action: ShopEvent) { logged += action }
        override fun logInteraction(action: ShopEvent) { logged += action }
        override fun logErrorScenario(action: ShopEvent) { logged += action }
        override fun logGeneric(action: ShopEvent) { logged += action }
    }

    /**
     * Lazy, so the service is only requested from backend on first use inside a test body, once
     * the rule is running.
     */
    private val useCase by lazy {
        CommunityApi(CommunityRepository(Dispatchers.IO, backend.api(CommunityService::class.java), AnalyticsHolder(analytics)))
    }

    /**
     * Casts the state to Success and returns its data; any other state fails the test with a
     * ClassCastException.
     */
    private fun CommunityAboutState.community() = (this as Success).data

    /**
     * Success gives its value; Error fails the test with an AssertionError whose text is the
     * failure's errorMessage.
     */
    private fun <T> ResultWrapper<T>.value(): T = when (this) {
        is ResultWrapper.Success -> value
        is ResultWrapper.Error -> throw AssertionError(failure.errorMessage)
    }

    @Test
    fun homeHasItsSectionsOrTheFailure() = runBlocking {
        // The whole home must load as one SuccessState, and each of its nullable sections is
        // asserted present with !!.
        val home = (useCase.getCommunities() as SuccessState).data
        assertEquals("Urban Gardeners", home.highLightedCommunity!!.communityName)
        assertEquals(listOf("Urban Gardeners", "Compost Crew"), home.regenerativeCommunities!!.communities.map { it.communityName })
        assertEquals(listOf("Regenerative"), home.regenerativeCommunities!!.preSelectedFilters.map { it.tagName })
        assertTrue(home.allCommunities!!.showSeeAll)
        assertEquals(listOf("g-1", "g-2", "g-3"), home.communityGuides!!.guides.map { it.id })

        // After going offline, a new repository and service are built, and the same call must then
        // come back as a FailureState carrying Failure.NetworkError.
        backend.online = false
        val offline = CommunityApi(CommunityRepository(Dispatchers.IO, backend.api(CommunityService::class.java), AnalyticsHolder(analytics)))
        assertTrue((offline.getCommunities() as FailureState).failure is Failure.NetworkError)
    }

    @Test
    fun joiningAndLeavingChangesMembership() = runBlocking {
        // With joinCommunity = false the community is only read, so isMember and the counts show
        // the starting data for id 1.
        val community = useCase.showCommunity(1, joinCommunity = false).community()
        assertFalse(community.isMember)
        assertEquals(6, community.memberCount)
        assertEquals(listOf("Helena Costa", "Lara Mendes", "Igor Martins", "Kaio Ferreira"), community.guidesAndHosts.map { it.name })
        // memberCount is 6 but only three members come with the community, and showSeeAll is true.
        assertEquals(3, community.communityMembers.members.size)
        assertTrue(community.communityMembers.showSeeAll)

        // updateCommunity toggles membership from the model's isMember: passing a non-member
        // joins, raising memberCount from 6 to 7.
        assertTrue(useCase.updateCommunity(community).value().success)
        val joined = useCase.showCommunity(1, joinCommunity = false).community()
        assertTrue(joined.isMember)
        assertEquals(7, joined.memberCount)

        // Passing the joined model leaves again, so the next read has isMember false.
        useCase.updateCommunity(joined).value()
        assertFalse(useCase.showCommunity(1, joinCommunity = false).community().isMember)

        // Opening a community to join it joins it first.
        assertTrue(useCase.showCommunity(3, joinCommunity = true).community().isMember)
        // An unknown id such as 99 gives the Failure2 state rather than throwing.
        assertTrue(useCase.showCommunity(99, joinCommunity = false) is Failure2)
    }

    @Test
    fun eventRsvpConfirmsTheEvent() = runBlocking {
        // fetchByQuery looks an event up by its id string; e-101 starts unconfirmed with two
        // answer options.
        val event = useCase.fetchByQuery("e-101").value()
        assertEquals("Seed swap", event.title)
        assertFalse(event.isConfirmed)
        assertEquals(listOf("Yes, I will bring seeds", "No, just visiting"), event.options.map { it.title })

        // The RSVP answers the event's one question with the first option's id as text, wrapped in
        // a single AnswersModel.
        val answer = ConfirmPresenceModel(event.id, listOf(AnswersModel(event.questionId, listOf(event.options.first().id.toString()))))
        // After a successful confirmPresence the same event reads back with isConfirmed true.
        assertTrue(useCase.confirmPresence(answer).value().success)
        assertTrue(useCase.fetchByQuery("e-101").value().isConfirmed)

        // Without an answer the presence is refused.
        assertTrue(useCase.confirmPresence(ConfirmPresenceModel("e-201", emptyList())) is ResultWrapper.Error)
    }

    @Test
    fun tagsAreTheListsFilters() = runBlocking {
        // The result is a list of tags, compared by tagName in the server's order.
        assertEquals(listOf("Regenerative", "Food", "Art", "Wellness"), useCase.fetchAllCommunities().value().map { it.tagName })
    }

    @Test
    fun membersComeAPageAtATime() = runBlocking {
        // The members source is given community id 1; with six members and a load size of 5 it
        // yields a full page and then a page of one.
        val source = PagedResponseSource(ServiceHolder(backend.api(CommunityMembersApi::class.java)).service, 1)
        // Refresh with a null key starts at the first page; nextKey 2 means more members remain.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 5, false)) as PagingSource.LoadResult.Page
        assertEquals(5, first.data.size)
        assertEquals(2, first.nextKey)
        // Appending with key 2 returns the last member and a null nextKey, which tells Paging to
        // stop.
        val second = source.load(PagingSource.LoadParams.Append(2, 5, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Fabio Nunes"), second.data.map { (it as CommunityMemberResponse).name })
        assertEquals(null, second.nextKey)
    }

    @Test
    fun followingAGuideChangesIt() = runBlocking {
        // Follow and unfollow are checked against the server's own guidesAndHosts array rather
        // than by reading back through the app.
        val guides = GuideDataSource(GuidesAndHostsRepositoryImpl(Dispatchers.IO, backend.api(GuidesApi::class.java)))
        assertTrue(guides.follow("g-1") is ResultWrapper.Success)
        // g-1 is the first entry of that array, so its isFollowing flag shows whether the follow
        // reached the server.
        assertTrue(backend.server.array("guidesAndHosts")[0].asJsonObject.get("isFollowing").asBoolean)
        assertTrue(guides.unfollow("g-1") is ResultWrapper.Success)
        assertFalse(backend.server.array("guidesAndHosts")[0].asJsonObject.get("isFollowing").asBoolean)
        // An unknown guide id comes back as an Error whose failure is Failure.NotFound.
        assertTrue((guides.follow("g-404") as ResultWrapper.Error).failure is Failure.NotFound)
    }

    @Test
    fun constitutionIsTheCommunitysHtml() = runBlocking {
        // fetchDetail(2) returns a raw response that toResult turns into a ResultWrapper; the
        // value is cast to ConstitutionResponse and its content must name the community.
        val constitution = ServiceRepository(backend.api(ConstitutionApi::class.java)).fetchDetail(2).toResult().value()
        assertTrue((constitution as ConstitutionResponse).content!!.contains("Kitchen Circle"))
    }
}
