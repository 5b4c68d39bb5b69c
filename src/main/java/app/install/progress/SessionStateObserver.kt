/*
 * Maps each install session state to a call on the progress fragment, keyed by the state's status
 * code b. When b() holds, the observer first detaches itself from monitor.a and still handles that
 * same state. Status 8 hands the state to the monitor's handler d together with an
 * InstallResultCallback.
 */
package app.install.progress

import Ld.d_2
import R1.l_2
import android.content.IntentSender
import androidx.lifecycle.Observer
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment

class SessionStateObserver(
    val fragment: AbstractProgressFragment,
    val monitor: l_2
) : Observer<d_2> {
    override fun onChanged(sessionState: d_2) {
        // Remove this observer from the monitor
        if (sessionState.b()) {
            monitor.a.i(this)
        }
        // Handle state from the current install session
        when (sessionState.b) {
            1, 2, 3, 4, 9 -> {
                with(fragment) {
                    s(sessionState.d, sessionState.e)
                }
            }
            0, 6 -> {
                fragment.r()
            }
            5 -> {
                fragment.p()
            }
            7 -> {
                fragment.q()
            }
            // A missing handler and a SendIntentException both fall back to fragment.r(); status
            // codes not listed are ignored.
            8 -> {
                try {
                    val handler = monitor.d
                    if (handler == null) {
                        fragment.r()
                    } else {
                        handler.e(
                            sessionState,
                            InstallResultCallback(fragment, 2)
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    fragment.r()
                }
            }
        }
    }
}
