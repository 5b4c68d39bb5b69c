/*
 * Profile screen made of a tab bar above a pager, both built from the view model's list of visible
 * tabs. The tab named in the "PROFILE_TAB" argument goes to selectTab. The resulting selectedTab
 * value then moves both the tab highlight and the pager, while tab taps move the pager directly.
 * refreshBag keeps the header's bag icon, badge and click action in step with the shopping-bag
 * settings.
 */
package br.com.pelsavio.home.ui.fragments.profile

import android.os.Bundle
import android.view.View
import br.com.pelsavio.core.ui.shoppingBag.BaseShoppingBagFragment
import br.com.pelsavio.home.databinding.ProfileFragmentLayoutBinding
import com.google.crypto.tink.internal.x_2
import androidx.core.view.ViewCompat as InsetsCompat
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.tabs.ProfileFactory
import app.profile.tabs.ProfilePagerAdapter
import tabs.TabItem

class ProfileFragment : BaseShoppingBagFragment<ProfileFragmentLayoutBinding>() {

    override val binding by lazy { ProfileFragmentLayoutBinding.inflate(layoutInflater) }

    val viewModel: ProfileViewModel by viewModel()

    private val profileOptions: ProfileFactory by inject()

    private val profileTab: String by x_2.e(this, "PROFILE_TAB")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pages and tab labels come from the same getVisibleTabs list, so position n is the same
        // tab in both, and the indexes selectTab publishes refer to this list too.
        binding.profileViewPager.adapter = ProfilePagerAdapter(
            childFragmentManager,
            lifecycle,
            profileOptions,
            viewModel.getVisibleTabs(),
        )
        // Swiping is turned off, so the page changes only through tab selection.
        binding.profileViewPager.isUserInputEnabled = false

        binding.profileTabLayout.tabs = viewModel.getVisibleTabs().map { TabItem(getString(it.title)) }
        binding.profileTabLayout.setOnClickListener { position, _ ->
            selectProfileOption(position)
        }

        viewModel.selectedTab.observe {
            binding.profileTabLayout.selectedTab = it
            selectProfileOption(it)
        }

        // The listener returns the insets untouched, which takes the place of the root's own inset
        // handling.
        InsetsCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }

        // Runs after the observer is registered, so the first selected index reaches both the tab
        // bar and the pager.
        viewModel.selectTab(profileTab)
    }

    /**
     * Posting defers the jump until the pager has handled what is already queued on the view. The
     * Boolean is the result of post, not of the page change.
     */
    private fun selectProfileOption(position: Int): Boolean =
        binding.profileViewPager.post {
            binding.profileViewPager.setCurrentItem(position, false)
        }

    override fun refreshBag() {
        binding.profileHeader.onBagIconClicked = {
            openShoppingBag()
        }
        binding.profileHeader.setNotificationBadgeVisible(isBadgeEnabled())
        binding.profileHeader.bagIconVisible = isShoppingBagEnabled()
    }

    companion object {
        /** The profile tab opened on the tab called [mode] ("ACCOUNT", "ORDERS", "AGENDA"). */
        fun newInstance(mode: String) = ProfileFragment().apply { arguments = bundleOf("PROFILE_TAB" to mode) }
    }
}
