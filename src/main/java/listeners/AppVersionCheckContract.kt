package listeners

/** Compares the installed app version with the lowest version remote config still allows. */
interface AppVersionCheckContract {
    fun isUpdateRequired(appVersion: String): Boolean
}
