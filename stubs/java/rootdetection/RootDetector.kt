package rootdetection

import android.content.Context
import android.content.pm.PackageManager
import com.scottyab.rootbeer.RootBeer

/**
 * Stands in for the app's root detector: the RootBeer library's RootBeer under the name the checks
 * use, plus the package lookup that RootBeer keeps private (isAnyPackageFromListInstalled).
 */
class RootDetector(private val context: Context) : RootBeer(context) {

    /** Whether any of the given packages is installed. */
    fun anyPathExists(packages: List<String>): Boolean = packages.any { name ->
        try {
            context.packageManager.getPackageInfo(name, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
