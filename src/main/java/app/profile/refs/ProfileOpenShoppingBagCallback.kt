/*
 * Handles the profile screen's shopping bag tap by logging a shopping-cart click through the view
 * model's analytics and then asking the fragment to open the bag.
 */
package app.profile.refs

import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent
import androidx.fragment.app.FragmentActivity
import br.com.pelsavio.home.ui.fragments.profile.ProfileFragment

class ProfileOpenShoppingBagCallback(private val receiver: ProfileFragment) : () -> Unit {
    override fun invoke() {
        val companion = ProfileFragment.Companion
        val model = receiver.viewModel
        val event = ShopEvent("", "examplebrand", "sales", "shopping_cart", "shopping_cart_click", "home")

        // The cast requires the view model's analytics to be a FirebaseEventLogger; otherwise it
        // throws ClassCastException before anything is logged.
        val firebaseEventLogger = model.analytics as FirebaseEventLogger
        firebaseEventLogger.logInteraction(event)

        // requireActivity throws if the fragment is not attached to an activity, so the bag does
        // not open even though the click was already logged.
        val activity: FragmentActivity = receiver.requireActivity()
        receiver.openShoppingBag()
        return
    }
}
