/*
 * Drives a real CommunityContentDetailViewModel, wired through CommunityApi and
 * CommunityRepository to the service the backend rule serves, and checks both what it shows and
 * what the backend's arrays hold. Each step launches a coroutine object or calls a view-model
 * method, then polls with waitFor until the state or the events reach the expected type. The shown
 * model is read back from the success state after every step, so each step acts on the latest
 * loaded content.
 */
package br.com.pelsavio.ui.community.communityContentDetails

import stubs.backend.waitFor
import stubs.backend.NoAnalytics
import android.os.Looper
import app.analytics2.AnalyticsHolder
import app.community.CommunityRepository
import app.community2.CommunityContentDetailModel
import app.community3.CommunityApi
import app.community4.LoadContentCoroutine
import app.community4.ToggleReactionCoroutine
import app.community4.UpdateItemCoroutine
import app.state2.ComponentFailure
import app.state2.DetailFailure
import app.state2.FollowStateEvent
import app.state2.MessageFailure
import app.state2.ModelSuccess
import app.state2.ModelSuccessState
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import app.communityapi.CommunityApi as CommunityService

/** The content detail's view model against the backend stand-in: loading, likes, favourites, joining, and failures undone. */
@RunWith(RobolectricTestRunner::class)
class CommunityContentDetailViewModelTest {
    @get:Rule
    val backend = BackendRule()

    private val analytics = NoAnalytics

    /**
     * Built on first use inside a test body, so the backend rule is already applied when its
     * service is taken.
     */
    private val viewModel by lazy {
        CommunityContentDetailViewModel(
            Dispatchers.Main,
            CommunityApi(CommunityRepository(Dispatchers.IO, backend.api(CommunityService::class.java), AnalyticsHolder(analytics)))
        )
    }

    /**
     * Fails the test with a cast error whenever the state is not a success, so call it only after
     * a load has succeeded.
     */
    private fun shown(): CommunityContentDetailModel = (viewModel.state.value as ModelSuccessState).model

    private fun load(contentId: String = "p-11") {
        viewModel.launch(viewModel.dispatcher, LoadContentCoroutine(viewModel, 1, contentId, null))
        // Idling the main looper runs the work the launch posted to Dispatchers.Main; the wait
        // then ends on success or failure alike, so callers check which.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { viewModel.state.value is ModelSuccessState || viewModel.state.value is MessageFailure }
    }

    @Test
    fun likeFavouriteAndJoinReachTheBackend() {
        load()
        assertEquals("Spring planting calendar", shown().title)
        assertFalse(shown().community.isMember)

        // The like is done once the content, loaded again after the backend's answer, is shown: else that load
        // could come after the ones below and show its count over theirs.
        val like = viewModel.setReaction(shown())
        waitFor { backend.server.array("communityReactions").size() == 1 && like.isCompleted }
        // The backend held 4 likes for this content, and one stored reaction makes the count 5.
        assertEquals(5, shown().numberOfLikes)
        // Loaded again, the like can be taken back by its id.
        val load = viewModel.loadCommunityContentDetail(shown())
        // A zero likeId means no like is known yet, and only this reload gives the model the
        // reaction's id.
        waitFor { load.isCompleted && viewModel.state.value is ModelSuccessState && shown().likeId != 0 }
        val unlike = viewModel.setReaction(shown())
        waitFor { backend.server.array("communityReactions").size() == 0 && unlike.isCompleted }
        assertEquals(4, shown().numberOfLikes)

        viewModel.setFavorite(shown())
        waitFor { viewModel.events.value is ModelSuccess }
        assertTrue((viewModel.events.value as ModelSuccess).model.isFavorite)

        // Launched with the shown model, this coroutine ends in a FollowStateEvent, and
        // membership, false after the first load, is then true in both the event and the shown
        // model.
        viewModel.launch(viewModel.dispatcher, ToggleReactionCoroutine(viewModel, shown(), null))
        waitFor { viewModel.events.value is FollowStateEvent }
        assertTrue((viewModel.events.value as FollowStateEvent).isMember)
        assertTrue(shown().community.isMember)
    }

    @Test
    fun failedRequestsAreUndone() {
        // An id the backend does not know leaves the state as a MessageFailure rather than a
        // success.
        load("p-404")
        assertTrue(viewModel.state.value is MessageFailure)

        load()
        // The first comment is kept before going offline, so its like can be compared after the
        // failed update.
        val comment = shown().comments.first()
        backend.online = false
        viewModel.setReaction(shown())
        // With the backend offline the like ends as a DetailFailure, and the shown content keeps 4
        // likes and stays unliked.
        waitFor { viewModel.events.value is DetailFailure }
        assertEquals(4, shown().numberOfLikes)
        assertFalse(shown().isLiked)

        viewModel.launch(viewModel.dispatcher, UpdateItemCoroutine(viewModel, comment, null))
        waitFor { viewModel.events.value is ComponentFailure }
        assertEquals(comment.isLiked, shown().comments.first().isLiked)
    }
}
