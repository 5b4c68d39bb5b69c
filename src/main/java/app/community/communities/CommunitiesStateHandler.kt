/*
 * Holds the back-press and event handlers for the filter area of CommunitiesBaseFragment. The back
 * handler resets the view model, empties the tag chips, and pops one navigation entry. The event
 * handler acts only on showSearch. It then syncs the filter badge, the filter-button text and the
 * tag chip list with the view model's selected, active and deselected tags.
 */
package app.community.communities

import android.view.View
import androidx.activity.OnBackPressedCallback
import br.com.pelsavio.ui.community.communities.CommunitiesBaseFragment
import br.com.pelsavio.ui.community.communities.adapter.tags.TagsIDAdapter

internal fun CommunitiesBackPressedHandler(
    fragment: CommunitiesBaseFragment,
): OnBackPressedCallback.() -> Unit {
    return {
        fragment.viewModel.reset()
        // Clear UI tags
        val visibleCount = fragment.tagsAdapter.items.size
        fragment.tagsAdapter.items.clear()
        fragment.tagsAdapter.notifyItemRangeRemoved(0, visibleCount)
        // Pop once
        fragment.navController.navigateUp()
    }
}

internal fun CommunitiesStateHandler(
    fragment: CommunitiesBaseFragment,
): (event: FieldValidationEvent) -> Unit {
    return { event: FieldValidationEvent ->
        // depois que chega a lista boa, atualiza visibilidade
        if (event == showSearch) {
            // The badge and button label change only when a tag is selected, and the button shows
            // the first selected tag's name.
            if (fragment.viewModel.selectedTags.isNotEmpty()) {
                // ✅ Final decision on final list
                fragment.binding.filtersIcSettingsBadge.visibility =
                    if (fragment.viewModel.hasActiveFilters())
                        View.VISIBLE
                    else
                        View.GONE

                fragment.binding.filtersButton.text =
                    fragment.viewModel.selectedTags[0].tagName
            }
            if (fragment.viewModel.activeTags.isNotEmpty()) {
                val activeTagsForAdapter =
                    fragment.viewModel.activeTags.toMutableList()

                // The new adapter gets a mutable copy of activeTags, so removals made through
                // TagsSelectionHandler edit the copy and not the view model's list.
                fragment.tagsAdapter =
                    TagsIDAdapter(
                        items = activeTagsForAdapter,
                        listener = TagsSelectionHandler(fragment.binding, fragment)
                    )

                fragment.binding.filterTagsRecyclerView
                    .setAdapter(fragment.tagsAdapter)

            } else if (
                fragment.viewModel.activeTags.isEmpty() &&
                fragment.viewModel.initialTagIds == null
            ) {
                // Clear UI tags
                val visibleCount = fragment.tagsAdapter.items.size
                // Reached only when no tags are active and initialTagIds is null, so the chips are
                // cleared without touching the badge.
                fragment.tagsAdapter.items.clear()
                fragment.tagsAdapter.notifyItemRangeRemoved(0, visibleCount)
            } else if (
                fragment.viewModel.activeTags.isEmpty() &&
                fragment.viewModel.deselectedTags.isEmpty()
            ) {
                // ✅ Final decision on final list
                fragment.binding.filtersIcSettingsBadge.visibility =
                    if (fragment.viewModel.hasActiveFilters())
                        View.VISIBLE
                    else
                        View.GONE
                // Clear UI tags
                val visibleCount = fragment.tagsAdapter.items.size
                // This branch runs only when initialTagIds is set and no tags are active or
                // deselected. The badge is recomputed before the chips are cleared.
                fragment.tagsAdapter.items.clear()
                fragment.tagsAdapter.notifyItemRangeRemoved(0, visibleCount)
            }
        }
    }
}
