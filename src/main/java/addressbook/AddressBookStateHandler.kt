/*
 * Drives an AddressBookActivity's screen from the events it is given, reading and writing the
 * activity's addresses, selectedAddress, addressToDelete, adapter and binding. Load results fill
 * the list or show the empty state. Row taps update the selection, and trailing taps open a delete
 * sheet and remember the item. A later removal success drops that remembered item, moves the
 * selection to the first row and sets a result. Each branch casts its input, so input of the wrong
 * type throws ClassCastException.
 */
package addressbook

import app.community.ActionLambda
import toastalert.ToastAlertView as Snackbars
import app.analytics.events.ShopEvent

import android.content.Intent
import android.view.View

import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.ui.addressbook.AddressBookActivity
import br.com.pelsavio.features.ui.addressbook.bottomsheet.DeleteAddressBottomSheetDialog

import app.addressbook.state.LoadErrorState
import state.LoadState
import app.addressbook.state.LoadSuccessState
import state.LoadingState
import state.RemoveSuccessState
import state.RemovingState
import app.addressbook.state.SubmitErrorState
import state.SubmitState

import toastalert.ToastAlertType


// mode 0 handles load states, 1 removal states, 2 a selected position, any other a position to delete
class AddressBookStateHandler(
    val activity: AddressBookActivity,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                // Any other LoadState subtype matches no branch below and does nothing.
                val state = input as LoadState
                when (state) {
                    is LoadingState -> activity.showLoading(true)
                    is LoadSuccessState -> {
                        // The result is copied into a mutable ArrayList so the removal-success
                        // branch can later delete items from activity.addresses in place.
                        val list = ArrayList(state.list.map { it as AddressItem })
                        val binding = activity.binding
                        // An empty result only calls showEmptyState: activity.addresses keeps
                        // whatever an earlier load stored.
                        if (list.isEmpty()) {
                            activity.showEmptyState()
                        } else {
                            activity.addresses = list
                            activity.showAddresses(list)
                            binding.addressBookConfirmSelectionButton.visibility = View.VISIBLE
                            binding.addressBookAddAddressButton.visibility = View.VISIBLE
                            activity.showLoading(false)
                        }
                    }
                    is LoadErrorState -> {
                        val failure = state.failure
                        val binding = activity.binding
                        val addresses = activity.addresses
                        // Addresses from an earlier load stay on screen with an error toast and an
                        // analytics event. With none stored, only the empty state is shown and
                        // nothing is logged.
                        if (addresses != null && !addresses.isEmpty()) {
                            activity.showAddresses(addresses)
                            binding.addressBookConfirmSelectionButton.visibility = View.VISIBLE
                            binding.addressBookAddAddressButton.visibility = View.VISIBLE
                            activity.showLoading(false)
                            activity.showLoading(false)
                            // Network failures get their own message; every other failure shares
                            // one load-error string.
                            val message = if (failure is Failure.NetworkError) activity.getString(2131952886)
                            else activity.getString(2131952217)
                            Snackbars.make(
                                activity.binding.root,
                                message,
                                ToastAlertType.ERROR,
                                null,
                                ToastAlertDuration.SHORT,
                                ThemeColor.LIGHT,
                            ).show()
                            val model = activity.viewModel
                            val code = failure.code
                            val event = ShopEvent("sa-mt-checkout-3.2", "error_obtaining_addresses", "address_book", 3)
                            // A failure with no code is logged with an empty error type.
                            event.setErrorType(code ?: "")
                            model.analytics.logErrorScenario(event)
                        } else {
                            activity.showEmptyState()
                        }
                    }
                }
            }
            1 -> {
                // Any other SubmitState subtype matches no branch and does nothing.
                when (val state = input as SubmitState) {
                    is RemovingState -> activity.showLoading(true)
                    is RemoveSuccessState -> {
                        activity.showLoading(false)
                        val root = activity.binding.root
                        val message = activity.getString(2131952259)
                        Snackbars.make(
                            root,
                            message,
                            ToastAlertType.SUCCESS,
                            null,
                            ToastAlertDuration.SHORT,
                            ThemeColor.LIGHT,
                        ).show()
                        val addresses = activity.addresses
                        if (addresses != null) {
                            // This removes the item stored when the delete sheet was opened; if
                            // that item is not in the list, nothing is removed.
                            addresses.remove(activity.addressToDelete)
                        }
                        val adapter = activity.adapter
                        // Every row is redrawn. If items remain, selection resets to position 0,
                        // so deleting any of three addresses leaves the first row checked.
                        adapter.notifyDataSetChanged()
                        val remaining = activity.addresses
                        if (remaining != null && !remaining.isEmpty()) {
                            adapter.setSelectedPosition(0)
                        } else {
                            activity.showEmptyState()
                        }
                        val intent = Intent()
                        val current = activity.addresses
                        // The returned address is the adapter's first item, which matches the
                        // position-0 selection above; with no addresses left it is null.
                        val item: AddressItem? = if (current != null && !current.isEmpty()) {
                            val list = adapter.currentList
                            list.firstOrNull()
                        } else {
                            null
                        }
                        activity.selectedAddress = item
                        intent.putExtra("ADDRESS_RESULT", item)
                        // The result is set but the activity is not finished, so the user stays on
                        // the list. The result is only delivered once the screen closes.
                        activity.setResult(-123123, intent)
                        val model = activity.viewModel
                        val event = ShopEvent("sa-mt-checkout-3.3", "address_book", "remove_address_success", 4)
                        // Success is logged as a generic event, and the errors below are logged as
                        // error scenarios.
                        model.analytics.logGeneric(event)
                    }
                    is SubmitErrorState -> {
                        val failure = state.failure
                        activity.showLoading(false)
                        // This uses the same network-or-generic message choice as a load error,
                        // with a removal-specific fallback string.
                        val message = if (failure is Failure.NetworkError) activity.getString(2131952886)
                        else activity.getString(2131952258)
                        Snackbars.make(
                            activity.binding.root,
                            message,
                            ToastAlertType.ERROR,
                            null,
                            ToastAlertDuration.SHORT,
                            ThemeColor.LIGHT,
                        ).show()
                        val model = activity.viewModel
                        val code = failure.code
                        val event = ShopEvent("sa-mt-checkout-3.4", "remove_address_error", "address_book", 3)
                        event.setErrorType(code ?: "")
                        model.analytics.logErrorScenario(event)
                    }
                }
            }
            2 -> {
                // The position indexes adapter.currentList directly, so a position past its end
                // throws.
                val position = input as Int
                activity.selectedAddress = activity.adapter.currentList[position]
                // The stored selection is updated before the adapter redraws the checked radio
                // button.
                activity.adapter.setSelectedPosition(position)
            }
            else -> {
                val position = input as Int
                val item = activity.adapter.currentList[position]
                // The item is stored so that the removal-success branch knows which one to drop
                // from activity.addresses.
                activity.addressToDelete = item
                val name = item.name
                // The sheet's delete callback is an ActionLambda built from the activity and this
                // position.
                val onDeleteClick = ActionLambda(activity, position, 1)
                val dialog = DeleteAddressBottomSheetDialog()
                dialog.onDeleteClick = onDeleteClick
                dialog.addressName = name
                dialog.show(activity.supportFragmentManager, "DELETE_ITEM_FLAG")
                val model = activity.viewModel
                val event = ShopEvent("sa-mt-checkout-4.1", "exampleco", "sales", "delete_address")
                // Opening the sheet is logged as an interaction even if the user then cancels.
                model.analytics.logInteraction(event)
            }
        }
    }
}
