/*
 * Receives a result in c, casts it to Boolean and, only when it is true, asks the map fragment to
 * run map task 3 under location permission.
 */
package app.maps.listeners

import br.com.pelsavio.maps.ui.fragments.maps.MapFragment
import e.a_2

class LocationPermissionCallback(
    val mapFragment: MapFragment
) : a_2 {
    override fun c(result: Any?) {
        val granted = result as Boolean
        if (granted) mapFragment.runWithLocationPermission(MapFragmentTask(mapFragment, 3))
    }
}
