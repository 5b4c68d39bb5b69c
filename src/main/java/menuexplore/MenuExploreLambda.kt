/*
 * Serves as a no-argument provider for MenuExploreFragment, with `which` choosing what it returns.
 * Case 0 returns the menu entries that can be shown, case 1 inflates the layout binding, and any
 * other value passes the host activity to handleActivity and returns Unit.
 */
package menuexplore

import androidx.fragment.app.FragmentActivity
import br.com.pelsavio.home.databinding.MenuExploreFragmentLayoutBinding
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreEnum
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreFragment
import fragmentext.handleActivity

class MenuExploreLambda(
    @JvmField
    val fragment: MenuExploreFragment, @JvmField
    val which: Int
) : () -> Any {
    override operator fun invoke(): Any {
        return when (which) {
            // menu entries without a feature toggle or with an enabled one
            0 -> MenuExploreEnum.entries.filter { entry ->
                val featureToggle = entry.featureToggle
                // An entry whose toggle is null always shows; otherwise the remote config decides.
                featureToggle == null || fragment.remoteConfig.value.isEnabled(featureToggle)
            }
            1 -> MenuExploreFragmentLayoutBinding.inflate(fragment.layoutInflater)
            else -> {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                val activity: FragmentActivity = fragment.requireActivity()
                handleActivity(fragment, activity)
                Unit
            }
        }
    }
}
