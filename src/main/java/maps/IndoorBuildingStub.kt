/*
 * Handles incoming binder transactions for an indoor-building callback. Code 1 just replies with
 * no exception. Code 2 first reads an optional indoor-building delegate binder, wraps it, and
 * finishes reading the parcel, then replies the same way. Any other code returns false, leaving
 * the transaction unhandled.
 */
package maps

import android.os.Parcel
import binder.RemoteStub
import br.com.pelsavio.maps.ui.fragments.maps.MapFragment
import mapcallbacks.MapIndoorBuildingStub
import mapdelegates.IndoorBuildingDelegate
import mapdelegates.IndoorBuildingDelegateProxy
import mapdelegates.ParcelHelper
import mapmodel.IndoorBuilding

abstract class IndoorBuildingStub(descriptor: String, code: Int) : RemoteStub(descriptor, code) {
    final override fun dispatchTransaction(i: Int, parcel: Parcel, parcel2: Parcel): Boolean {
        if (i != 1) {
            if (i != 2) {
                return false
            }
            val binder = parcel.readStrongBinder()
            val delegate: IndoorBuildingDelegate? = if (binder == null) {
                null
            } else {
                // A binder from the same process yields its local IndoorBuildingDelegate directly.
                // Otherwise, or when that lookup is not one, calls are routed through a new proxy
                // on the same descriptor.
                val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate")
                local as? IndoorBuildingDelegate
                    ?: IndoorBuildingDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate", 5)
            }
            ParcelHelper.finishRead(parcel)
            val indoorStub = this as MapIndoorBuildingStub

            // The fragment does nothing with the building
            val building = IndoorBuilding(delegate)
            val fragment = indoorStub.listener as MapFragment
        }
        parcel2.writeNoException()
        return true
    }
}
