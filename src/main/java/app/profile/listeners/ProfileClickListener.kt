/*
 * Turns a click into one profile interaction dispatched to the fragment's view model, chosen by
 * the index fixed at construction: 0 map, 1 book table, 2 profile action, 3 email, and any other
 * value the email-click interaction.
 */
package app.profile.listeners

import android.view.View
import app.navigation.actions.BookTableInteraction
import app.navigation.actions.EmailClickInteraction
import app.navigation.actions.EmailInteraction
import app.navigation.actions.MapInteraction
import app.navigation.actions.ProfileAction
import br.com.pelsavio.foods.restaurants.detail.profile.ui.RestaurantProfileFragment

class ProfileClickListener(
    private val fragment: RestaurantProfileFragment,
    private val index: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        // The email text view is given index 4, so its clicks land in the else branch.
        when (index) {
            0 -> fragment.viewModel().dispatch(MapInteraction)
            1 -> fragment.viewModel().dispatch(BookTableInteraction)
            2 -> fragment.viewModel().dispatch(ProfileAction)
            3 -> fragment.viewModel().dispatch(EmailInteraction)
            else -> fragment.viewModel().dispatch(EmailClickInteraction)
        }
    }
}
