package br.com.pelsavio.home.ui.fragments.home

import U9.CmsPagingScrollListener
import U9.HomeClickAction
import U9.PageError

import V9.HomePagerAdapter

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import br.com.pelsavio.core.ui.shoppingBag.BaseShoppingBagFragment
import br.com.pelsavio.home.databinding.HomeFragmentLayoutBinding

import k0.ViewInsetsCompat

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class HomeFragment : BaseShoppingBagFragment<HomeFragmentLayoutBinding>(
 ) {

    override val binding: HomeFragmentLayoutBinding by lazy { HomeFragmentLayoutBinding.inflate(layoutInflater) }
    val viewModel: HomeCmsContentViewModel by viewModel()

    private val pagerAdapter by lazy { HomePagerAdapter(childFragmentManager, lifecycle) }
    private val pageChangeCallback: CmsPagingScrollListener by lazy { CmsPagingScrollListener(viewModel) }

    override fun refreshBag() {
        binding.topNavBar.apply {
            setOnBagIconClicked { shoppingBagClick() }
            setNotificationBadgeVisible(isBadgeEnabled())
            setBagIconVisible(isShoppingBagEnabled())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are bound to the view lifecycle, so a recreated view subscribes afresh
        // and a destroyed one gets no updates.
        viewModel.status.observe(viewLifecycleOwner, Observer(::observeStateChange))
        viewModel.session.observe(viewLifecycleOwner, Observer(::observeSession))

        binding.homePagerContent.apply {
            // ViewPager2 keeps up to three pages alive on each side of the current one, so nearby
            // pages are not recreated when paging.
            offscreenPageLimit = 3
            registerOnPageChangeCallback(pageChangeCallback)
            adapter = pagerAdapter
        }

        // The listener hands the insets back unchanged, so the root applies none of them itself.
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }

        // Loading starts only after the observers and the pager adapter are in place, so every
        // status has a pager to act on.
        viewModel.load()
    }

    private fun observeSession(status: Session) {
        when(status) {
            is SessionAvailable -> {
                setSessionLoadingVisible(status.isLoading)
                // The pager returns to the first page only for an available session that is not
                // the last one.
                if (status.isAvailable && status.isLastSession.not()) {
                    binding.homePagerContent.currentItem = initialPage
                    binding.homePagerContent.setCurrentItem(initialPage, false)
                }
            }
            is SessionExpired -> {
                setSessionLoadingVisible(visible = false)
                // The loading overlay is hidden before the re-authentication screen is started.
                ReAuthIntentFactory.invoke(requireContext()).apply {
                    startActivity(this)
                }
            }
            is SessionUnavailable -> {
                setSessionLoadingVisible(visible = false)
            }
        }
    }

    private fun observeStateChange(status: Status) {
        when(status) {
            is HomeClickAction -> pagerAdapter.pageOnClick(status)
            is BackToPage -> pagerAdapter.backToPage(status)
            is GoToPage -> pagerAdapter.goToPage(status)
            is HomeLoadedState -> pagerAdapter.loadPageComplete(status)
            is Finish -> {
                // Finish records the tutorial as shown, then closes the host activity.
                viewModel.tutorialSharedPreferences.markTutorialAsDisplayed()
                requireActivity().finish()
            }
            is PageError -> Unit
            else -> Unit
        }
    }

    fun setSessionLoadingVisible(visible: Boolean) {
        binding.sessionLoadingContainer.isVisible = visible
    }

    companion object {
        private const val initialPage = 0
    }

}
