/*
 * Creates a lazily built object for HomeFragment by type: 0 inflates the layout binding, 1 the
 * pager adapter, and any other value a scroll listener wired to LoadMoreAction and
 * PagingLoadingCheck.
 */
package app.home.ui

import br.com.pelsavio.home.databinding.HomeFragmentLayoutBinding
import br.com.pelsavio.home.ui.fragments.home.HomeFragment
import homepager.HomePagerAdapter

class HomeLazyInitializer(private val fragment: HomeFragment, private val type: Int) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> HomeFragmentLayoutBinding.inflate(fragment.layoutInflater)
            1 -> HomePagerAdapter(fragment)
            else -> CmsPagingScrollListener(
                LoadMoreAction(fragment.viewModel),
                PagingLoadingCheck(fragment.viewModel)
            )
        }
    }
}
