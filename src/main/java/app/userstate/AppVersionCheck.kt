package app.userstate

import diagnostics.AppLogger
import listeners.AppVersionCheckContract
import app.config.FeatureToggle
import app.remoteconfig3.MinAppVersionConfig

class AppVersionCheck(
    private val remoteConfig: FeatureToggle,
    private val appLogger: AppLogger,
) : AppVersionCheckContract {

    /**
     * True when [appVersion] is below the remote-config minimum. A version that is not dot-separated
     * numbers is logged and never forces an update.
     */
    override fun isUpdateRequired(appVersion: String): Boolean = try {
        parseVersionCode(appVersion) < parseVersionCode(remoteConfig.getString(MinAppVersionConfig.instance))
    } catch (e: NumberFormatException) {
        appLogger.warn("cannot compare app version \"$appVersion\" with the minimum: ${e.message}")
        false
    }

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
