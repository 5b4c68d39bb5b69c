/*
 * Shows a booking confirmation screen whose values come from the LiveData fields of
 * BookingConfirmationViewModel, which are filled when onViewCreated sends SCREEN_VIEW as its last
 * step. Observers are registered first and tied to the view lifecycle, so they receive those
 * values and update the bound views. Button taps go back to the view model as interactions. An
 * add-to-calendar tap comes back as a new calendarEvent value, which this fragment turns into a
 * calendar edit intent. The share icon builds a plain-text summary from the current LiveData
 * values, and the back button finishes the host activity.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.confirmation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import app.booking2.BookingCalendarEventInfo
import booking.BookingConfirmationInteraction
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentBookingConfirmationBinding
import br.com.pelsavio.foods.restaurants.detail.booking.confirmation.viewmodel.BookingConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.topnavbar.TopNavBarIcon
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class BookingConfirmationFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; the callbacks below use safe calls on it.
     */
    private var binding: FragmentBookingConfirmationBinding? = null

    /**
     * Resolved through Koin on first access, which happens in onViewCreated.
     */
    private val viewModel by lazy { getViewModel<BookingConfirmationViewModel>() }

    /** Calendar event already present when the current view started observing. */
    private var staleCalendarEvent: BookingCalendarEventInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingConfirmationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Observers are registered before SCREEN_VIEW is sent at the end, so the values it sets reach
     * them. The calendar snapshot must be taken before its own observer is added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.customerName.observe(viewLifecycleOwner, ::onCustomerName)
        viewModel.restaurantId.observe(viewLifecycleOwner, ::onRestaurantName)
        viewModel.tableName.observe(viewLifecycleOwner, ::onTableName)
        viewModel.tableCode.observe(viewLifecycleOwner, ::onTableCode)
        viewModel.guestCount.observe(viewLifecycleOwner, ::onGuestCount)
        viewModel.bookingTimestamp.observe(
            viewLifecycleOwner,
            ::onBookingTimestamp
        )
        // Captured before observing, so that onCalendarEvent can tell a value left over from an
        // earlier view apart from one produced by a tap on this view.
        staleCalendarEvent = viewModel.calendarEvent.value
        viewModel.calendarEvent.observe(viewLifecycleOwner, ::onCalendarEvent)

        binding!!.tnbFragmentBookingConfirmation.apply {
            activity?.window?.let {
                setupWindow(binding?.root!!, it)
            }
            secondIconButton = TopNavBarIcon(
                drawable = R.drawable.ic_share,
                contentDescription = getString(R.string.s_fgm_share_booking_desc)
            )
            setOnSecondIconButtonClickListener {
                shareBookingClickAction()
            }
        }
        binding!!.btnFragmentBookingConfirmationAddToCalendar.setOnClickListener {
            viewModel.handleInteraction(BookingConfirmationInteraction.ADD_TO_CALENDAR)
        }

        binding!!.btnFragmentBookingConfirmationGoToAgenda.setOnClickListener {
            viewModel.handleInteraction(BookingConfirmationInteraction.GO_TO_AGENDA)
        }

        // A back press finishes the whole activity instead of returning to a previous screen; the
        // callback is removed together with the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
        // Sent last, after all observers exist. Each new view sends it again, which reloads the
        // session values and logs the screen events once more.
        viewModel.handleInteraction(BookingConfirmationInteraction.SCREEN_VIEW)
    }

    private fun shareBookingClickAction() {
        startActivity(
            Intent.createChooser(Intent().apply {
                action = Intent.ACTION_SEND
                // Reads the LiveData values at tap time; a missing timestamp is formatted as
                // Date(0).
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Reserva para ${viewModel.customerName.value} no restaurante ${viewModel.restaurantId.value} em ${
                        SimpleDateFormat(
                            "dd/MM/yyyy HH:mm",
                            Locale.getDefault()
                        ).format(Date(viewModel.bookingTimestamp.value ?: 0))
                    } - Id da reserva: ${viewModel.bookingId.value}"
                )
                type = "text/plain"
            }, "Share this reservation with your friends through")
        )
    }

    private fun onCustomerName(name: String?) {
    }

    private fun onRestaurantName(name: String?) {
    }

    private fun onTableName(name: String?) {
    }

    private fun onTableCode(code: String?) {

    }

    @SuppressLint("SetTextI18n")
    private fun onGuestCount(guestCount: Int?) {
        binding?.root?.context?.let {
            // The sentence reads tableName and bookingTimestamp directly instead of observing
            // them, so it shows whatever values they hold when guestCount is delivered. It is set
            // only when the root view has a context.
            binding?.tvFragmentBookingConfirmationGuestCount?.text =
                "Para ${guestCount} convidados na mesa ${viewModel.tableName.value  ?: ""} às ${
                    viewModel.bookingTimestamp.value?.let {
                        SimpleDateFormat(
                            "dd/MM/yyyy HH:mm"
                        ).format(Date(it))
                    }
                }"
        }

        // The booking id is written only here, so its text updates only when guestCount changes.
        binding?.tvFragmentBookingConfirmationBookingNumber?.text =
            "Id da reserva: ${viewModel.bookingId.value}"
    }

    private fun onBookingTimestamp(timestamp: Long?) {
        binding?.run {
            // Keeps the first ten digits, i.e. the epoch seconds of a millisecond timestamp
            val timestampRaw = timestamp?.toString()?.take(10)?.toLong() ?: 0L
            // For example, 1700000000123 ms keeps 1700000000 as seconds. A null or 0 timestamp
            // gives second 0, and a value with fewer than ten digits is used whole as seconds.
            val formatter = DateTimeFormatter.ofPattern("dd/MM")
            val date = Instant.ofEpochSecond(timestampRaw)
                .atZone(ZoneId.systemDefault())
                .format(formatter)
            tvFragmentBookingConfirmationDateTime.text = date
        }
    }

    /**
     * calendarEvent keeps its last value, so a new observer, such as one for a recreated view,
     * receives it again; that first delivery of an earlier value is skipped.
     */
    private fun onCalendarEvent(event: BookingCalendarEventInfo?) {
        // Identity is compared, not equality. Each ADD_TO_CALENDAR tap creates a new object, so
        // only the exact instance captured in onViewCreated is skipped.
        val stale = event === staleCalendarEvent
        // Cleared after the first delivery, so every later event opens the calendar, even one
        // equal to the stale one.
        staleCalendarEvent = null
        if (event == null || stale) return

        binding?.run {
            // Opens the calendar app with the booking prefilled
            val intent = Intent(Intent.ACTION_EDIT).apply {
                data = "content://com.android.calendar/events".toUri()
                // The begin and end extras are epoch milliseconds taken straight from the event.
                // The title is the event's restaurantId value, and both parts of the description
                // format startTime in the default locale.
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startTime)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endTime)
                putExtra(
                    CalendarContract.Events.TITLE,
                    event.restaurantId
                );
                putExtra(CalendarContract.Events.DESCRIPTION, "Faça reserva em ${
                    SimpleDateFormat(
                        "EEE, dd MMM yyyy",
                        Locale.getDefault()
                    ).format(Date(event.startTime))
                } às ${
                    SimpleDateFormat(
                        "HH:mm",
                        Locale.getDefault()
                    ).format(Date(event.startTime))
                }");
            }
            // Runs only while the view exists, because binding is null once the view is destroyed.
            startActivity(intent)
        }

    }

    companion object {
        const val ZERO = 0
    }
}
