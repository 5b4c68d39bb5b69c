/*
 * Decides which profile tabs are shown and which one is selected. getVisibleTabs keeps the enum's
 * declaration order and drops entries whose remote-config key is off. selectTab turns a tab name
 * into an index in that filtered list and publishes it through selectedTab, which the fragment
 * observes.
 */
package br.com.pelsavio.home.ui.fragments.profile

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.pelsavio.home.ui.fragments.profile.entity.ProfileTabBarEnum
import configkeys.OrdersTabKey
import remoteconfig.FeatureToggle

class ProfileViewModel(
    val analytics: Analytics,
    val remoteConfig: FeatureToggle,
) : ViewModel() {
    val mutableSelectedTab = MutableLiveData<Int>()
    val selectedTab: MutableLiveData<Int> = mutableSelectedTab

    fun getVisibleTabs(): ArrayList<ProfileTabBarEnum> {
        // Example: with the orders key disabled the list is [ACCOUNT, AGENDA], so AGENDA is at
        // index 1.
        return ProfileTabBarEnum.entries.filterTo(ArrayList()) {
            if (it.remoteConfigKey != null) {
                remoteConfig.isEnabled(it.remoteConfigKey)
            } else {
                true
            }
        }
    }

    fun selectTab(profileTab: String) {
        // The orders tab can be switched off remotely; the agenda tab is selected instead.
        if (profileTab == "ORDERS" && !remoteConfig.getBoolean(OrdersTabKey)) {
            mutableSelectedTab.value = getVisibleTabs().indexOf(ProfileTabBarEnum.AGENDA)

            return
        }

        // A name that is unknown, or whose tab is hidden, falls back to ACCOUNT. ACCOUNT has no
        // key, so it is in the list and resolves to index 0.
        getVisibleTabs().find { it.name == profileTab }.let {
            (it ?: ProfileTabBarEnum.ACCOUNT).let { profileTabBarEnum ->
                mutableSelectedTab.value = getVisibleTabs().indexOf(profileTabBarEnum)
            }
        }
    }
}
