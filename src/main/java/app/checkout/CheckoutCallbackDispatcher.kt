/*
 * Runs one of thirty callbacks chosen by an integer tag, using two untyped slots that each branch
 * casts to the types it expects. Most branches inflate a layout binding straight into a custom
 * view and return that binding. The others forward an item to a click callback, end the checkout
 * screen, submit an entered CVV, navigate and track a language choice, or validate a zip code, and
 * return Unit. If a caller pairs a tag with the wrong kinds of objects, the cast fails at call
 * time with an exception instead of doing nothing.
 */
package app.checkout

import android.content.Context
import android.view.LayoutInflater
import app.orders.adapters.OrderStatusViewHolder
import app.schedules.adapter.ScheduleDetailAdapter
import app.schedules.items.LatestScheduleItemView
import app.schedules.items.OngoingItem
import app.schedules.items.ResourceIdProvider
import app.schedules.viewholders.MixedContentAdapter
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar.Companion.hide
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityBillingAddressFormBinding
import br.com.pelsavio.features.databinding.ActivityCheckoutBinding
import br.com.pelsavio.features.databinding.OrderDetailReasonViewLayoutBinding
import br.com.pelsavio.features.databinding.OrderStatusViewBinding
import br.com.pelsavio.features.databinding.ProfileCarouselViewBinding
import br.com.pelsavio.features.databinding.ProfileScheduleCardViewBinding
import br.com.pelsavio.features.databinding.ProfileScheduleHistoryCardViewBinding
import br.com.pelsavio.features.databinding.SchedulesEmptyStateBinding
import br.com.pelsavio.features.databinding.SchedulesHeaderViewBinding
import br.com.pelsavio.features.databinding.SchedulesHistoryEmptyStateBinding
import br.com.pelsavio.features.databinding.VhOrderDetailItemBinding
import br.com.pelsavio.features.databinding.ViewCrossSellRestaurantBinding
import br.com.pelsavio.features.databinding.ViewDataProviderBinding
import br.com.pelsavio.features.databinding.ViewEventCheckoutTicketValueBinding
import br.com.pelsavio.features.databinding.ViewEventHeaderBinding
import br.com.pelsavio.features.databinding.ViewEventOrderSummaryBinding
import br.com.pelsavio.features.databinding.ViewEventSummaryBinding
import br.com.pelsavio.features.databinding.ViewEventTicketSelectionBinding
import br.com.pelsavio.features.databinding.ViewEventTicketSelectionDateTimeBinding
import br.com.pelsavio.features.databinding.ViewInfoCardBinding
import br.com.pelsavio.features.databinding.ViewRequestLanroZoBinding
import br.com.pelsavio.features.databinding.ViewSelectInfoCardBinding
import br.com.pelsavio.features.databinding.ViewTicketSelectionDialogItemBinding
import br.com.pelsavio.features.databinding.ViewTicketSelectionItemBinding
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.orders.OrdersModel
import br.com.pelsavio.features.enums.EventLanguage
import br.com.pelsavio.features.ui.checkout.CheckoutActivity
import br.com.pelsavio.features.ui.checkout.bottomsheets.CVVRequestBottomSheetDialog
import br.com.pelsavio.features.ui.components.DataProviderView
import br.com.pelsavio.features.ui.components.InfoCardView
import br.com.pelsavio.features.ui.components.SelectInfoCardView
import br.com.pelsavio.features.ui.crosssell.restaurant.CrossSellRestaurantView
import br.com.pelsavio.features.ui.events.selection.EventTicketInfoView
import br.com.pelsavio.features.ui.events.selection.EventTicketItemView
import br.com.pelsavio.features.ui.events.selection.language.LanguageSelectionFragment
import br.com.pelsavio.features.ui.events.view.EventCheckoutTicketValueView
import br.com.pelsavio.features.ui.events.view.EventHeaderView
import br.com.pelsavio.features.ui.events.view.EventOrderSummary
import br.com.pelsavio.features.ui.events.view.EventSummaryView
import br.com.pelsavio.features.ui.events.view.EventTicketSelectionDateTimeView
import br.com.pelsavio.features.ui.events.view.EventTicketSelectionView
import br.com.pelsavio.features.ui.orders.customviews.OrderDetailsCardView
import br.com.pelsavio.features.ui.orders.customviews.OrderStatusView
import br.com.pelsavio.features.ui.orders.details.bottomsheet.OrderDetailReasonView
import br.com.pelsavio.features.ui.payment.billingaddress.BillingAddressFormActivity
import br.com.pelsavio.features.ui.schedules.customviews.ProfileCarouselView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileHistoryEmptyView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileOngoingEmptyView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleCardView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleHistoryCardView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileSchedulesHeaderView
import br.com.pelsavio.foods.databinding.FragmentBookingConfirmUserDataBinding
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmUserData

/**
 * In the inflate branches, payload is the Context and owner is the custom view that receives the
 * layout. The other branches give the two slots their own meanings, set out in each branch.
 */
class CheckoutCallbackDispatcher(
    val tag: Int,
    val payload: Any?,
    val owner: Any?,
) : () -> Any? {

    /**
     * Tags 0 to 28 each have a branch. Any other value, such as 29 or -1, goes to the final
     * booking-user-data inflation.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            // Tag 0 expects the checkout activity as payload and its binding as owner.
            val activity = payload as CheckoutActivity
            val binding = owner as ActivityCheckoutBinding
            // The result code is set before finish so that it travels back with the closing
            // activity.
            activity.setResult(-112233)
            activity.finish()

            // Finish does not destroy the activity at once, so hiding the snackbar and clearing
            // timerExpired still act on live objects.
            binding.checkoutSnackbar.hide()
            activity.timerExpired = false
            Unit
        }

        1 -> {
            // Tag 1 expects the CVV layout binding as payload and the dialog that shows it as
            // owner.
            val binding = payload as ViewRequestLanroZoBinding
            val dialog = owner as CVVRequestBottomSheetDialog

            // The field is read when the submit runs, and the text is passed on without any check
            // of length or content.
            val cvvString = binding.tietCvvNumber.text.toString()
            // When onCvvSubmit is null, the text is dropped, but the dialog is still dismissed.
            dialog.onCvvSubmit?.invoke(cvvString)
            dialog.dismiss()
            Unit
        }

        2 -> {
            val context = payload as Context
            val view = owner as DataProviderView
            // With attachToParent true, the inflated layout is added to the custom view itself, so
            // that view serves as the container. Running the branch again for the same view adds
            // another copy.
            ViewDataProviderBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        // The same inflate pattern is used here for the info card and below for the select card,
        // cross-sell restaurant and ticket-selection item views.
        3 -> {
            val context = payload as Context
            val view = owner as InfoCardView
            ViewInfoCardBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        4 -> {
            val context = payload as Context
            val view = owner as SelectInfoCardView
            ViewSelectInfoCardBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        5 -> {
            val context = payload as Context
            val view = owner as CrossSellRestaurantView
            ViewCrossSellRestaurantBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        6 -> {
            val context = payload as Context
            val view = owner as EventTicketInfoView
            ViewTicketSelectionDialogItemBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        7 -> {
            val context = payload as Context
            val view = owner as EventTicketItemView
            ViewTicketSelectionItemBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        8 -> {
            val fragment = payload as LanguageSelectionFragment
            // A null language is allowed. In that case the tracked detailing value is empty.
            val selectedLanguage = owner as EventLanguage?

            com.bumptech.glide.c_2.f(fragment)
                .navigate(R.id.dateAndTimeSelectionFragment, null, null)
            // The tracking call runs after the navigate call returns, so the interaction is
            // recorded once navigation has been requested.
            fragment.viewModel.trackInteraction(
                triggerId = "sa-ct-tickets_purchase-2.2",
                interactionType = "proceed_to_date_and_time",
                screenName = "guided_tour_language",
                journeyStep = "setting_details",
                detailing = selectedLanguage?.name.orEmpty()
            )
            Unit
        }

        // Tags 9 to 14 use the same inflate pattern for the event checkout, header, summary and
        // ticket-selection views.
        9 -> {
            val context = payload as Context
            val view = owner as EventCheckoutTicketValueView
            ViewEventCheckoutTicketValueBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        10 -> {
            val context = payload as Context
            val view = owner as EventHeaderView
            ViewEventHeaderBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        11 -> {
            val context = payload as Context
            val view = owner as EventOrderSummary
            ViewEventOrderSummaryBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        12 -> {
            val context = payload as Context
            val view = owner as EventSummaryView
            ViewEventSummaryBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        13 -> {
            val context = payload as Context
            val view = owner as EventTicketSelectionDateTimeView
            ViewEventTicketSelectionDateTimeBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        14 -> {
            val context = payload as Context
            val view = owner as EventTicketSelectionView
            ViewEventTicketSelectionBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        15 -> {
            // Tag 15 hands the tapped order model to the view holder's click callback, which
            // decides what a tap does.
            val holder = payload as OrderStatusViewHolder
            val model = owner as OrdersModel

            holder.onItemClick.invoke(model)
            Unit
        }

        16 -> {
            val context = payload as Context
            val view = owner as OrderDetailsCardView
            // Tags 16 to 18 inflate the order detail card, the status view and the reason view in
            // the same way.
            VhOrderDetailItemBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        17 -> {
            val context = payload as Context
            val view = owner as OrderStatusView
            OrderStatusViewBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        18 -> {
            val context = payload as Context
            val view = owner as OrderDetailReasonView
            OrderDetailReasonViewLayoutBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        19 -> {
            val binding = payload as ActivityBillingAddressFormBinding
            val activity = owner as BillingAddressFormActivity

            // The zip-code field's current text is passed as it is, with no trimming; the view
            // model does the validation.
            activity.viewModel.validateZipCode(binding.tietFormZipCode.text)
            Unit
        }

        20 -> {
            // Because of erasure, this cast checks only that a one-argument function or null was
            // passed, not its parameter type. A null callback makes the tap do nothing.
            val callback = payload as ((PaymentData) -> Unit)?
            val item = owner as PaymentData

            callback?.invoke(item)
            Unit
        }

        21 -> {
            val adapter = payload as MixedContentAdapter
            val item = owner as LatestScheduleItemView

            // Tag 21 forwards the tapped latest-schedule item to the mixed-content adapter's click
            // callback.
            adapter.onItemClick.invoke(item)
            Unit
        }

        22 -> {
            val context = payload as Context
            val view = owner as ProfileCarouselView
            // Tags 22 to 27 inflate the profile carousel, the two empty states, the two schedule
            // cards and the schedules header into their views.
            ProfileCarouselViewBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        23 -> {
            val context = payload as Context
            val view = owner as ProfileHistoryEmptyView
            SchedulesHistoryEmptyStateBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        24 -> {
            val context = payload as Context
            val view = owner as ProfileOngoingEmptyView
            SchedulesEmptyStateBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        25 -> {
            val context = payload as Context
            val view = owner as ProfileScheduleCardView
            ProfileScheduleCardViewBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        26 -> {
            val context = payload as Context
            val view = owner as ProfileScheduleHistoryCardView
            ProfileScheduleHistoryCardViewBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        27 -> {
            val context = payload as Context
            val view = owner as ProfileSchedulesHeaderView
            SchedulesHeaderViewBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }

        28 -> {
            val item = payload as ResourceIdProvider
            val adapter = owner as ScheduleDetailAdapter

            // Only resource ids 4 and 1 trigger a callback; any other id falls through and the
            // branch returns Unit.
            when (item.getResourceId()) {
                4 -> adapter.onEmptyStateClick.invoke()

                // This path casts the item to OngoingItem. An item that reports id 1 but is
                // another type makes the cast throw.
                1 ->
                    adapter.onOngoingClickListener.invoke((item as OngoingItem).item)
            }
            Unit
        }

        else -> {
            // The fallback expects a Context and the booking user-data view, like the other
            // inflate branches, and returns the attached binding.
            val context = payload as Context
            val view = owner as BookingConfirmUserData
            FragmentBookingConfirmUserDataBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ view,
                /* attachToParent = */ true
            )
        }
    }
}
