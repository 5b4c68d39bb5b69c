/*
 * Thin forwarding extensions for reading a network's capabilities and unregistering a network
 * callback.
 */
package app.background.tasks

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun ConnectivityManager.getCapabilities(activeNetwork: Network?): NetworkCapabilities?  {
    return this.getNetworkCapabilities(activeNetwork)
}

/**
 * A member function wins over an extension with the same signature, so calls reach the platform
 * method.
 */
fun NetworkCapabilities.hasCapability(capability: Int): Boolean {
    return this.hasCapability(capability)
}

fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback){
    this.unregisterNetworkCallback(networkCallback)
}
