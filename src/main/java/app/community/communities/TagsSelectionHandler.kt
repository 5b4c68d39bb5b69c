package app.community.communities

import android.view.View
import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.FragmentBaseCommunitiesBinding
import br.com.pelsavio.domain.model.tag.TagModel
import br.com.pelsavio.ui.community.communities.CommunitiesBaseFragment
import br.com.pelsavio.ui.community.communities.adapter.tags.TagsIDAdapter

internal fun TagsSelectionHandler(
    binding: FragmentBaseCommunitiesBinding,
    fragment: CommunitiesBaseFragment
): (TagModel, Int) -> Unit {
    return { tag, position ->
        val adapter = binding.filterTagsRecyclerView.adapter as TagsIDAdapter

        // The clicked position indexes adapter.items, so that list must match what is on screen;
        // later items shift up by one.
        adapter.items.removeAt(position)
        adapter.notifyItemRangeRemoved(position, 1)

        // Reset the badge and the settings icon once the last tag is removed
        if (adapter.items.isEmpty()) {
            binding.filtersIcSettingsBadge.visibility = View.GONE
            fragment.binding.filtersIcSettings.setImageDrawable(
                com.bumptech.glide.c_2.g(fragment.requireContext(), R.drawable.round_button)
            )

        }

        // Collect all tag IDs to remove
        val tagsToRemove = mutableListOf(tag.tagId)

        val defaultTagName = fragment.getString(R.string.button_tags)

        // A first selected tag with id 1 counts as everything deselected; that slot is then
        // replaced by a default tag with id 0 and the button_tags label.
        val hasUserDeselectedAll = fragment.viewModel.selectedTags.isNotEmpty() && fragment.viewModel.selectedTags[0].tagId == 1

        val nameToShow = if (hasUserDeselectedAll) {
            fragment.viewModel.pendingFilter = null
            fragment.viewModel.selectedTags[0] = TagModel(defaultTagName, 0, true)
            fragment.viewModel.selectedTags[0].tagName
        } else {
            null
        }
        // The button text changes only in that reset case.
        nameToShow?.let { fragment.binding.filtersButton.text = it }
        // activeTags drops the tag before applyFilter runs, and replace starts the tag ids over,
        // so the reapplied filter no longer includes it.
        fragment.viewModel.apply {
            // Start a fresh pending list
            pendingTags = ArrayList()

            // Remove the tag from activeTags
            activeTags = activeTags.filter { it.tagId !in tagsToRemove }.toMutableList()

            // Reapply the filter
            applyFilter(replace = true)

            // Clean up deselected list
            if (deselectedTags.isNotEmpty()) {
                deselectedTags.removeIf { it.tagId in tagsToRemove }
            }
        }
    }
}

/**
 * presetFlag is copied only when true, so a false argument never clears an earlier value.
 */
internal fun TabSelectionHandler(
    fragment: CommunitiesBaseFragment,
    binding: FragmentBaseCommunitiesBinding
): (Int, String) -> Unit {
    return { position, tabTitle ->
        fragment.viewModel.isFollowingTab = tabTitle == fragment.getString(2131951930)
        if (fragment.args.presetFlag) {
            fragment.viewModel.presetFlag = fragment.args.presetFlag
        }
        binding.communitiesViewPager.currentItem = position
        // Clearing refreshPending first stops the next showSearch from running a second
        // applyFilter(replace = false).
        fragment.viewModel.refreshPending = false
        fragment.viewModel.applyFilter(replace = true)
    }
}
