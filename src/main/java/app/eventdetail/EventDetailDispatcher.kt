/*
 * Renders the event detail screen onto the activity's binding from values the view model emits.
 * The value of kind picks one of two roles. Kind 0 takes an EventDetailState and switches the
 * screen between loading, error, loaded content or a redirect. Any other kind takes a nullable
 * EventType and keeps the ticket and guided-tour selectors and the buy button in step with it.
 * Both roles read and write the shared binding2 views, and the selection role depends on the
 * content role having run first, because it looks at which ticket cards were made visible and
 * enabled.
 */
package app.eventdetail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.R
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.ui.events.AbstractEventDetailActivity
import br.com.pelsavio.features.ui.events.eventnotavailable.NoEventAvailableActivity
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import ui.components.CustomView as CustomViewItem
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import currencyformat.CurrencyFormatter
import app.codec.ImageLoader
import toggles.ExhibitionVideosToggle
import util.AddressFormatter

/**
 * Implements (Any?) -> Unit, so one instance can be passed wherever a plain one-argument callback
 * is expected; the activity it drives is fixed at construction.
 */
class EventDetailDispatcher(
    private val kind: Int,
    private val activity: AbstractEventDetailActivity,
) : (Any?) -> Unit {
    /**
     * The argument's type is not checked up front, so a value that does not match the kind fails
     * at the cast in its branch.
     */
    override fun invoke(event: Any?) {
        val receiver: AbstractEventDetailActivity = activity
        when (kind) {
            0 -> {
                // EventDetailState is a non-nullable type, so a null value in this role fails the
                // cast instead of being ignored.
                val state = event as EventDetailState
                when (state) {
                    is LoadingState -> receiver.showLoading()


                    is ErrorState -> {
                        val exception = state.exception
                        val b = receiver.binding2
                        // The previously loaded event is dropped, so the activity holds no event
                        // while the error panel is shown.
                        receiver.event = null
                        val binding = receiver.binding2.eventDetailError
                        // Both branches log the same error type and differ only in name.
                        // Failure.NetworkError gets the network strings, and every other failure
                        // gets the generic strings.
                        val (title, message) =
                            when (exception) {
                                // Each branch logs its analytics event first and then builds a
                                // Pair that is destructured into title and message, so the log
                                // fires once every time an error state is rendered.
                                !is Failure.NetworkError -> {
                                    receiver.viewModel.analytics.logErrorScenario(
                                        ShopEvent(
                                            "sa-mt-network-error-1.1",
                                            "something_went_wrong",
                                            "event_detail", 0
                                        )
                                    )
                                    receiver.getString(R.string.navigation_error_generic) to
                                            receiver.getString(R.string.navigation_error_message_body)
                                }
                                else -> {
                                    receiver.viewModel.analytics.logErrorScenario(
                                        ShopEvent(
                                            "sa-mt-network-error-1.1",
                                            "network_connection_unstable",
                                            "event_detail", 0
                                        )
                                    )
                                    receiver.getString(R.string.navigation_error_network) to
                                            receiver.getString(R.string.navigation_error_network_message_body)
                                }
                            }
                        binding.setTitle(title)
                        binding.setButtonText(receiver.getString(R.string.navigation_error_message_button))
                        // The retry button builds a new EventDetailAction with code 5 on every tap
                        // and invokes it straight away.
                        binding.setButtonAction { EventDetailAction(receiver, 5).invoke() }
                        binding.setMessage(message)
                        // The error panel is shown while the main content and the spinner are
                        // hidden, so only one of the three is visible.
                        b.eventDetailError.setVisibility(View.VISIBLE)
                        b.groupEventDetailMainContent.setVisibility(View.GONE)
                        b.eventDetailLoading.setVisibility(View.GONE)
                    }


                    is SuccessState -> {
                        val event = state.data
                        val b = receiver.binding2
                        // The loaded event is stored on the activity as its current event,
                        // replacing the null set by the error branch.
                        receiver.event = event
                        ImageLoader.loadImage(
                            b.imgEventDetailBoxArt,
                            event.image.coverImageUrl,
                            null,
                            listOf(CenterCrop())
                        )
                        b.tvEventDetailTitle.setText(event.name)
                        b.tcEventType.text = event.type
                        // A null event time hides both the date row and the clock row. Otherwise
                        // both rows are filled from the sessions list, not from the timestamp
                        // itself.
                        if (event.eventDateTimeInMillis == null) {
                            b.groupEventDetailCalendar.setVisibility(View.GONE)
                            b.groupEventDetailClock.setVisibility(View.GONE)
                        } else {
                            b.tvEventDetailCalendar.setText(
                                receiver.timeFormatter.value.formatDateRange(
                                    receiver,
                                    event.sessions
                                )
                            )
                            b.tvEventDetailClock.setText(
                                receiver.timeFormatter.value.formatSessionsSummary(
                                    receiver,
                                    event.sessions
                                )
                            )
                            b.groupEventDetailCalendar.setVisibility(View.VISIBLE)
                            b.groupEventDetailClock.setVisibility(View.VISIBLE)
                        }
                        // The location text comes from seatsInfo, and blank text hides its row;
                        // for example "  " hides it, while "A1" shows it.
                        val location = event.seatsInfo
                        b.tvEventDetailLocation.setText(location)
                        b.groupEventDetailLocation.setVisibility(
                            if (!location.isBlank()) View.VISIBLE else View.GONE
                        )
                        // The buy button is enabled here but set again from
                        // availability.buyEnabled near the end of this branch, so its final state
                        // follows availability.
                        b.btnEventDetailBuyTicket.text = receiver.getString(R.string.event_detail_buy_ticket)
                        b.btnEventDetailBuyTicket.setEnabled(true)
                        // Newlines are turned into <br/> before parsing because HTML drops plain
                        // line breaks; for example "Line1\nLine2" renders on two lines.
                        val formattedHtml =
                            event.description
                                .replace("\n", "<br/>")
                                .let {
                                    // API 24 and later use the overload that takes flags, and
                                    // older versions fall back to the deprecated one-argument
                                    // form.
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        Html.fromHtml(it, 269)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        Html.fromHtml(it)
                                    }
                                }
                        // Visibility checks the raw description length, so any non-empty text
                        // keeps the card shown, even if it is only whitespace.
                        b.cardEventDetailDescription.setVisibility(
                            if (event.description.length > 0) View.VISIBLE else View.GONE
                        )
                        b.avEventDescription.setText(formattedHtml)
                        // The videos button and the headphone section below share one condition:
                        // the ExhibitionVideosToggle must be on and the event must be video
                        // guided, and if either is false both are hidden.
                        b.btnExhibitionVideos.setVisibility(
                            if (receiver.viewModel.eventDetailBusiness.featureToggle.getBoolean(
                                    ExhibitionVideosToggle
                                ) && event.videoGuided
                            ) View.VISIBLE else View.GONE
                        )
                        b.eventTicketMessagesDetail.headphoneSection.setVisibility(
                            if (receiver.viewModel.eventDetailBusiness.featureToggle.getBoolean(
                                    ExhibitionVideosToggle
                                ) && event.videoGuided
                            ) View.VISIBLE else View.GONE
                        )
                        val host = receiver
                        // Tapping the videos button builds and invokes EventDetailAction with code
                        // 6.
                        b.btnExhibitionVideos.setOnClickListener { EventDetailAction(host, 6).invoke() }
                        // Each accordion gets its title and a one-item list wrapping a TextView
                        // from createTextView. A view can have only one parent, so each accordion
                        // needs its own instance.
                        b.avEventDetailExchangePolicies.accordionTitle = host.getString(R.string.exchange_policies_title)
                        b.avEventDetailExchangePolicies.setItems(
                            listOf(
                                CustomViewItem(host.createTextView(formattedHtml))
                            )
                        )
                        b.avEventDetailCancellationPolicies.accordionTitle = host.getString(R.string.cancellation_policies_title)
                        b.avEventDetailCancellationPolicies.setItems(
                            listOf(
                                CustomViewItem(host.createTextView(formattedHtml))
                            )
                        )
                        b.avEventDetailTicketTransfer.accordionTitle = host.getString(R.string.ticket_transfer_title)
                        b.avEventDetailTicketTransfer.setItems(
                            listOf(
                                CustomViewItem(host.createTextView(formattedHtml))
                            )
                        )
                        // The address view shows the address as formatted by
                        // AddressFormatter.formatAddress.
                        b.avEventAddress.setText(AddressFormatter.formatAddress(event.address))
                        val placeDescription = event.placeDescription
                        // A null placeDescription leaves this view untouched. An empty one hides
                        // the view, but a TextView is still built and added to it.
                        if (placeDescription != null) {
                            b.avEventPlaceDescription.setVisibility(
                                if (placeDescription.length > 0) View.VISIBLE else View.GONE
                            )
                            val formattedPlaceDescription =
                                placeDescription.replace("\n", "<br/>")
                                    .let {
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            Html.fromHtml(it, 269)
                                        } else {
                                            @Suppress("DEPRECATION")
                                            Html.fromHtml(it)
                                        }
                                    }
                            // The TextView is styled in code: the body text appearance is set
                            // first and the primary color after it, so the style's own color does
                            // not override the theme color.
                            val placeDescriptionView = TextView(host)
                            placeDescriptionView.setTextAppearance(R.style.TextAppearance_Body)
                            placeDescriptionView.setTextColor(
                                ResourcesCompat.getColor(
                                    placeDescriptionView.resources,
                                    R.color.text_primary,
                                    host.theme
                                )
                            )
                            placeDescriptionView.setText(formattedPlaceDescription)
                            b.avEventPlaceDescription.addView(placeDescriptionView)
                        }
                        // The formatted address is copied (with no clip label) and a toast confirms it.
                        b.avEventCopyAddress.setOnClickListener {
                            val clipboard = receiver.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText(null, AddressFormatter.format(event.address)))
                            Toast.makeText(receiver, receiver.getString(2131953116), Toast.LENGTH_SHORT).show()
                        }
                        val availability = event.availability
                        val ticketAvailable = availability.ticketAvailable
                        val guidedTourAvailable = availability.guidedTourAvailable
                        // Report which kinds of admission are sold out
                        when {
                            // If both kinds are available, no branch matches and nothing is
                            // tracked; for example, ticket false and guided true tracks
                            // sold_out_tickets.
                            !ticketAvailable && !guidedTourAvailable ->
                                receiver.viewModel.trackEvent("sold_out_all", receiver.eventId)
                            !ticketAvailable && guidedTourAvailable ->
                                receiver.viewModel.trackEvent("sold_out_tickets", receiver.eventId)
                            !guidedTourAvailable && ticketAvailable ->
                                receiver.viewModel.trackEvent("sold_out_guided_tours", receiver.eventId)
                        }
                        // The currency is read once and used for every price formatted below.
                        val currency = event.priceCurrency
                        // Guided-tour events hide the info card and show two selectable cards, one
                        // for tickets and one for guided tours. Other events hide both selectable
                        // cards and show only the info card with the reference price.
                        if (event.guidedTour) {
                            b.cvInfoTicket.setVisibility(View.GONE)
                            val selectTicket = b.cvSelectTicket
                            selectTicket.getListItemSelectable()
                                .title = (receiver.getString(R.string.menu_item_tickets))
                            // findTicket can return null. The description then falls back to an
                            // empty list, and the price becomes an empty string through orEmpty.
                            selectTicket.getListItemSelectable()
                                .description = (AddressFormatter.findTicket(event.information)?.description ?: emptyList())
                            selectTicket.price = (
                                AddressFormatter.findTicket(event.information)?.let {
                                    CurrencyFormatter.format(
                                        it.maximumPrice,
                                        currency
                                    )
                                }.orEmpty()
                            )
                            // Each card is enabled from its own availability flag, and the
                            // selection role later reads these flags through isEnabled.
                            selectTicket.setEnabled(ticketAvailable)
                            val selectGuidedTour = b.cvSelectGuidedTour
                            selectGuidedTour.getListItemSelectable()
                                .title = (receiver.getString(R.string.menu_item_guided_tours))
                            selectGuidedTour.getListItemSelectable()
                                .description = (AddressFormatter.findGuidedTour(event.information)?.description ?: emptyList())
                            selectGuidedTour.price = (
                                AddressFormatter.findGuidedTour(event.information)?.let {
                                    CurrencyFormatter.format(
                                        it.maximumPrice,
                                        currency
                                    )
                                }.orEmpty()
                            )
                            // The guided-tour card follows guidedTourAvailable in the same way the
                            // ticket card follows ticketAvailable.
                            selectGuidedTour.setEnabled(guidedTourAvailable)
                        } else {
                            b.cvSelectTicket.setVisibility(View.GONE)
                            b.cvSelectGuidedTour.setVisibility(View.GONE)
                            val infoTicket = b.cvInfoTicket
                            infoTicket.title = receiver.getString(R.string.menu_item_tickets)
                            // The info card formats referencePrice in the event currency, not a
                            // price from the event information.
                            infoTicket.price = (
                                CurrencyFormatter.format(
                                    event.referencePrice,
                                    currency
                                )
                            )
                            infoTicket.setEnabled(ticketAvailable)
                        }
                        // The main content is shown and the error and loading panels are hidden,
                        // which is the reverse of the error branch.
                        b.groupEventDetailMainContent.setVisibility(View.VISIBLE)
                        b.eventDetailError.setVisibility(View.GONE)
                        b.eventDetailLoading.setVisibility(View.GONE)
                        // The view-item analytics event carries the currency, the reference price
                        // and one item bundle built from the event id and name.
                        val viewItemEvent =
                            ShopEvent(
                                "sa-ct-tickets_purchase-1.2",
                                "culture",
                                "browsing",
                                "event_detail",
                                event.priceCurrency,
                                event.referencePrice,
                                arrayOf<Bundle>(
                                    ItemParams(receiver.eventId, event.name)
                                        .apply { setLocationId("1;1") }
                                        .bundle
                                ), 11
                            )
                        // Detailing records only whether the description is empty; for example ""
                        // gives not_filled_description and " " gives filled_description.
                        viewItemEvent.setDetailing(if (event.description.length == 0) "not_filled_description"
                        else "filled_description")
                        receiver.viewModel.analytics.logViewItem(viewItemEvent)
                        // This is the final buy-button state for this render, taken from
                        // buyEnabled and overriding the true set earlier.
                        b.btnEventDetailBuyTicket.setEnabled(availability.buyEnabled)
                        // Share is hidden only when the view model's current state is a
                        // SuccessState whose event type equals "Especial", ignoring case. A
                        // different state or a null type shows it. This reads viewModel.state, not
                        // the local event.
                        host.binding2.fabShare.setVisibility(
                            if ((receiver.viewModel.state.value as? SuccessState)
                                    ?.data?.type?.equals("Especial", ignoreCase = true) == true
                            ) View.GONE else View.VISIBLE
                        )
                    }


                    // A missing event opens NoEventAvailableActivity and finishes this activity,
                    // so going back does not return to an empty detail screen.
                    NotAvailableState -> {
                        receiver.startActivity(
                            Intent(
                                receiver,
                                NoEventAvailableActivity::class.java,
                            ),
                        )
                        receiver.finish()
                    }
                }
            }

            else -> {
                // In this role the value is a nullable EventType, and null means nothing is
                // selected.
                val selectedType = event as EventType?

                if (receiver.binding2.cvInfoTicket.getVisibility() == View.VISIBLE) {
                    // Non-guided events show only the info card, so there are no selectors to
                    // update and the method returns without touching the buy button.
                    return
                }

                // A checkbox is checked only when it matches the selection, so at most one is
                // checked, and the buy button is enabled only when something is selected.
                receiver.binding2.cvSelectGuidedTour.getListItemSelectable().isChecked = selectedType == EventType.GUIDED_TOUR
                receiver.binding2.cvSelectTicket.getListItemSelectable().isChecked = selectedType == EventType.TICKET
                receiver.binding2.btnEventDetailBuyTicket.setEnabled(selectedType != null)

                val binding = receiver.binding2
                // If only the ticket card is enabled, it is forced checked and buying is allowed
                // whatever the selection was; for example, sold-out guided tours check tickets.
                if (binding.cvSelectTicket.isEnabled() && !binding.cvSelectGuidedTour.isEnabled()) {
                    receiver.binding2.cvSelectTicket.getListItemSelectable().isChecked = true
                    receiver.binding2.btnEventDetailBuyTicket.setEnabled(true)
                }

                // This mirrors the check above: if only guided tours are enabled, that card is
                // checked and buying is allowed; if both or neither are enabled, the selection
                // stands.
                if (binding.cvSelectGuidedTour.isEnabled() && !binding.cvSelectTicket.isEnabled()) {
                    receiver.binding2.cvSelectGuidedTour.getListItemSelectable().isChecked = true
                    receiver.binding2.btnEventDetailBuyTicket.setEnabled(true)
                }
            }
        }
    }
}
