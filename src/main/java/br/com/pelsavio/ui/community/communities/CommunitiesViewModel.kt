package br.com.pelsavio.ui.community.communities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.community.communities.LoadCommunitiesCoroutine
import app.community3.CommunityApi

import androidx.paging.PagingData
import communities.model.CommunityModel

import kotlinx.coroutines.MainCoroutineDispatcher

import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.domain.model.tag.TagModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

public class CommunitiesViewModel(
    dispatcher: MainCoroutineDispatcher,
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

    internal val mutableState = MutableLiveData<Any>()

    public val state: LiveData<Any> = mutableState

    public val stateFlow = MutableStateFlow(PagingData.empty<CommunityModel>())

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

    /* What the list's screens, filters sheet and tabs read and set. */

    /** Whether the list shown is the following tab's, as the tab selection sets it. */
    internal var isFollowingTab: Boolean?
        get() = followingFilter
        set(value) { followingFilter = value }

    /** Whether the list opened on the regenerative communities' preset. */
    internal var presetFlag: Boolean = false

    /** Whether the list still has to be loaded once the tags are shown (true until the first load). */
    internal var refreshPending: Boolean = true

    /** The order option chosen in the filters sheet. */
    internal var selectedOrderTags: MutableList<TagModel> = ArrayList()

    /**
     * Loads the list again with the current filters; [replace] starts the tag ids over (a new tab),
     * otherwise the active tags are added to them.
     */
    internal fun applyFilter(replace: Boolean) {
        if (replace) selectedIds = ArrayList()
        applyFilter(followingFilter = isFollowingTab == true)
    }

    /** Clears every chosen tag and option of the filters sheet. */
    internal fun clearFilters() {
        selectedIds = ArrayList()
        pendingFilter = null
        activeTags = ArrayList()
        pendingTags = ArrayList()
        deselectedTags = ArrayList()
        selectedOrderTags = ArrayList()
    }

    /** Selects the sheet's default order option, under [name]. */
    internal fun setDefaultOrderTag(name: String) {
        selectedTags = mutableListOf(TagModel(name, 0, true))
    }
}
