/*
 * Extension that returns the connectivity manager's active network, or null when there is none.
 */
package app.background.tasks

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.getActiveNetwork(): Network? {
    return this.activeNetwork
}
