/*
 * The concrete subclass that AbstractNetworkCall casts itself to and builds in clone.
 */
package app.network

import connectivity.ConnectivityChecker
import retrofit2.Call

internal class NetworkCallImpl(networkChecker: ConnectivityChecker, proxy: Call<Any>) :
    AbstractNetworkCall(networkChecker = networkChecker, proxy = proxy)
