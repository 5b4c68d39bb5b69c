/*
 * Supplies the pages of a ViewPager2 profile pager in one of two modes fixed by the constructor:
 * ready-made fragments with an activity host, or ProfileTabBarEnum values with a ProfileFactory
 * host. In createFragment, the host's type decides how the tabs are read, so the two fields must
 * stay paired exactly as each constructor sets them.
 */
package app.profile.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter as PagerStateAdapter
import br.com.pelsavio.account.ui.account.ProfileAccountFragment
import br.com.pelsavio.features.ui.orders.OrdersFragment
import br.com.pelsavio.features.ui.schedules.SchedulesFragment
import br.com.pelsavio.home.ui.fragments.profile.entity.ProfileTabBarEnum

class ProfilePagerAdapter: PagerStateAdapter {

    val host: Any
    /**
     * Holds either Fragment or ProfileTabBarEnum entries, depending on the constructor; its size
     * is the page count.
     */
    val tabs: List<Any>

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, profileFactory: ProfileFactory, profileItems: ArrayList<ProfileTabBarEnum>): super(fragmentManager, lifecycle) {
        this.host = profileFactory
        this.tabs = profileItems
    }

    constructor(container: FragmentActivity, fragmentList: List<Fragment>): super(container.supportFragmentManager, container.lifecycle) {
        this.host = container
        this.tabs = fragmentList
    }

    override fun getItemCount(): Int {
        return tabs.count()
    }

    override fun createFragment(position: Int): Fragment {
        // An activity host supplies ready-made fragments; a factory host maps profile tabs to fragments
        if (host is FragmentActivity) {
            return this.tabs[position] as Fragment
        }
        // Example: tabs [ACCOUNT, AGENDA] give ProfileAccountFragment at position 0 and
        // SchedulesFragment at position 1, with a new fragment made on each call.
        return when(this.tabs[position] as ProfileTabBarEnum) {
            ProfileTabBarEnum.AGENDA -> {
                SchedulesFragment()
            }
            ProfileTabBarEnum.ORDERS -> {
                OrdersFragment()
            }
            ProfileTabBarEnum.ACCOUNT -> {
                ProfileAccountFragment()
            }
        }
    }

}
