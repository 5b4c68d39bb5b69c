package callbacks

import app.alerts.SeatsCountQuantitySelectorValueChanged
import br.com.pelsavio.foods.restaurants.detail.booking.ui.RestaurantBookingFragment

/**
 * A quantity selector's value-changed listener; [kind] names the screen it reports to.
 * 7: the table booking screen's guest count, handed to its view model when it changes (the selector
 * also reports a value set to what it already holds, as the screen does when it shows the view model's count).
 */
class ValueChangedCallback(val kind: Int, val target: Any) : (Int, Int) -> Unit {
    override fun invoke(oldValue: Int, newValue: Int) {
        when (kind) {
            7 -> if (newValue != oldValue) (target as RestaurantBookingFragment).viewModel.onAction(SeatsCountQuantitySelectorValueChanged(newValue))
        }
    }
}
