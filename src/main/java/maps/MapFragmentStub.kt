/*
 * Handles a binder transaction for a map location callback. Only code 1 is accepted; it reads an
 * int event type and finishes reading the parcel. Any other code returns false.
 */
package maps

import android.os.Parcel
import binder.RemoteStub
import mapcallbacks.MapLocationStub
import mapdelegates.ParcelHelper

abstract class MapFragmentStub(descriptor: String, code: Int) : RemoteStub(descriptor, code) {
    final override fun dispatchTransaction(i: Int, parcel: Parcel, parcel2: Parcel): Boolean {
        if (i != 1) {
            return false
        }
        val eventType = parcel.readInt()
        ParcelHelper.finishRead(parcel)
        val locationStub = this as MapLocationStub
        val cameraUpdateFactoryDelegateStub = locationStub.listener
        val mapFragment = cameraUpdateFactoryDelegateStub.REQUEST_CODE
        // Only event type 1 with a loading value of exactly true passes true to navigationLiveData
        // and false to recenterLiveData. Other types, and false or null loading values, just reply
        // with no exception.
        if (eventType == 1) {
            val loading = mapFragment.viewModel.loadingLiveData.d()
            if (loading == true) {
                mapFragment.viewModel.navigationLiveData.k(true)
                mapFragment.viewModel.recenterLiveData.k(false)
            }
        }
        parcel2.writeNoException()
        return true
    }
}
