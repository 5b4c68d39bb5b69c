/*
 * Adapts many unrelated UI callbacks to one Function1, covering payment items, dialogs, live
 * events, address and payment lists, shopping bag, language pickers, booking screens, menu
 * mapping, parking checkout and community content. Each instance runs a single branch, and invoke
 * casts the captured values and its argument to that branch's types, so a mismatched construction
 * fails with ClassCastException only when called. Routes 13 and 14 return the mapped menu data;
 * the other routes return Unit.
 */
package app.callbacks3

import android.content.res.Resources
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.paging.CombinedLoadStates
import analytics.FirebaseEventLogger as AnalyticsTracker
import app.analytics.events.ShopEvent
import app.booking.editing.BelveVioHolder
import app.booking.requests.SetInitialParameters
import app.booking.requests.FilterCallbacks
import app.booking.source.BookingDetailsEvent
import bag.state.BagLoadingState as LoadingState
import app.bag.state.UpdateBagTask
import app.codec.DialogUtils
import app.dialog2.ModalDialog
import app.dialog2.ModalDialogAction
import app.dialog2.ModalDialogContent
import app.dialogactions.DialogActionRouter
import app.events.SingleLiveEvent
import bookinginteraction.BookingFilterEvent
import app.culture.events.PaginatedEventAdapter
import app.menu.handlers.RepositoryResourceUseCase
import app.menu.handlers.RepositoryUseCase
import converter.ResponseConverter as MenuExploreMapper
import app.brisanex.ui.PaymentMethodBookAdapter
import app.payment.state2.PaymentState
import app.payment.state2.PaymentStateError
import app.payment.state2.PaymentStateLoading
import app.payment.state2.PaymentStateSummary
import app.payment.state2.PlateRequestSuccess
import app.selection.holder.PaymentMethodBookViewHolder
import app.selection.items.AddressBookViewHolder
import app.selection.panel.CommentViewHolder
import addressbook.AddressBookAdapter
import app.community2.CommunityContentCommentModel
import app.community2.CommunityContentModel
import app.selection.config.SelectionConfig
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.listitem.ListItemPayment
import br.com.pelsavio.culture.ui.events.details.view.EventPageFilter
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemView
import br.com.pelsavio.features.enums.GarleVioLanguage
import br.com.pelsavio.features.enums.EventLanguage
import br.com.pelsavio.features.ui.bag.UniversalShoppingBagActivity
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideActivity
import br.com.pelsavio.features.ui.events.selection.language.LanguageSelectionFragment
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.ui.BookingDetailsFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BelveVioFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BookingQuitEditingDialogFragment
import br.com.pelsavio.home.repository.entity.response.MenuExploreResponse
import br.com.pelsavio.parking.ui.checkout.ParkingPayTicketBottomSheet
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import br.com.pelsavio.ui.community.communityContents.adapter.Action

/**
 * One callback object shared by several unrelated handlers: [route] picks the handler,
 * [target] and [extra] are the values it captured, and the invoke argument is forwarded to it.
 */
class CallbackRouter(
    val route: Int,
    val target: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {
    /**
     * The branch depends only on the fixed route; any route outside 0 to 16 falls through to the
     * community save-for-later branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (route) {
        // The captured listener runs first and the content description is refreshed after it, so
        // the refresh sees whatever state the listener changed.
        0 -> (target as (Boolean) -> Unit).invoke(p1 as Boolean).also { (extra as ListItemPayment).updateContentDescription(true) }
        // The dialog is dismissed before the optional action runs, so the action receives an
        // already closed dialog; a null action just leaves it dismissed.
        1 -> (target as ModalDialog).let { dialog ->
            val action = extra as ModalDialogAction
            p1 as Boolean
            dialog.dismiss()
            action.action?.invoke(dialog)
            Unit
        }
        2 -> (target as SingleLiveEvent<Any?>).let { single ->
            val observer = extra as Observer<Any?>
            SingleLiveEvent.initialValue
            // compareAndSet clears the pending flag atomically, so the observer gets a value only
            // while one is pending, and at most once per pending value.
            if (single.pending.compareAndSet(true, false)) observer.onChanged(p1)
            Unit
        }
        3 -> (target as EventPageFilter).handleLoadState(extra as PaginatedEventAdapter, p1 as CombinedLoadStates)
        4 -> (target as AddressBookAdapter).let { adapter ->
            val holder = extra as AddressBookViewHolder
            AddressBookAdapter.DIFF_CALLBACK
            // Only a true flag moves the selection to this row; false leaves the selected position
            // unchanged. Route 8 follows the same rule.
            if (p1 as Boolean) adapter.selectedPosition = holder.bindingAdapterPosition
            Unit
        }
        5 -> (target as UniversalShoppingBagActivity).let { activity ->
            val viewHolder = extra as ShoppingBagItemView
            UniversalShoppingBagActivity.REQUEST_CODE
            (p1 as List<String>?)?.let { itemIds ->
                val model = activity.viewModel
                val title = viewHolder.title
                val event = ShopEvent(
                    "sa-mt-shopping_bag-2.2", "harborview", "sales", "shopping_cart",
                    "remove_item", "item_details"
                )
                // Only the first id goes into the analytics event, while all ids go to the update
                // task; an empty list makes this index throw before anything is tracked or
                // removed.
                event.setItemId(itemIds[0])
                if (title != null) {
                    event.setItemTitle(title)
                }
                (model.analytics as AnalyticsTracker).track(event)
                val removeModel = activity.viewModel
                val bagType = activity.bagType2
                // Loading is set before the update task is launched, so the screen shows progress
                // before any removal result arrives.
                removeModel.mutableState.value = LoadingState
                removeModel.launch(removeModel.coroutineContext, UpdateBagTask(removeModel, bagType, itemIds, null))
            }
            Unit
        }
        6 -> (target as SelectLanguageGuideActivity).let { activity ->
            val items = extra as List<GarleVioLanguage>
            SelectLanguageGuideActivity.ARG_LANGUAGE_LIST
            // The index must lie within items; the same element supplies the stored description
            // and the view model selection, and the apply button is enabled only after both are
            // set.
            val selectedIndex = p1 as Int
            items[selectedIndex].name
            activity.languageIndex = items[selectedIndex].description
            activity.viewModel.mutableSelection.value = items[selectedIndex]
            activity.binding.btnGuideLanguageApply.isEnabled = true
        }
        7 -> (target as LanguageSelectionFragment).let { fragment ->
            val items = extra as List<EventLanguage>
            val selectedIndex = p1 as Int
            val model = fragment.viewModel
            val language = items[selectedIndex]
            // a new language invalidates the previously chosen date and time
            model.selectedDate.value = null
            model.selectedTime.value = null
            model.selectedLanguage.value = language
            // refresh runs after all three values are written, so it sees the new language with no
            // stale date or time.
            model.refresh()
            Unit
        }
        8 -> (target as PaymentMethodBookAdapter).let { adapter ->
            val holder = extra as PaymentMethodBookViewHolder
            if (p1 as Boolean) adapter.selectedPosition = holder.bindingAdapterPosition
            Unit
        }
        9 -> (target as ((Any?) -> Unit)?).let { action ->
            val holder = extra as PaymentMethodBookViewHolder
            p1 as Boolean
            PaymentMethodBookViewHolder.DEFAULT_VALUE
            // The listener receives this holder's adapter position, not the Boolean; a null
            // listener makes the click do nothing.
            action?.invoke(holder.bindingAdapterPosition)
            Unit
        }
        10 -> (target as BookingDetailsFragment).let { fragment ->
            val phoneNumber = extra as String?
            p1 as Boolean
            BookingDetailsFragment.DEFAULT_ZERO
            // The contact interaction is recorded first; with no attached activity the dialer is
            // skipped, and a null phone number is passed through unchanged.
            fragment.viewModel.onInteract(BookingDetailsEvent.CONTACT_CLICKED)
            fragment.activity?.let { DialogUtils.openDialer(it, phoneNumber) }
            Unit
        }
        11 -> (target as BelveVioFragment).let { fragment ->
            val event = extra as BookingFilterEvent
            // The dismiss listener is null unless the fragment implements FilterCallbacks; the
            // dialog's view model is then seeded with the event's guests and date.
            val dialog = p1 as BookingFilterDialogFragment
            BelveVioFragment.zero
            (dialog.let { d -> d.dismissListener = fragment as? FilterCallbacks; d }).viewModel
                .handleInteraction(SetInitialParameters(event.guests, event.dateMillis))
            Unit
        }
        12 -> (target as BelveVioFragment).let { fragment ->
            val callback = extra as OnBackPressedCallback
            val dialog = p1 as BookingQuitEditingDialogFragment
            BelveVioFragment.zero
            // The quit listener bundles the fragment, the back-press callback and this dialog, so
            // quitting can reach all three together.
            dialog.let { d -> d.quitListener = BelveVioHolder(fragment, callback, dialog); d }
            Unit
        }
        // Routes 13 and 14 differ only in the Boolean passed to the mapper, true here and false
        // there; the mapped value is the invoke result.
        13 -> (target as RepositoryResourceUseCase).let { useCase ->
            val resources = extra as Resources
            (useCase.converter as MenuExploreMapper).map(resources, p1 as MenuExploreResponse, true)
        }
        14 -> (target as RepositoryUseCase).let { useCase ->
            val resources = extra as Resources
            (useCase.converter as MenuExploreMapper).map(resources, p1 as MenuExploreResponse, false)
        }
        15 -> (target as ParkingPayTicketBottomSheet).let { sheet ->
            val ticket = extra as ScannedTicketInfo
            ParkingPayTicketBottomSheet.DEFAULT
            // A payment state class not matched below throws NoWhenBranchMatchedException.
            when (p1 as PaymentState) {
                is PaymentStateSummary -> {
                    // Entry and exit times, plate and total come from the ticket captured at
                    // construction, not from the state.
                    sheet.binding.summaryEventsDescription.text =
                        sheet.getString(2131952966, ticket.dateTimeEntry, ticket.dateTimeExit)
                    sheet.binding.carModel.text = ticket.carPlate
                    sheet.binding.summarySectionTotalAmount.text = sheet.getString(2131952960, ticket.ticketValue)
                }
                is PaymentStateLoading -> sheet.binding.payNowButton.loading = true
                is PaymentStateError -> {
                    sheet.binding.payNowButton.loading = false
                    // The error dialog is built once and kept on the sheet, so repeated errors
                    // reuse the same instance.
                    if (sheet.requestErrorDialog == null) {
                        val context = sheet.requireContext()
                        val content = ModalDialogContent(context.getString(2131952924), context.getString(2131952923))
                        val action = ModalDialogAction(context.getString(2131952944), DialogActionRouter(2))
                        sheet.requestErrorDialog = ModalDialog(context, content, action, ThemeColor.LIGHT)
                    }
                    val dialog = sheet.requestErrorDialog
                    if (dialog == null) throw UninitializedPropertyAccessException("requestErrorDialog")
                    dialog.show()
                }
                is PlateRequestSuccess -> {
                    // The success result is posted before dismissing, so the listening screen
                    // receives it.
                    sheet.setFragmentResult("!@daw@s", Bundle().apply { putBoolean("xc@Adz1s", true) })
                    sheet.dismiss()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        16 -> (target as CommentViewHolder).let { holder ->
            val comment = extra as CommunityContentCommentModel
            p1 as Boolean
            CommentViewHolder.DEFAULT_VIEW_TYPE
            // An unset like listener ignores the click; otherwise it receives the comment captured
            // for this row.
            holder.onClickLikeListener?.invoke(comment)
            Unit
        }
        else -> (target as (CommunityContentModel, Action) -> Unit).let { callback ->
            val model = extra as CommunityContentModel
            p1 as Boolean
            SelectionConfig.DEFAULT_TYPE
            // The Boolean is only cast, never forwarded; the callback always gets the captured
            // content with SAVE_FOR_LATER.
            callback.invoke(model, Action.SAVE_FOR_LATER)
        }
    }
}
