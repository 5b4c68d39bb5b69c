package guides

import androidx.paging.cachedIn
import androidx.lifecycle.viewModelScope
import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostFragment
import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostsViewModel
import guides2.GuidesAndHostsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Loads the guides and hosts into the view model's paging state, page by page, for as long as the
 * view model lives.
 */
class InitGuidesAndHostsCoroutine(
    private val viewModel: GuidesAndHostsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.guidesAndHostsUseCase.guides().cachedIn(viewModel.viewModelScope).collectLatest {
            viewModel.loadedGuides = it
            viewModel.pagingState.value = it
        }
    }
}

/** Hands the view model's guides pages to the screen's list, while the screen's view exists. */
class GuidesAndHostsPagingCoroutine(
    private val fragment: GuidesAndHostFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GuidesAndHostsLoader(fragment).invoke(scope)
}

/**
 * The guides search: keeps the guides whose name has [query] while the search is active, and
 * every guide once the search is cleared.
 */
class CommunityLoadResult(
    private val query: String,
    private val isSearchActive: Boolean,
    private val clearSearch: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (GuidesAndHostsModel) -> Boolean {
    override suspend fun invoke(guide: GuidesAndHostsModel): Boolean =
        clearSearch || !isSearchActive || guide.name.contains(query, ignoreCase = true)
}
