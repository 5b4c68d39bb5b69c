/*
 * Extension that forwards a callback to the platform's default-network callback registration.
 */
package app.background.tasks

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback){
    this.registerDefaultNetworkCallback(networkCallback)
}
