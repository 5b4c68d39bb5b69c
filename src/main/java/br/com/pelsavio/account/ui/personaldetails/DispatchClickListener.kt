/*
 * Routes a view click to one of many screen actions, chosen by an integer kind. Each branch casts
 * target and payload to the types it needs, so the creator must pair the kind with matching
 * objects. Some branches change widgets directly or open dialogs and activities. Others forward
 * the payload model to a view holder's onClick callback, and the date branches hand the picked
 * value on to DateSetListener.
 */
package br.com.pelsavio.account.ui.personaldetails

import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.model.PostComment as CommentSectionModel
import app.dialog2.ModalDialog
import app.dialog2.ModalDialogAction
import app.dialog2.ModalDialogContent
import app.player.PlaylistViewHolder
import app.selection.panel.CommentViewHolder
import app.booking.ui.RestaurantBookingViewHolder
import br.com.pelsavio.account.databinding.ActivityPersonalDetailsBinding
import br.com.pelsavio.components.calendar.MatarazzoBaseCalendar
import br.com.pelsavio.components.checkbox.MatarazzoCheckBox
import br.com.pelsavio.components.databinding.ViewListItemSelectableBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoCheckboxBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoRadioButtonBinding
import br.com.pelsavio.components.databinding.ViewSwitchButtonBinding
import br.com.pelsavio.components.listitem.ListItemRegular
import br.com.pelsavio.components.listitem.ListItemSelectable
import br.com.pelsavio.components.listitem.ListItemSelectableLeadingType
import br.com.pelsavio.components.radiobutton.MatarazzoRadioButton
import br.com.pelsavio.components.switchbutton.SwitchButton
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel
import br.com.pelsavio.domain.model.contents.CommentStatusType
import br.com.pelsavio.features.databinding.ActivityPersonalDetailsFormBinding
import br.com.pelsavio.features.entity.Event
import br.com.pelsavio.features.entity.events.garlevio.GarleVioMedia
import br.com.pelsavio.features.ui.garlevio.completed.CompletedGuideActivity
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity
import br.com.pelsavio.features.ui.events.AbstractEventDetailActivity
import br.com.pelsavio.features.ui.personaldetails.PersonalDetailsFormActivity
import br.com.pelsavio.foods.restaurants.detail.booking.model.Table
import br.com.pelsavio.maps.ui.fragments.maps.MapFragment
import br.com.pelsavio.parking.ui.checkout.ParkingPayTicketBottomSheet
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import communitymembers.CommunityMemberViewHolder
import memberlist.MemberListViewHolder
import highlightedcommunities.HighlightedCommunityViewHolder
import communityguides.CommunityGuideViewHolder
import communities.model.CommunityGuideItemModel
import communities.model.CommunityModel
import toastalert.ToastAlertAction
import util.AddressFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar

/**
 * Nothing is checked when the listener is built. A wrong target or payload type only fails with
 * ClassCastException when the view is clicked.
 */
class DispatchClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Opens a date picker that starts on today's date, and DateSetListener kind 0 writes
            // the chosen date back.
            0 -> {
                val activity = target as PersonalDetailsActivity
                val binding = payload as ActivityPersonalDetailsBinding
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val dialog =
                    DatePickerDialog(activity, DateSetListener(binding, activity, 0), year, month, day)
                // The latest selectable date is the current moment, so no future birthdate can be
                // picked.
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }

            1 -> {
                val calendar = target as MatarazzoBaseCalendar
                val model = payload as Calendar
                // The Calendar payload is passed on to selectDate as it is.
                calendar.selectDate(model)
            }

            2 -> {
                val checkbox = target as MatarazzoCheckBox
                val binding = payload as ViewMatarazzoCheckboxBinding
                // The inner checkbox view is marked pressed before the state changes, so its
                // pressed look shows.
                binding.checkbox.isPressed = true
                // Toggles the state, so a checked box becomes unchecked and the reverse.
                checkbox.setChecked(!checkbox.checked)
            }

            3 -> {
                val listItem = target as ListItemRegular
                val contentClickListener = payload as Function0<*>
                // A disabled item ignores the click and never runs the content callback.
                if (listItem.isEnabled) {
                    contentClickListener.invoke()
                }
            }

            4 -> {
                val content = target as ListItemSelectable
                val binding = payload as ViewListItemSelectableBinding
                // A click on the row acts as a click on its inner radio button or checkbox,
                // matching the leading type, so that control's own click handling runs.
                when (content.leadingType) {
                    ListItemSelectableLeadingType.RADIO_BUTTON -> binding.radioButton.performClick()
                    ListItemSelectableLeadingType.CHECKBOX -> binding.checkbox.performClick()
                }
            }

            5 -> {
                val radioButton = target as MatarazzoRadioButton
                val binding = payload as ViewMatarazzoRadioButtonBinding
                binding.radioButton.isPressed = true
                // A radio button is always set to checked, never toggled, so clicking one that is
                // already checked leaves it checked.
                radioButton.setChecked(true)
            }

            6 -> {
                // Unlike kinds 2 and 5, the binding comes in as target and the widget as payload.
                val binding = target as ViewSwitchButtonBinding
                val switchButton = payload as SwitchButton
                binding.switchButton.isPressed = true
                switchButton.setChecked(!switchButton.checked)
            }

            7 -> {
                val toastAlertAction = target as ToastAlertAction
                val dismissToastAlert = payload as Function0<*>
                // The action runs first and the toast alert is dismissed after it.
                toastAlertAction.clickAction.invoke()
                dismissToastAlert.invoke()
            }

            8 -> {
                val activity = target as PlayerGuideActivity
                val completeGuideTriggerId = payload as String
                // 4 is BottomSheetBehavior's collapsed state, so the player sheet collapses before
                // the completed-guide screen opens.
                activity.bottomSheetBehavior.state = 4
                // A null event id or transaction id becomes an empty string, so both extras are
                // always put on the intent.
                val eventId = activity.guideData?.eventId ?: ""
                val transactionId = activity.transactionId ?: ""
                val intent = Intent(activity, CompletedGuideActivity::class.java)
                intent.putExtra("EVENT_ID_PARAM", eventId)
                intent.putExtra("TRANSACTION_ID_PARAM", transactionId)
                activity.startActivity(intent)
                // The tracking call gets the raw transactionId, which may be null, not the
                // fallback used for the intent.
                activity.trackPlaylistEvent(
                    completeGuideTriggerId,
                    activity.currentMediaId,
                    activity.transactionId,
                    "finish_guide",
                )
            }

            9 -> {
                val viewHolder = target as PlaylistViewHolder
                val media = payload as GarleVioMedia
                // The holder's adapter position is read at click time, so it reflects any moves
                // made since binding.
                viewHolder.onClick(media, viewHolder.bindingAdapterPosition)
                viewHolder.analytics.trackGarleVioInteraction(
                    "sa-ct-playlist-1.2",
                    media.mediaId,
                    "select_video",
                    "digital_guide_playlist",
                    viewHolder.transactionId,
                )
            }

            10 -> {
                val event = target as Event
                val eventDetailActivity = payload as AbstractEventDetailActivity
                // The event address is formatted before being copied as plain text with no label.
                // A toast then confirms the copy.
                val address = AddressFormatter.format(event.address)
                val clipboard =
                    eventDetailActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, address))
                Toast.makeText(
                    eventDetailActivity,
                    eventDetailActivity.getString(2131953116),
                    Toast.LENGTH_SHORT,
                ).show()
            }

            11 -> {
                // Same flow as kind 0, but for the form screen, with its result going through
                // DateSetListener kind 1.
                val activity = target as PersonalDetailsFormActivity
                val binding = payload as ActivityPersonalDetailsFormBinding
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val dialog =
                    DatePickerDialog(activity, DateSetListener(binding, activity, 1), year, month, day)
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }

            12 -> {
                val holder = target as RestaurantBookingViewHolder
                val table = payload as Table
                // The clicked table is passed to the holder's listener.
                holder.onItemClickListener.invoke(table)
            }

            13 -> {
                val fragment = target as MapFragment
                val cardSheetBehavior = payload as BottomSheetBehavior<*>
                val adapter = fragment.navigationLegsAdapter
                // The whole list is cleared, so the adapter gets a full data-set change notice.
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                // Collapses the route card sheet with state 4.
                cardSheetBehavior.state = 4
                // Hides every route element and brings back the search bar and categories.
                fragment.viewModel.routeCardVisible.value = false
                fragment.viewModel.syteZoVisible.value = false
                fragment.viewModel.routeInfoVisible.value = false
                fragment.viewModel.routeActionsVisible.value = false
                fragment.viewModel.searchBarVisible.value = true
                fragment.viewModel.categoriesVisible.value = true
            }

            14 -> {
                val bottomSheet = target as ParkingPayTicketBottomSheet
                val ticketInfo = payload as ScannedTicketInfo
                // Only the car plate from the scanned ticket is sent to payTicket.
                bottomSheet.viewModel.payTicket(ticketInfo.carPlate)
            }

            15 -> {
                val viewHolder = target as CommentViewHolder
                val model = payload as CommentSectionModel
                val status = model.status
                // A published comment does nothing on click. Unpublished and blocked comments get
                // their own title and message.
                if (status != CommentStatusType.PUBLISHED) {
                    val context = viewHolder.binding.root.context
                    val title = when (status) {
                        CommentStatusType.UNPUBLISHED -> context.getString(2131951846)
                        CommentStatusType.BLOCKED -> context.getString(2131951851)
                        else -> null
                    }
                    val message = when (status) {
                        CommentStatusType.UNPUBLISHED -> context.getString(2131951845)
                        CommentStatusType.BLOCKED -> context.getString(2131951850)
                        else -> null
                    }

                    // The dialog shows only when both title and message are non-empty strings.
                    if (!title.isNullOrEmpty() && !message.isNullOrEmpty()) {
                        val dialog = ModalDialog(
                            context,
                            ModalDialogContent(title, message),
                            ModalDialogAction(context.getString(2131951856), null),
                        )
                        dialog.show()
                    }
                }
            }

            16 -> {
                val viewHolder = target as CommunityMemberViewHolder
                val model = payload as CommunityMemberModel
                // Kinds 16 to 18 each hand their model to the holder's onClick callback.
                viewHolder.onClick.invoke(model)
            }

            17 -> {
                val viewHolder = target as MemberListViewHolder
                val data = payload as CommunityMemberModel
                viewHolder.onClick.invoke(data)
            }

            18 -> {
                val viewHolder = target as HighlightedCommunityViewHolder
                val model = payload as CommunityModel
                viewHolder.onClick.invoke(model)
            }

            else -> {
                // Every kind not matched above, such as 19 or a negative number, lands here and
                // needs a community guide holder and item.
                val viewHolder = target as CommunityGuideViewHolder
                val guide = payload as CommunityGuideItemModel
                viewHolder.onClick.invoke(guide)
            }
        }
    }
}
