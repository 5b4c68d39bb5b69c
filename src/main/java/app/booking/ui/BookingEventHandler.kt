package app.booking.ui

import app.alerts.ScreenEffect
import app.alerts.ShowToastAlert
import app.codec.DialogUtils
import app.errors.states.BelveVioInteract

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.pelsavio.foods.restaurants.detail.booking.ui.BookingActivity

/** Callback for [BookingActivity]; [kind] 0 shows a toast alert, any other value forwards a click to the view model. */
class BookingEventHandler(
    val activity: BookingActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val alert = o as ShowToastAlert
                val tag = BookingActivity.tag
                val style = alert.style
                val root: ConstraintLayout = activity.binding.root
                // Dismissal is routed through kind 1, which forwards the received value to the
                // view model.
                DialogUtils.showToastAlert(
                    host = activity, root = root, style = style,
                    onDismiss = BookingEventHandler(activity, 1)
                )
            }

            else -> {
                // The value must be both a BelveVioInteract and a ScreenEffect, or a cast
                // throws ClassCastException.
                val event = o as BelveVioInteract
                val tag = BookingActivity.tag
                activity.viewModel.onInteract(event as ScreenEffect)
            }
        }
    }
}
