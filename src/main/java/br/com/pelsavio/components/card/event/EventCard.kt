/*
 * Shows one event on a card laid out as a booking, a ticket or a reservation, using an inflated
 * view binding. Text properties write straight through to the bound views, while the setters for
 * date, guest count, status and type format their values and update the views at once. Date, time
 * and guest count are formatted with the card type in place when they are set, so a later type
 * change does not reformat them; set cardType first. The type is read from XML in init, which
 * always runs its setter.
 */
package br.com.pelsavio.components.card.event

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewEventCardBinding
import app.ui.card.EventCardStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A custom card to display information about a specific event.
 *
 * The card type can also be set through XML attributes.
 */
class EventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(
    context,
    attrs,
    defStyleAttr,
) {
    // UI
    private val datePattern = "EEE, MMM d | yyyy"
    /**
     * Resource-based pattern, used only for reservations, so it can differ per locale, unlike the
     * fixed patterns beside it.
     */
    private val reservationDatePattern = resources.getString(R.string.placeinfo_list_reservation_date_pattern)
    private val timePattern = "h:mm a"
    private val reservationTimePattern = resources.getString(R.string.placeinfo_list_reservation_time_pattern)
    /**
     * Inflates into this card and attaches to it; the first access is the qrCodeContainer
     * initializer below, during construction.
     */
    private val binding by lazy { ViewEventCardBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Text displayed in the card header.
     */
    var headerText: CharSequence by binding.tvViewEventCardHeader::text

    /**
     * Text displayed as main title.
     */
    var title: CharSequence by binding.tvViewEventCardTitle::text

    /**
     * Location text displayed in the card.
     */
    var location: CharSequence by binding.tvViewEventCardLocation::text

    /**
     * Text displayed indicating guest's section.
     */
    var section: CharSequence by binding.tvViewEventCardSection::text

    /**
     * Text displayed indicating guest's seat.
     */
    var seat: CharSequence by binding.tvViewEventCardSeat::text

    /**
     * Text displayed indicating guest's ticket type.
     */
    var ticketType: CharSequence by binding.tvViewEventCardTicketType::text

    /**
     * Layout holding the ticket's QR code.
     */
    var qrCodeContainer = binding.cvTicketDetailQrCode

    /**
     * Layout that holds the seat and section fields.
     */
    var seatsSectionContainer = binding.glViewEventCardSeatsSectionContainer

    /**
     * QR Code image content
     */
    var qrCodeImage: Bitmap? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the previously shown bitmap in the image view.
            field?.let { bitmap ->
                binding.ivTicketDetailQrCode.setImageBitmap(bitmap)
            }
        }

    /**
     * Date and time for the current card in millis
     */
    var dateTimeMillis: Long = 0
        set(value) {
            field = value
            // The default 0 is never rendered; the views show a date only after the first
            // assignment.
            setDateAndTime(value)
        }

    /**
     * Guest quantity related to the current card
     */
    var guestCount: Int = 0
        set(value) {
            field = value
            // The label chosen depends on cardType at this moment, so reservation wording needs
            // the type set beforehand.
            setGuestCountText(value)
        }

    /**
     * Determines which [EventCardStatus] to apply in the event card's status bar.
     */
    var cardStatus: EventCardStatus? = null
        set(value) {
            field = value
            // A null status is stored but does not hide or clear the status bar.
            setStatusBar(value)
        }

    /**
     * Determines what layout type will be used, based on the card's [EventCardType].
     */
    var cardType: EventCardType = EventCardType.BOOKING
        set(value) {
            field = value

            // Booking shows guest count, time and seat/section; ticket shows location, seat,
            // ticket type, QR code, time and seat/section; reservation shows guest count and its
            // own time field.
            binding.tvViewEventCardGuestCountLabel.isVisible = isBooking || isReservation
            binding.tvViewEventCardGuestCount.isVisible = isBooking || isReservation
            binding.tvViewEventCardLocationLabel.isVisible = isTicket
            binding.tvViewEventCardLocation.isVisible = isTicket
            binding.tvViewEventCardSeatLabel.isVisible = isTicket
            binding.tvViewEventCardSeat.isVisible = isTicket
            binding.tvViewEventCardTicketTypeLabel.isVisible = isTicket
            binding.tvViewEventCardTicketType.isVisible = isTicket
            binding.cvTicketDetailQrCode.isVisible = isTicket
            binding.ivViewEventCard.setImageDrawable(getBackgroundImage())
            binding.tvViewEventCardTimeLabel.isVisible = isTicket || isBooking
            binding.tvFragmentBookingDetailsTime.isVisible = isTicket || isBooking
            binding.tvViewEventCardReservationTimeLabel.isVisible = isReservation
            binding.tvFragmentBookingDetailsReservationTime.isVisible = isReservation
            binding.glViewEventCardSeatsSectionContainer.isVisible = isTicket || isBooking

            // The label names the field; the count itself shows below it, set with guestCount.
            val eventCardGuestCountLabelRes = if (isReservation) {
                R.string.event_card_guest_count_reservation
            } else {
                R.string.event_card_guest_count
            }
            // Uses the current guestCount, so after a count change this label is refreshed only by
            // setting cardType again.
            binding.tvViewEventCardGuestCountLabel.text = resources.getString(eventCardGuestCountLabelRes, guestCount)
        }

    /**
     * These are getters, so each read checks the type at that moment.
     */
    private val isBooking: Boolean get() = cardType == EventCardType.BOOKING
    private val isTicket: Boolean get() = cardType == EventCardType.TICKET
    private val isReservation: Boolean get() = cardType == EventCardType.RESERVATION

    init {
        // withStyledAttributes recycles the typed array after the block; index 0 is the first
        // attribute declared in R.styleable.EventCard.
        context.withStyledAttributes(attrs, R.styleable.EventCard, 0, defStyleAttr) {
            // The default is the current ordinal (BOOKING), so the setter runs and applies
            // visibility even when no attribute is given.
            val typeValue = getInt(0, cardType.ordinal)
            // The XML value is used as an ordinal, so it must match declaration order (0 BOOKING,
            // 1 TICKET, 2 RESERVATION); any other value throws IndexOutOfBoundsException.
            cardType = EventCardType.entries[typeValue]
        }

        // Copies the corner radius of the inflated root card onto this card so both round alike.
        radius = binding.root.radius
    }

    private fun getBackgroundImage(): Drawable? {

        // An exhaustive when over the enum, so each new type needs a drawable here.
        return when (cardType) {
            EventCardType.BOOKING -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.new_booking_confirmation_card_background,
                context.theme,
            )
            EventCardType.TICKET -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.ticket_confirmation_card_background,
                context.theme,
            )
            EventCardType.RESERVATION -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.new_reservation_confirmation_card_background,
                context.theme,
            )
        }
    }

    private fun setDateAndTime(dateTimeMillis: Long) {
        val datePattern = if (isReservation) reservationDatePattern else datePattern
        val formattedDate = SimpleDateFormat(datePattern, Locale.getDefault())
            .format(Date(dateTimeMillis))

        val timePattern = if (isReservation) reservationTimePattern else timePattern
        // With the fixed pattern, a time such as 7:05 in the evening formats as "7:05 PM" and
        // becomes "7:05 pm" below.
        val formattedTimeAux = SimpleDateFormat(timePattern, Locale.getDefault())
            .format(Date(dateTimeMillis))
        // Locale.ROOT keeps lowercasing independent of the user's locale rules.
        val formattedTime = formattedTimeAux.lowercase(Locale.ROOT)
        // Removes every period, so an abbreviated name like "Tue." shows as "Tue"; periods in
        // pattern literals go too.
        binding.tvFragmentBookingDetailsDate.text = formattedDate.replace(".", "")
        // Only one time view is written; the other keeps whatever text it had.
        if (isReservation) {
            binding.tvFragmentBookingDetailsReservationTime.text = formattedTime
        } else {
            binding.tvFragmentBookingDetailsTime.text = formattedTime
        }
    }

    private fun setGuestCountText(guestCount: Int) {
        val guestCountLabel = when {
            // Plural resources pick the form by locale rules; the other types only compare with 1,
            // so 0 uses the plural string.
            isReservation -> resources.getQuantityString(R.plurals.reservation_guest_count, guestCount, guestCount)
            guestCount == 1 -> resources.getString(R.string.event_card_guest_count_singular, guestCount)
            else -> resources.getString(R.string.event_card_guest_count_plural, guestCount)
        }
        binding.tvViewEventCardGuestCount.text = guestCountLabel
    }

    private fun setStatusBar(status: EventCardStatus?) {
        // The bar is only ever made visible here, never hidden.
        status?.let {
            binding.tvViewEventCardStatus.text = it.message
            val messageColorValue = it.messageColor
            binding.tvViewEventCardStatus.setTextColor(messageColorValue)
            binding.ivViewEventCardStatus.setImageDrawable(it.icon)
            // Tints the icon with the message colour so icon and text match.
            binding.ivViewEventCardStatus.setColorFilter(messageColorValue)
            binding.llViewEventCardStatus.setBackgroundColor(it.backgroundColor)
            binding.llViewEventCardStatus.isVisible = true
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
