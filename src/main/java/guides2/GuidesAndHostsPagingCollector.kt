package guides2

import androidx.paging.PagingData as p1_2
import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostFragment
import adapters.GuidesAndHostsAdapter
import guides.GuidesAndHostsModel

class GuidesAndHostsPagingCollector(
    private val fragment: GuidesAndHostFragment
    ) : suspend (p1_2<GuidesAndHostsModel>) -> Unit {

    /**
     * Each emitted value goes straight to the adapter held by the fragment.
     */
    override suspend fun invoke(arg: p1_2<GuidesAndHostsModel>) {
        (fragment.lazyAdapter.value as GuidesAndHostsAdapter).submitData(arg)
    }
}
