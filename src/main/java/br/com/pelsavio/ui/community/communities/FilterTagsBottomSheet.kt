/*
 * Shows a bottom sheet where the user picks community tags and a sort order. On view creation it
 * first logs an interaction. It then builds two lists from the view model: the visible tags, each
 * marked selected when its id is among the view model's selected tags, and all tags as order-by
 * options, defaulting to id 0. Each list gets its own TagListAdapter and a selection listener that
 * receives this sheet, and the two buttons get click handlers that receive it too. Both adapters
 * stay in public fields after setup.
 */
package br.com.pelsavio.ui.community.communities

import actions.ViewActions
import app.analytics2.AnalyticsHolder
import android.os.Bundle
import android.view.View
import br.com.pelsavio.communities.databinding.FilterTagsBottomSheetBinding
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import clicks.ViewClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import app.booking.confirm.DefaultValueFactory
import app.ui.dialog.BottomSheetType
import app.analytics.events.ShopEvent
import orderby.OrderBySelectionListener
import app.explore.callbacks.CommunityViewModelProvider
import selection.TagSelectionListener
import app.community.communities.FilterTagsBottomSheetFactory
import tags.TagListAdapter

class FilterTagsBottomSheet :
    BaseBottomSheet<FilterTagsBottomSheetBinding>() {

    companion object {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_INDEX = 0
    }

    var selectedFilter: String? = null
    var tagsAdapter: TagListAdapter? = null
    var orderByAdapter: TagListAdapter? = null

    override val themeColor: ThemeColor by lazy { DefaultValueFactory(23).invoke() as ThemeColor }


    override val binding: FilterTagsBottomSheetBinding by lazy { FilterTagsBottomSheetFactory(this, 0).invoke() as FilterTagsBottomSheetBinding }


    /**
     * Created on first access and, because the lazy is synchronized, only once even if several
     * threads read it at the same time.
     */
    val viewModel: CommunitiesViewModel
        by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommunityViewModelProvider(this, 10)() as CommunitiesViewModel }


    /**
     * Kept as the Lazy itself rather than a delegate, so it is read through value and cast to
     * AnalyticsHolder where used.
     */
    internal val analyticsTracker =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, CommunityViewModelProvider(this, 11))


    override val type: BottomSheetType by lazy { FilterTagsBottomSheetFactory(this, 1).invoke() as BottomSheetType }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (analyticsTracker.value as AnalyticsHolder).analytics.logInteraction(
            ShopEvent("", "cci", "communities", "all_communities_filter")
        )

        binding.run {


            // The labelled reference takes the sheet's own view model rather than any member of
            // the binding, which run makes the receiver.
            val viewModel = this@FilterTagsBottomSheet.viewModel


            // ===== TAGS: mark the ones already chosen as selected
            val tags = if (viewModel.selectedTags.isNotEmpty()) {

                // map hands back the same tag objects after setting their flag, so the view
                // model's visibleTags entries change in place. Example: selected ids 3 and 7,
                // visible ids 1, 3 and 5 leave only tag 3 selected.
                viewModel.visibleTags.map { tag ->

                    tag.selected =
                        viewModel.selectedTags.any { it.tagId == tag.tagId }

                    tag
                }

            } else {

                // With nothing chosen, every visible tag is cleared, so a flag set earlier on
                // these shared objects does not show.
                viewModel.visibleTags.map { tag ->

                    tag.selected = false

                    tag
                }
            }


            // A row-direction flexbox starting at the left lays the tag chips out in rows,
            // left-aligned.
            tagsRecyclerView.layoutManager =
                FlexboxLayoutManager(context).apply {

                    justifyContent = JustifyContent.FLEX_START
                    flexDirection = FlexDirection.ROW
                }


            tagsAdapter = TagListAdapter(
                tags = tags.toMutableList(),
                TagSelectionListener(12, this@FilterTagsBottomSheet)
            )


            tagsRecyclerView.adapter = tagsAdapter


            // ===== ORDER BY: without a chosen order, the option with id 0 is selected
            val orderByTags =
                if (viewModel.selectedOrderTags.isNotEmpty()) {

                    viewModel.allTags.map { tag ->

                        tag.selected =
                            viewModel.selectedOrderTags.any { it.tagId == tag.tagId }

                        tag
                    }

                } else {

                    // Example: with no chosen order and ids 0, 1 and 2, only the tag with id 0
                    // starts selected.
                    viewModel.allTags.map { tag ->

                        tag.selected =
                            tag.tagId == DEFAULT_INDEX

                        tag
                    }
                }


            // The adapter and the OrderBySelectionListener get this one list object, so both see
            // the same entries.
            val orderByList = orderByTags.toMutableList()

            orderByAdapter = TagListAdapter(
                tags = orderByList,
                OrderBySelectionListener(this@FilterTagsBottomSheet, orderByList)
            )


            orderByRecyclerView.adapter = orderByAdapter


            // ===== CLICKS
            seeResultsBtn.setOnClickListener(ViewClickListener(12, this@FilterTagsBottomSheet))


            clearFiltersBtn.setOnClickListener(ViewActions(20, this@FilterTagsBottomSheet) as View.OnClickListener)
        }
    }
}
