/*
 * Handles a binder marker transaction (code 1) for the map fragment. It wraps the incoming marker
 * delegate in a Marker and then branches on the user's known location. A marker within 5000 m
 * opens a PointInfo sheet keyed by a point id read back from the marker, and a farther one shows
 * an error toast. With no location, it either shows a permission toast or requests the location.
 * Every handled path replies with no exception followed by the int 1.
 */
package maps

import app.booking.filter.ViewActionFunction
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import binder.RemoteProxy
import binder.RemoteStub
import br.com.pelsavio.maps.ui.MapViewModel
import br.com.pelsavio.maps.ui.fragments.PointInfo
import br.com.pelsavio.maps.ui.fragments.maps.MapFragment
import com.google.android.gms.maps.model.RuntimeRemoteException
import app.booking.confirm.DefaultValueFactory
import app.maps.listeners.MapFragmentTask
import mapcallbacks.MapMarkerStub
import mapdelegates.MarkerDelegate
import mapdelegates.MarkerDelegateProxy
import mapdelegates.ParcelHelper
import mapmodel.Marker
import permissions.CameraPermissions
import toastalert.ToastAlertAction
import toastalert.ToastAlertType

abstract class MarkerInfoStub(descriptor: String, code: Int) : RemoteStub(descriptor, code) {
    final override fun dispatchTransaction(i: Int, parcel: Parcel, parcel2: Parcel): Boolean {
        if (i != 1) {
            return false
        }
        val binder = parcel.readStrongBinder()
        // A same-process binder gives its local MarkerDelegate directly; any other non-null binder
        // is wrapped in a MarkerDelegateProxy on the same descriptor.
        val v: MarkerDelegate? = if (binder == null) {
            null
        } else {
            val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate")
            local as? MarkerDelegate
                ?: MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 5)
        }
        ParcelHelper.finishRead(parcel)
        val markerStub = this as MapMarkerStub
        val marker = Marker(v)
        val fragment = markerStub.listener as MapFragment
        val binding = fragment.binding3
        val error = ToastAlertType.ERROR
        val latLng = fragment.myCurrentLocalization
        if (latLng != null) {
            val myViewModel = fragment.viewModel
            // Only points within 5000 m of the user open the info sheet
            if (MapViewModel.distanceMeters(marker.position, latLng) <= 5000.0) {
                myViewModel.messageLiveData.k(true)
                fragment.selectedMarker = marker
                val pointInfoSheet = PointInfo()
                val bundle = Bundle()

                // Reads the point id through a second transaction, code 6, on the marker's proxy.
                // The cast requires the delegate to be a MarkerDelegateProxy. A RemoteException is
                // rethrown unchecked as RuntimeRemoteException, so it escapes dispatchTransaction.
                val id = try {
                    val proxy: RemoteProxy = marker.a as MarkerDelegateProxy
                    val reply = proxy.transactForReply(proxy.obtainRequest(), 6)
                    val pointId = reply.readString()
                    // Recycling returns the reply parcel to the pool once the string has been read
                    // from it.
                    reply.recycle()
                    pointId
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

                // toString turns a null id into the text "null" rather than leaving the argument
                // out.
                bundle.putString("pointId", id.toString())
                pointInfoSheet.arguments = bundle
                pointInfoSheet.onTourClickCallback = ViewActionFunction(15, fragment, marker)
                pointInfoSheet.onDismissCallback = DefaultValueFactory(21)
                if (!pointInfoSheet.isAdded) {
                    val fragmentManager = fragment.childFragmentManager
                    pointInfoSheet.w(fragmentManager, "dialog map sheet")
                }
            } else {
                fragment.showToastAlert(binding.root, fragment.getString(2131952764), error)
            }
        } else if (CameraPermissions.checkPermission(fragment.requireContext().applicationContext, "android.permission.ACCESS_FINE_LOCATION") != 0 && CameraPermissions.checkPermission(fragment.requireContext().applicationContext, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            fragment.showToastAlert(binding.root, fragment.getString(2131952767), error, ToastAlertAction(fragment.getString(2131952766), MapFragmentTask(fragment, 4)))
        } else {
            fragment.requestLocation(MapFragmentTask(fragment, 3))
        }

        parcel2.writeNoException()
        // Written after the no-exception header on every path that gets this far, including the
        // too-far and no-location branches.
        parcel2.writeInt(1)
        return true
    }
}
