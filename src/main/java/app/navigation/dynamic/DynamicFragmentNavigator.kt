/*
 * Sends each back stack entry either to the install manager or to ordinary fragment navigation,
 * one entry at a time. This navigator creates only DynamicFragmentDestination instances, and their
 * fragmentName decides which route an entry takes.
 */
package app.navigation.dynamic

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator
import app.navigation.core.BackStackEntry
import app.navigation.core.BaseDestination
import app.navigation.core.NavigationOptions
import app.navigation.core.NavigatorExtras
import app.navigation.core.NavigatorName
import app.navigation2.FragmentDestination
import app.state.DelegatingState
import app.state.InstallManager

/**
 * Fragment navigator that hands an entry to [installManager] when its
 * destination's name needs installing, and navigates normally otherwise.
 */
@NavigatorName("fragment")
class DynamicFragmentNavigator(
    context: Context,
    manager: FragmentManager,
    containerId: Int,
    val installManager: InstallManager
) : FragmentNavigator(context, manager, containerId) {

    /**
     * Both factory overrides return a destination bound to this navigator, so the entries it later
     * receives can carry a fragmentName.
     */
    override fun a(): BaseDestination {
        return DynamicFragmentDestination(this)
    }

    override fun d(
        entries: List<BackStackEntry>,
        navOptions: NavigationOptions?,
        navigatorExtras: NavigatorExtras?,
    ) {
        // Each entry is handled on its own, so a list that mixes names is split: some entries go
        // to performInstall, and the rest are navigated one by one with the same options.
        entries.forEach { entry ->
            val destination = entry.destination as? DynamicFragmentDestination
            val delegateExtras = navigatorExtras as? DelegatingState
            val className = destination?.fragmentName
            // An entry whose destination is not dynamic, or whose name is null, skips the install
            // check and navigates normally.
            if (className != null && installManager.needsInstall(className)) {
                installManager.performInstall(entry, delegateExtras, className)
            } else {
                super.d(
                    listOf(entry),
                    navOptions,
                    if (delegateExtras != null) delegateExtras.delegate else navigatorExtras
                )
            }
        }
    }

    override fun m_3(): FragmentDestination {
        return DynamicFragmentDestination(this)
    }
}
