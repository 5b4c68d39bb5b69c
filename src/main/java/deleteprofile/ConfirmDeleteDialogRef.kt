/*
 * Callable run when the delete dialog is confirmed: it logs a yes_delete event for the
 * delete-account bottom sheet, then asks the view model to delete the account.
 */
package deleteprofile

import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountActivity
import app.analytics.events.ShopEvent

/** Reference to DeleteProfileAccountActivity.onConfirmDeleteDialog. */
class ConfirmDeleteDialogRef(
    private val activity: DeleteProfileAccountActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.logInteractionEvent(
            ShopEvent(
                "sa-mt-account_deletion-2.2",
                "brightfield",
                "profile",
                "account_deletion",
                "yes_delete",
                "delete_account_bottom_sheet",
            )
        )
        // Deletion is requested after logging, so the event is sent even if deletion fails.
        activity.viewModel.deleteAccount()
    }

}
