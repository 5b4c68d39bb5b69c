/*
 * Builds a no-argument callback that resets the fragment's view model, empties its tag chip list,
 * and pops one navigation entry.
 */
package app.community.communities

import br.com.pelsavio.ui.community.communities.CommunitiesBaseFragment

internal fun CommunitiesCallback(
    fragment: CommunitiesBaseFragment,
): () -> Unit {
    return {
        fragment.viewModel.reset()
// Clear UI tags
        val visibleCount = fragment.tagsAdapter.items.size
        // The count is read before clearing, since notifyItemRangeRemoved needs the old size to
        // drop every row.
        fragment.tagsAdapter.items.clear()
        fragment.tagsAdapter.notifyItemRangeRemoved(0, visibleCount)
// Pop once
        fragment.navController.navigateUp()
    }
}

// Supplies the fragment's navigation controller lazily
internal fun CommunitiesNavControllerProvider(
    fragment: CommunitiesBaseFragment,
) = { com.bumptech.glide.c_2.f(fragment) }
