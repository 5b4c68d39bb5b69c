package actions

import android.view.View
import app.dialog.SimplifiedState
import app.errors.states.BelveVioInteract
import app.navigation.actions.NavigationAction
import app.navigation.actions.RetryInteraction
import br.com.pelsavio.foods.R
import viewconfig.ConfigurableItem

/** The restaurant's address on a map (its link). */
data class AddressLink(val link: String) : NavigationAction

/** The session holds no restaurant or no details: the generic error with a retry button. */
object NoRestaurantData : ConfigurableItem<BelveVioInteract?, Int?>(
    SimplifiedState(buttonAction = {}),
    R.string.generic_error_title,
    R.string.generic_error_message,
    R.string.generic_error_button,
    RetryInteraction,
    View.VISIBLE,
)
