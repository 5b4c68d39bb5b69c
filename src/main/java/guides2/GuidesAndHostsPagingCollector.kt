/*
 * Hands each PagingData to the fragment's lazily created adapter; submitData suspends while that
 * generation is current, which lets collectLatest cancel it when newer data arrives.
 */
package guides2

import androidx.paging.PagingData
import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostFragment
import adapters.GuidesAndHostsAdapter
import guides.GuidesAndHostsModel

class GuidesAndHostsPagingCollector(
    private val fragment: GuidesAndHostFragment
    ) : suspend (PagingData<GuidesAndHostsModel>) -> Unit {

    override suspend fun invoke(arg: PagingData<GuidesAndHostsModel>) {
        (fragment.lazyAdapter.value as GuidesAndHostsAdapter).submitData(arg)
    }
}
