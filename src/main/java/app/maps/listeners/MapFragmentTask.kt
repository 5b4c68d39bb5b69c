/*
 * Gathers several map-fragment tasks into one callable, chosen by the action code given at
 * construction. Code 0 calls the activity's back-press dispatcher, and code 1 goes back through
 * the location-permission gate with task 3. Code 2 inflates and returns the layout binding, and
 * any other code opens the app's system settings page. Code 3 sends a true argument to the map
 * delegate, builds a new location client and registers the fragment's location callback with it.
 * Code 3 reads googleMap, locationRequest and locationCallback from the fragment and stores the
 * new client back on it, so those fields must be ready before it runs.
 */
package app.maps.listeners

import G.p_2
import Mc.a_2
import Yc.k_2
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import androidx.camera.core.h0_2
import app.callbacks.CallbackDispatcher
import app.listeners.ListenerAdapter
import br.com.pelsavio.maps.databinding.MapFragmentLayoutBinding
import br.com.pelsavio.maps.ui.fragments.maps.MapFragment
import com.google.android.gms.common.Feature
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.RuntimeRemoteException
import uc.E_2
import uc.F_2
import uc.G_2
import uc.M_2
import uc.l_2

class MapFragmentTask(
    val fragment: MapFragment,
    val action: Int
) : Function0<Any?>
{
    override fun invoke(): Any?
    {
        return when(action)
        {
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.c()
                Unit
            }
            1 -> {
                // This is the same task that LocationPermissionCallback runs after a true result,
                // so both paths reach code 3 only through runWithLocationPermission.
                fragment.runWithLocationPermission(MapFragmentTask(fragment, 3))
                Unit
            }
            // This is the only branch with a non-Unit result: a fresh binding inflated with the
            // fragment's layout inflater.
            2 -> MapFragmentLayoutBinding.inflate(fragment.layoutInflater)
            3 -> {
                val googleMap = fragment.googleMap
                try {
                    // Map delegate call with a single true argument
                    val delegate: a_2 = googleMap.d as k_2
                    val parcel = delegate.R()
                    parcel.writeInt(1)
                    delegate.V(parcel, 22)
                } catch (e: RemoteException) {
                    // A RemoteException from the delegate is rethrown unchecked as
                    // RuntimeRemoteException, so the rest of case 3 does not run.
                    throw RuntimeRemoteException(e)
                }

                // The client is created on the application context rather than on the activity.
                val applicationContext = fragment.requireContext().applicationContext
                val createdClient = com.google.android.gms.internal.location.c_2(
                    applicationContext,
                    null,
                    com.google.android.gms.internal.location.c_2.k,
                    com.google.android.gms.common.api.b_2.S,
                    com.google.android.gms.common.api.d_2.c
                )
                // The new client replaces the fragment's field before that field is read back
                // below, so the update registration targets this client.
                fragment.fusedLocationClient = createdClient

                val apiCall = uc.r_2()
                apiCall.d = com.google.android.gms.internal.location.a_2.e
                apiCall.b = 2414
                // The request built from apiCall is handed to the new client. The returned task
                // gets a listener adapter that dispatches to the fragment through
                // CallbackDispatcher code 17.
                val apiTask = createdClient.c(0, apiCall.a())
                val dispatcher = CallbackDispatcher(17, fragment)
                apiTask.e(ListenerAdapter(1, dispatcher))

                // Registers location updates for the fragment's callback on the current looper
                val fusedLocationClient = fragment.fusedLocationClient
                val locationRequest: LocationRequest = fragment.locationRequest
                val locationCallback: MapLocationCallback = fragment.locationCallback
                // Looper.myLooper() returns null on a thread with no looper, and the message given
                // to the following check names exactly that case.
                val looper = Looper.myLooper()
                gc.e_2.l(looper, "invalid null looper")
                val simpleName = MapLocationCallback::class.java.simpleName
                gc.e_2.l(locationCallback, "Listener must not be null")
                // The holder ties the callback to this looper under the callback class's simple
                // name. Its key, read below as listenerKey, is what the unregister object is built
                // from.
                val listenerHolder = uc.n_2(looper, locationCallback, simpleName)
                val registration = p_2(fusedLocationClient, listenerHolder)
                val registerCall = zf.a_2(registration, locationRequest, 19)

                // Each builder field set here is read back below to fill the register method. The
                // same defaultOption value also goes into the registration pair.
                val builder = h0_2(0)
                val defaultOption = G_2.d
                builder.n = defaultOption
                builder.e = true
                builder.i = registerCall
                builder.k = registration
                builder.p = listenerHolder
                builder.d = 2436

                val listenerKey: l_2 = listenerHolder.c
                gc.e_2.l(listenerKey, "Key must not be null")
                val holder = builder.p as uc.n_2
                val features = builder.q as Array<Feature>?
                val autoResolve = builder.e
                val methodKey = builder.d

                // The register method keeps the builder itself plus the holder, features,
                // auto-resolve flag and method key copied out of it.
                val registerMethod = androidx.media3.session.d_2()
                registerMethod.e = builder
                registerMethod.c = holder
                registerMethod.d = features
                registerMethod.a = autoResolve
                registerMethod.b = methodKey

                val unregisterMethod = B2.e_2(builder, listenerKey)
                gc.e_2.l(holder.c, "Listener has already been released.")
                gc.e_2.l(unregisterMethod.e as l_2, "Listener has already been released.")

                // The task source is handed to the api manager first. The registration pair and
                // that same source then form the operation posted to the manager's handler as
                // message code 8 with the current instance id, so the registration runs later on
                // the handler's looper rather than inline.
                val apiManager = fusedLocationClient.j
                val taskSource = ed.h_2()
                apiManager.g(taskSource, registerMethod.b, fusedLocationClient)
                val registrationPair = F_2(registerMethod, unregisterMethod, defaultOption)
                val registerOperation = M_2(registrationPair, taskSource)
                val handler = apiManager.A
                val instanceId = apiManager.t.get()
                handler.sendMessage(
                    handler.obtainMessage(8, E_2(registerOperation, instanceId, fusedLocationClient))
                )
                Unit
            }
            else -> {
                // Opens this app's details page in system settings. The package URI uses the
                // activity's own package name and has no fragment part.
                val intent: Intent =
                    Intent(Settings
                        .ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package",
                            fragment
                                .requireActivity()
                                .applicationContext
                                .packageName,
                            null
                        )
                    )

                fragment.requireActivity().startActivity(intent)
                Unit
            }
        }
    }
}
