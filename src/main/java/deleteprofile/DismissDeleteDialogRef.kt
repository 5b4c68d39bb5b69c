/*
 * Handles closing the delete dialog: a go_back event is logged only when the flag is true, and in
 * every case the consent checkbox is cleared and the authorize button disabled.
 */
package deleteprofile

import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountActivity
import app.analytics.events.ShopEvent

/** Reference to DeleteProfileAccountActivity.onDismissDeleteDialog. */
class DismissDeleteDialogRef(
    private val activity: DeleteProfileAccountActivity,
) : (Boolean) -> Unit {

    override fun invoke(isDismissDialog: Boolean) {
        if (isDismissDialog) {
            activity.viewModel.logInteractionEvent(
                ShopEvent(
                    "sa-mt-account_deletion-2.2",
                    "brightfield",
                    "profile",
                    "account_deletion",
                    "go_back",
                    "delete_account_bottom_sheet",
                )
            )
        }
        // The reset runs whatever the flag, so the screen always returns to its unconfirmed state.
        activity.binding.deleteProfileAuthorize.isChecked = false
        activity.binding.deleteProfileAuthorizeButton.isEnabled = false
    }

}
