/*
 * Receives activity results for the profile fragment, with caseIndex deciding how the untyped
 * result is read. Index 0 casts it to ScanResult and either shows the scanned ticket or shows a
 * modal dialog for an invalid or refused scan. Any other index casts it to ActivityResult and
 * refreshes the greeting or the account photo. A result of the wrong type for the index makes the
 * cast throw ClassCastException.
 */
package account.ui

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import br.com.pelsavio.account.R
import br.com.pelsavio.account.ui.account.ProfileAccountFragment
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import app.dialog2.ModalDialog
import app.dialog2.ModalDialogAction
import app.dialog2.ModalDialogContent
import app.parking.scanner.ScanInvalid
import app.parking.scanner.ScanRefused
import app.parking.scanner.ScanResult
import app.parking.scanner.TicketScanSuccess

class ProfileAccountResultHandler(
    private val fragment: ProfileAccountFragment,
    private val caseIndex: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when(caseIndex){
            0 -> {
                val scanResult = result as ScanResult
                val v = ProfileAccountFragment.A

                when (scanResult) {

                    is TicketScanSuccess -> {
                        fragment.showScannedTicket(scanResult.ticketInfo)
                    }

                    is ScanInvalid -> {

                        // The dialog is built only on the first invalid scan and cached on the
                        // fragment, so later invalid scans show the same instance, still tied to
                        // the context from that first call.
                        if (fragment.invalidTicketDialog == null) {

                            val ctx = fragment.requireContext()

                            val content = ModalDialogContent(
                                ctx.getString(R.string.dialog_invalid_ticket_title),
                                ctx.getString(R.string.dialog_invalid_ticket_description),
                            )

                            // The OK action's lambda is empty, so pressing it runs no extra code.
                            val action = ModalDialogAction(
                                ctx.getString(R.string.common_ok),
                                {},
                            )

                            fragment.invalidTicketDialog = ModalDialog(
                                ctx,
                                content,
                                action,
                                ThemeColor.LIGHT,
                            )
                        }

                        // Not null here, because the block above assigns the dialog whenever it
                        // was missing.
                        fragment.invalidTicketDialog!!.show()
                    }

                    is ScanRefused -> {

                        // Uses the same lazy caching as the invalid-ticket dialog, but a separate
                        // field, so each dialog keeps its own text.
                        if (fragment.refusedTicketDialog == null) {

                            val ctx = fragment.requireContext()

                            val content = ModalDialogContent(
                                ctx.getString(R.string.dialog_ticket_refused_title),
                                ctx.getString(R.string.dialog_ticket_refused_description),
                            )

                            val action = ModalDialogAction(
                                ctx.getString(R.string.common_ok),
                                {},
                            )

                            fragment.refusedTicketDialog = ModalDialog(
                                ctx,
                                content,
                                action,
                                ThemeColor.LIGHT,
                            )
                        }

                        fragment.refusedTicketDialog!!.show()
                    }
                    else -> null
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                val v = ProfileAccountFragment.A
                // A missing extra, a value that is not UserData, or any exception while reading it
                // all yield null rather than a crash.
                val updatedUserData = try {
                    activityResult.data?.getParcelableExtra<Parcelable>("USER_DATA_RESULT") as? UserData
                } catch (e: Exception) { null }

                // Other result codes, such as a cancelled activity, do nothing.
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        fragment.showToast(R.string.feat_account_update_success)
                        // The greeting is updated even when updatedUserData is null.
                        fragment.updateGreeting(updatedUserData)
                    }
                    // For this custom result code, the returned data is ignored and the photo is
                    // reloaded from stored preferences.
                    94731 -> {
                        fragment.setAccountPhoto(
                            fragment.viewModel.userDataSharedPreferencesManager.getProfilePicture()
                        )
                    }
                }
            }
        }
    }
}
