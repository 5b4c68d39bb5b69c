/*
 * Collects the view model's paging stream into the list adapter; collectLatest cancels a pending
 * submission when newer PagingData arrives.
 */
package guides2

import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class GuidesAndHostsLoader(
    private val fragment: GuidesAndHostFragment
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(arg: CoroutineScope) {
        fragment.viewModel.pagingState.collectLatest(GuidesAndHostsPagingCollector(fragment))
    }
}
