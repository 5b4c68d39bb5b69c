/*
 * When the map arrives through h, wraps a LocationPermissionCallback for this fragment in a stub
 * and passes it to the map delegate in a parcel. A RemoteException from that call is rethrown
 * unchecked as RuntimeRemoteException.
 */
package app.maps.listeners

import B2.n_2
import Mc.a_2
import Rc.r_2
import Xc.e_2
import Xc.t_2
import Yc.k_2
import android.os.RemoteException
import br.com.pelsavio.maps.ui.fragments.maps.MapFragment
import com.google.android.gms.maps.model.RuntimeRemoteException

class MapReadyCallback(val mapFragment: MapFragment) : e_2 {
    override fun h(map: n_2) {
        val permissionCallback = LocationPermissionCallback(mapFragment)
        try {
            // Hands the wrapped callback to the map delegate
            val delegate: a_2 = map.d as k_2
            val callbackStub = t_2(permissionCallback)
            val parcel = delegate.R()
            r_2.c(parcel, callbackStub)
            delegate.V(parcel, 96)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
}
