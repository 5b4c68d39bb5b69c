/*
 * Reacts to an activity result by calling the progress fragment's q when the result code is
 * Activity.RESULT_CANCELED; other codes do nothing.
 */
package app.install.progress

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment
import e.a_2

/**
 * Handles activity results for an [AbstractProgressFragment]; a canceled result cancels the fragment.
 */
class InstallResultCallback(
    val fragment: AbstractProgressFragment,
    val kind: Int
) : a_2<ActivityResult> {
    override fun c(result: ActivityResult) {
        // Both branches are identical, so kind has no effect; SessionStateObserver sets it to 2.
        when (kind) {
            0 -> {
                if (result.d == Activity.RESULT_CANCELED) {
                    fragment.q()
                }
            }
            else -> {
                if (result.d == Activity.RESULT_CANCELED) {
                    fragment.q()
                }
            }
        }
    }
}
