/*
 * A click listener whose behaviour is fixed by the action code given at construction. Code 0
 * recentres on the current location at zoom 17, code 1 switches the view model's list and map
 * flags, and any other code shows markers and the map at zoom 20.
 */
package app.maps.listeners

import android.view.View
import br.com.pelsavio.maps.ui.fragments.maps.MapFragment

class MapControlsClickListener(
    val mapFragment: MapFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            // Centers the camera on the current location
            0 -> {
                mapFragment.animateCameraTo(mapFragment.myCurrentLocalization, 17.0f)
            }
            // Passes true to both show states and false to both hide states.
            1 -> {
                mapFragment.viewModel().showListState.k(true)
                mapFragment.viewModel().showMapState.k(true)
                mapFragment.viewModel().hideListState.k(false)
                mapFragment.viewModel().hideMapState.k(false)
            }
            else -> {
                // Any code other than 0 and 1 lands here. It passes false to hideMarkersState and
                // true to showMapState, then zooms closer than case 0 does (20 versus 17).
                mapFragment.viewModel().hideMarkersState.k(false)
                mapFragment.viewModel().showMapState.k(true)
                mapFragment.animateCameraTo(mapFragment.myCurrentLocalization, 20.0f)
            }
        }
    }
}
