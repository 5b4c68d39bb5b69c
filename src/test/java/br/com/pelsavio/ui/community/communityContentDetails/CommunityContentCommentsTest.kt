package br.com.pelsavio.ui.community.communityContentDetails

import stubs.backend.waitFor
import stubs.backend.NoAnalytics
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsHolder
import app.community.CommunityRepository
import app.community3.CommunityApi
import app.selection.panel.CommentViewHolder
import br.com.pelsavio.ui.community.communityContentDetails.comments.allComments.CommunityContentAllCommentsFragment
import br.com.pelsavio.ui.community.communityContentDetails.comments.myComments.CommunityContentMyCommentsFragment
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.routes.CommunityApiRoutes
import app.communityapi.CommunityApi as CommunityService

/** A content's comments tabs against the backend stand-in: the comments shown, liking one, posting one. */
@RunWith(RobolectricTestRunner::class)
class CommunityContentCommentsTest {
    @get:Rule
    val backend = BackendRule()

    private val analytics = NoAnalytics

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                single {
                    CommunityContentCommentsViewModel(
                        Dispatchers.Main,
                        CommunityApi(CommunityRepository(Dispatchers.IO, backend.api(CommunityService::class.java), AnalyticsHolder(analytics)))
                    )
                }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun show(fragment: Fragment): Fragment {
        fragment.arguments = Bundle().apply { putInt("communityId", 1); putString("publicationId", "p-11") }
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun RecyclerView.texts(): List<String> {
        measure(0, 0); layout(0, 0, 1080, 5000)
        return (0 until adapter!!.itemCount).mapNotNull {
            (findViewHolderForAdapterPosition(it) as CommentViewHolder?)?.binding?.tvCommentText?.text?.toString()
        }
    }

    private fun comment(id: String): JsonObject =
        backend.server.array("communityComments").map { it.asJsonObject }.first { it.get("id").asString == id }

    @Test
    fun allCommentsShowsTheApprovedOnesAndPostsAndLikes() {
        CommunityApiRoutes.community(backend.server, "1")!!.getAsJsonArray("memberIds").add("u-me")
        val fragment = show(CommunityContentAllCommentsFragment())
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(br.com.pelsavio.communities.R.id.rv_community_content_comments)
        waitFor { list.adapter!!.itemCount == 4 }
        assertEquals("Which bed gets the carrots?", list.texts().first())

        // A like goes to the backend for that comment.
        (list.findViewHolderForAdapterPosition(0) as CommentViewHolder).binding.btnLike.performClick()
        waitFor { comment("c-5").get("isLiked").asBoolean }
        assertEquals(1, comment("c-5").get("likes").asInt)

        // A new comment is posted and the list loads again with it, first, waiting for review.
        val share = br.com.pelsavio.communities.databinding.FragmentCommunityContentAllCommentsBinding.bind(view).shareYourIdea
        share.itShareYourIdea.setText("See you at the meeting")
        assertTrue(share.btnSend.isEnabled)
        share.btnSend.performClick()
        waitFor { list.adapter!!.itemCount == 5 }
        assertEquals("See you at the meeting", list.texts().first())
        assertEquals("", share.itShareYourIdea.text.toString())
    }

    @Test
    fun myCommentsShowsOnlyTheUsersOwnOrTheEmptyView() {
        val fragment = show(CommunityContentMyCommentsFragment())
        val binding = br.com.pelsavio.communities.databinding.FragmentCommunityContentMyCommentsBinding.bind(fragment.requireView())
        waitFor { binding.communityNoContentComments.root.visibility == android.view.View.VISIBLE }
        assertEquals(0, binding.rvCommunityContentComments.adapter!!.itemCount)
    }
}
