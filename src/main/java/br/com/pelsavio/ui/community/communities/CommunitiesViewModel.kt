package br.com.pelsavio.ui.community.communities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.community.communities.LoadCommunitiesCoroutine
import app.community3.CommunityApi

import app.subtitle.SubtitleParserFactory

import Yh.y0_2

import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.domain.model.tag.TagModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

public class CommunitiesViewModel(
    dispatcher: y0_2,
    communityUseCase: CommunityApi,
) : BaseViewModel() {
    public var pendingFilter: Boolean? = null

    public var followingFilter: Boolean? = null

    public var initialFilter: Boolean? = null

    public var initialTagIds: List<Int>? = null

    public val dispatcher: CoroutineDispatcher = dispatcher

    public val communityUseCase: CommunityApi = communityUseCase

    internal var firstLoad: Boolean = true

    internal var allTags: List<TagModel> = emptyList()

    /**
     * This captures the empty list at construction; later assignments to allTags do not change it.
     */
    internal var visibleTags: List<TagModel> = allTags

    internal var selectedTags: MutableList<TagModel> = ArrayList()

    internal var pendingTags: MutableList<TagModel> = ArrayList()

    internal var deselectedTags: MutableList<TagModel> = ArrayList()

    internal var activeTags: MutableList<TagModel> = ArrayList()

    internal var selectedIds: ArrayList<Int> = ArrayList()

    private val mutableState = MutableLiveData<Any>()

    public val state: LiveData<Any> = mutableState

    public val stateFlow = MutableStateFlow(SubtitleParserFactory.createPager())

    /**
     * && binds tighter than ||, so any active tag counts, or else a first selected tag with id 1.
     */
    internal fun hasActiveFilters(): Boolean {
        return !activeTags.isEmpty() ||
            !selectedTags.isEmpty() &&
            (selectedTags.get(0).tagId == 1)
    }

    /**
     * initialTagIds and allTags keep their values.
     */
    internal fun reset() {
        selectedIds = ArrayList()
        pendingFilter = null
        followingFilter = null
        initialFilter = null
        firstLoad = true
        activeTags = ArrayList()
        selectedTags = ArrayList()
        visibleTags = emptyList()
        pendingTags = ArrayList()
        deselectedTags = ArrayList()
    }

    internal fun applyFilter(followingFilter: Boolean?) {
        // A null argument throws here. true skips tag collection and goes straight to loading.
        if (!followingFilter!!) {
            if (!selectedTags.isEmpty() && (selectedTags.get(0).tagId == 1)) {
                pendingFilter = true
            }
            if (!activeTags.isEmpty()) {
                for (next in activeTags) {
                    // Ids are appended; only reset clears selectedIds, so repeated calls add the
                    // same ids again.
                    selectedIds.add(next.tagId)
                }
            }
        }
        launch(dispatcher, LoadCommunitiesCoroutine(this, null))
    }
}
