/*
 * Turns BelveVioFragment callbacks into view-model dispatches, with the integer selector choosing
 * the action: 0 forwards an interaction, 1 triggers edit selection, and any other value handles a
 * back press by dispatching a quit event and opening the quit-editing dialog.
 */
package app.booking.editing

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.booking.editing.model.BelveVioInteraction
import app.booking.editing.model.EditSelectionInteraction
import app.booking.editing.model.QuitBelveVioEvent
import app.callbacks3.CallbackRouter
import app.errors.states.BelveVioInteract
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BelveVioFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BookingQuitEditingDialogFragment

internal class BelveVioCallback(
    private val fragment: BelveVioFragment,
    private val callback: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (callback) {
            0 -> {
                val interaction = p as BelveVioInteract
                // The argument must be both a BelveVioInteract and a BelveVioInteraction, or one
                // of the casts throws ClassCastException.
                fragment.viewModel.dispatch(interaction as BelveVioInteraction)
            }

            1 -> {
                // Only the type is checked here, so the Boolean value does not change what is
                // dispatched.
                p as Boolean
                fragment.viewModel.dispatch(EditSelectionInteraction)
            }

            else -> {
                val callback = p as OnBackPressedCallback
                fragment.viewModel.dispatch(QuitBelveVioEvent)
                val callbacks = CallbackRouter(12, fragment, callback)
                // This throws if the fragment is detached or its activity is not an
                // AppCompatActivity, so this branch needs an attached fragment.
                val activity = fragment.activity as AppCompatActivity
                val dialog = BookingQuitEditingDialogFragment(callbacks)
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
        }
    }
}
