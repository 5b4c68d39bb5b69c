/*
 * A base fragment that injects a bag launcher, a feature toggle and a preference store. It
 * refreshes the bag on each start and answers two flag queries. Both queries return false when
 * their dependency is absent.
 */
package br.com.pelsavio.core.ui.shoppingBag

import app.ui.bag.BagLauncher
import br.com.pelsavio.core.sharedPreferences.keys.CoreSharedPreferencesKeys
import br.com.pelsavio.core.ui.BaseFragment
import feature.ShoppingBagFeature
import featuretoggle.FeatureToggle
import androidx.viewbinding.ViewBinding
import org.koin.android.ext.android.inject
import app.prefs.PreferenceStore
import app.provider.ViewBindingProvider

abstract class BaseShoppingBagFragment<BINDING: ViewBinding>(): BaseFragment<BINDING>(), ViewBindingProvider {

    private val shoppingBagConfig: FeatureToggle? by inject()

    val preferences: PreferenceStore? by inject()

    private val bagCoordinator: BagLauncher by inject()

    final override fun getBagLauncher(): BagLauncher = bagCoordinator

    /** Opens the shopping bag. */
    fun openShoppingBag() = bagCoordinator.openUniversalBag(requireActivity())

    abstract fun refreshBag()

    final override fun onStart() {
        super.onStart()
        refreshBag()
    }

    /**
     * Returns false when no toggle is injected.
     */
    fun isShoppingBagEnabled(): Boolean = shoppingBagConfig?.isEnabled(
        ShoppingBagFeature
    ) ?: false

    /**
     * Returns false when the store, its preferences or the stored key is missing.
     */
    fun isBadgeEnabled(): Boolean = preferences?.preferences?.getBoolean(
        CoreSharedPreferencesKeys.NOTIFICATION_BADGE_TOGGLE.key, false
    ) ?: false
}
