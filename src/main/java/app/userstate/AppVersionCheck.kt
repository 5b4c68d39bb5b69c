package app.userstate

import diagnostics.AppLogger
import listeners.AppVersionCheckContract
import app.config.FeatureToggle

class AppVersionCheck(
    private val remoteConfig: FeatureToggle,
    private val appLogger: AppLogger,
) : AppVersionCheckContract {

    companion object {

        // Every dot-separated part of the version takes four decimal digits in the result.
        private fun parseVersionCode(versionName: String): Long {
            val versionCodeArray = versionName.split(".")
            // A part that is not a number makes toLong throw NumberFormatException.
            val versionCodeNumberArray = versionCodeArray.map { it.toLong() }
            var versionCode: Long = 0

            for (i in versionCodeNumberArray.indices) {
                // For example, "1.2.3" gives (1 × 10000 + 2) × 10000 + 3 = 100020003. A part of
                // 10000 or more spills into the part before it.
                versionCode = versionCode * 10000 + versionCodeNumberArray[i]
            }

            return versionCode
        }
    }

}
