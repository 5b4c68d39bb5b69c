/*
 * Hosts the map screen. It sets the container layout, initializes the Maps SDK with the latest
 * renderer, and on first creation adds a MapFragment whose locationIndex comes from the launching
 * intent.
 */
package br.com.pelsavio.maps.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.pelsavio.maps.R
import br.com.pelsavio.maps.ui.fragments.maps.MapFragment
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.MapsInitializer as AuthClient

class MapsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maps_container)
        AuthClient.initialize(
            applicationContext,
            MapsInitializer.Renderer.LATEST,
            null
        )
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing MapFragment and adding it again would stack a second one.
        if (savedInstanceState == null) {
            val mapFragment = MapFragment()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.mapContainer, mapFragment, "MapFragment")
                .runOnCommit {
                    (supportFragmentManager.findFragmentByTag("MapFragment") as? MapFragment)?.also {
                        // Runs after the add has committed, so the tag lookup finds the fragment;
                        // missing extras or a missing key both give index 0.
                        it.locationIndex = intent
                            .extras
                            ?.getInt(MapFragment.MAP_LOCATION_INDEX, 0)
                            ?: 0
                    }
                }
                .commit()
        }
    }

}
