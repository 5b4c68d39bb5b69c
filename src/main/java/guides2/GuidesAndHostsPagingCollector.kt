package guides2

import androidx.paging.p1_2
import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostFragment
import adapters.GuidesAndHostsAdapter

class GuidesAndHostsPagingCollector(
    private val fragment: GuidesAndHostFragment
    ) : suspend (p1_2) -> Unit {

    /**
     * Each emitted value goes straight to the adapter held by the fragment.
     */
    override suspend fun invoke(arg: p1_2) {
        (fragment.lazyAdapter.value as GuidesAndHostsAdapter).C(arg)
    }
}
