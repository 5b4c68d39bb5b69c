/*
 * Forwards each navigation destination change to the booking activity's view model, wrapping the
 * new destination id and its arguments (which may be null) in a NavControllerDestinationChanged
 * interaction.
 */
package app.booking.ui

import app.alerts.NavControllerDestinationChanged

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import br.com.pelsavio.foods.restaurants.detail.booking.ui.BookingActivity

class BookingNavigationListener(val activity: BookingActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, args: Bundle?) {
        val tag = BookingActivity.tag
        activity.viewModel.onInteract(NavControllerDestinationChanged(destination.id, args))
    }
}
