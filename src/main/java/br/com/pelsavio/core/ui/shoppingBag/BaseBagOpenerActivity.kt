/*
 * A base activity that gets a bag launcher through Koin injection and reloads the bag on every
 * start. Subclasses only implement loadBag, and openBag opens the bag through the same injected
 * launcher.
 */
package br.com.pelsavio.core.ui.shoppingBag

import app.ui.bag.BagLauncher
import br.com.pelsavio.core.ui.BaseActivity
import featuretoggle.FeatureToggle
import androidx.viewbinding.ViewBinding
import org.koin.android.ext.android.inject
import app.prefs.PreferenceStore
import app.provider.ViewBindingProvider

abstract class BaseBagOpenerActivity<BINDING: ViewBinding>() : BaseActivity<BINDING>(),
    ViewBindingProvider {

    private val shoppingBagConfig: FeatureToggle? by inject()
    private val preferences: PreferenceStore? by inject()

    abstract fun loadBag()

    private val bagCoordinator: BagLauncher by inject()

    final override fun getBagLauncher(): BagLauncher = bagCoordinator

    /** Opens the shopping bag. */
    fun openBag() = bagCoordinator.openUniversalBag(this)

    /**
     * Final so that loadBag runs on every start, including each return to the foreground, after
     * the superclass start work.
     */
    final override fun onStart() {
        super.onStart()
        loadBag()
    }
}
