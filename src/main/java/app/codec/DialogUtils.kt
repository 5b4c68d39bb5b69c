package app.codec

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import toastalert.ToastAlertView
import app.booking.requests.ConfirmNavigator
import app.navigation.actions.ToastStyle
import app.ui.dialog.TitleAndDescription
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.ReleaseBookingFilterDialogFragment
import toastalert.ToastAlertAction

/** The dialogs, toasts and outside links the foods screens open. */
object DialogUtils {

    /**
     * Shows the toast alert of [style] over [root]. Its action button, when the style has one,
     * hands the style's action to [onDismiss].
     */
    fun showToastAlert(host: Activity, root: ViewGroup, style: ToastStyle, onDismiss: (Any?) -> Unit) {
        val actionText = style.actionTextRes
        val action = style.action
        val toastAction = if (actionText != null && action != null) {
            ToastAlertAction(host.getString(actionText)) { onDismiss(action) }
        } else null
        ToastAlertView.make(root, host.getString(style.messageRes), style.type, toastAction, style.duration).show()
    }

    fun showToast(host: Activity, root: ViewGroup, style: ToastStyle, onAction: (Any?) -> Unit) =
        showToastAlert(host, root, style, onAction)

    /** The booking filter for the table list; [onBuilt] receives it once its view exists. */
    fun openBookingFilterDialog(fragment: Fragment, onBuilt: (BookingFilterDialogFragment) -> Unit) {
        val dialog = BookingFilterDialogFragment(onBuilt)
        dialog.show(fragment.childFragmentManager, dialog.tag)
    }

    /** The release booking filter (party size, day and time) with its header; [listener] gets the choice. */
    fun showDialog(fragment: Fragment, titleAndDescription: TitleAndDescription, listener: ConfirmNavigator) {
        val dialog = ReleaseBookingFilterDialogFragment(titleAndDescription, listener)
        dialog.show(fragment.childFragmentManager, dialog.tag)
    }

    fun show(context: FragmentActivity, titleAndDescription: TitleAndDescription, listener: ConfirmNavigator) {
        val dialog = ReleaseBookingFilterDialogFragment(titleAndDescription, listener)
        dialog.show(context.supportFragmentManager, dialog.tag)
    }

    /** The restaurant's phone, [phoneNumber], in the phone's dialer (the details' call button). */
    fun show(activity: Activity, phoneNumber: String) = openDialer(activity, phoneNumber)

    /** Opens [link] (a web page or a map) in the app that handles it. */
    fun openLink(activity: Activity, link: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /** The phone's dialer with [phoneNumber] filled in. */
    fun openDialer(activity: Activity, phoneNumber: String?) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber.orEmpty()}")))
    }
}
