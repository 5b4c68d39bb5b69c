/*
 * Shows a stored restaurant booking for editing and passes every user action to BelveVioViewModel
 * as an interaction, then redraws itself from the view model's LiveData. Loading starts with
 * LoadBookingInteraction at the end of onViewCreated, after every observer and listener is in
 * place, so the first values reach a ready screen. A new time is picked in the filter bottom
 * sheet, and the sheet's BookingFilterListener callbacks come back here and go on to the view
 * model. Either way of leaving logs the quit and asks in BookingQuitEditingDialogFragment before
 * popping the back stack.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.widget.addTextChangedListener
import bookingfilter.BookingFilterListener
import bookinginteraction.BelveVioPhoneState
import bookinginteraction.BookingFilterEvent
import bookinginteraction.DismissInteraction
import bookinginteraction.EditSelectionInteraction
import bookinginteraction.LoadBookingInteraction
import bookinginteraction.NoTablesInteraction
import bookinginteraction.PhoneChangedInteraction
import bookinginteraction.PreviousBookingLoadedEvent
import bookinginteraction.QuitBelveVioEvent
import bookinginteraction.TimeSelectedInteraction
import bookinginteraction.UpdateBookingInteraction
import br.com.pelsavio.components.topnavbar.TopNavBarTransitionSize
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.BaseFragment
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentBelveVioBinding
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.viewmodel.BelveVioViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import resourcestate.LoadingState
import androidx.navigation.fragment.findNavController
import app.codec.DialogUtils
import app.util.date.DateUtils2
import app.maps.listeners.ShowDialogEvent
import app.maps.listeners.ShowGlideEvent
import bookinginteraction.QuitEditingConfirmed
import br.com.pelsavio.account.ui.personaldetails.PhoneFieldHandler
import quitediting.BookingQuitEditingListener

class BelveVioFragment : BaseFragment<FragmentBelveVioBinding>(), BookingFilterListener {
    
    override val binding: FragmentBelveVioBinding by lazy { FragmentBelveVioBinding.inflate(layoutInflater) }
    
    internal val viewModel: BelveVioViewModel by viewModel()
    
    private val pendingActions = ArrayList<Any>()
    
    /**
     * The sheet's chosen guests and date, in epoch millis, become the edited booking's new values
     * in the view model.
     */
    override fun onFilterApplied(guests: Int, dateMillis: Long) {
        viewModel.handleInteraction(TimeSelectedInteraction(guests, dateMillis))
    }
    
    /**
     * The view model only logs this; the edited booking stays as it was.
     */
    override fun onNoAvailableTables() {
        viewModel.handleInteraction(NoTablesInteraction)
    }
    
    override fun onPartySizeChanged(partySize: Int?) {}
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    /**
     * The view model does nothing with DismissInteraction, so closing the sheet keeps earlier
     * choices.
     */
    override fun onDismiss() {
        viewModel.handleInteraction(DismissInteraction)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a window the nav bar is left unset, but the rest of the setup still runs.
        activity?.window?.let { window ->
            binding.tnbFragmentBelveVio.apply {
                setupWindow(binding.root, window)
                
                // Same two steps as the system back callback below, so both ways out log the quit
                // and ask first.
                setOnBackClickListener {
                    viewModel.handleInteraction(QuitBelveVioEvent)
                    showQuitEditing()
                }
                
                configureScrollTransition(
                    binding.nsvFragmentBookingReview,
                    TopNavBarType.WHITE,
                    TopNavBarTransitionSize.SMALL
                )
            }
        }
        
        // Fills the screen from the original booking; a null value leaves its view empty.
        observe(viewModel.bookingDetailsState) { details ->
            binding.etFragmentBelveVio.setText(details?.observation)
            // The booking being edited, under its heading: restaurant, date, time, seats and sector.
            binding.tvFragmentBelveVioHeaderBannerTitle.text = details?.restaurantInfo?.restaurantName
            showTable(details?.reservationDateTime, details?.partySize)
            binding.tvFragmentBelveVioSector.text = details?.section
        }
        
        // The email comes from the edited booking, which the load fills from stored user data.
        observe(viewModel.editedBookingState) { booking ->
            binding.tvFragmentBelveVioUserEmail.text = booking?.email
        }
        
        // A null phone leaves the phone field as it was.
        observe(viewModel.phoneState) { phone ->
            phone?.let {
                binding.pvFragmentBelveVioUserPhone.setPhoneData(it.countryCode, it.areaCode, it.phoneNumber, it.countryCodeLocale)
            }
        }
        
        // BookingFilterEvent opens the filter sheet, starting from the guests and date it carries;
        // the one sent after a time is picked shows the new date, time and seats until the update.
        observe(viewModel.eventState) { event ->
            if (event is BookingFilterEvent) {
                BookingFilterBottomSheetFragment.newInstance(event.guests, event.dateMillis)
                    .show(parentFragmentManager, BookingFilterBottomSheetFragment.TAG)
            }
            // The date is read back from the edited booking, which the view model updates before
            // sending this event; the seats come from the event itself.
            if (event is PreviousBookingLoadedEvent) showTable(viewModel.editedBookingState.value?.date, event.partySize)
            // The saved booking goes back to its details, which load it again; a refused one is told in a toast.
            if (event is ShowGlideEvent) findNavController().popBackStack()
            if (event is ShowDialogEvent) DialogUtils.showToastAlert(requireActivity(), binding.root, event.message) { }
        }
        
        // Enabled only on true; null, before any check has run, keeps the button disabled.
        observe(viewModel.validateFieldState) { isFieldsValid ->
            binding.btFragmentBelveVioUpdateBooking.isEnabled = isFieldsValid == true
        }
        
        // Any value other than LoadingState makes the button clickable again, so the update's
        // outcome has to post something else here to free it.
        observe(viewModel.loadingState) { state ->
            binding.btFragmentBelveVioUpdateBooking.isClickable = state !is LoadingState
        }
        
        binding.ivFragmentBelveVioEditBooking.setOnClickListener {
            viewModel.handleInteraction(EditSelectionInteraction)
        }
        
        binding.btFragmentBelveVioUpdateBooking.setOnClickListener {
            viewModel.handleInteraction(UpdateBookingInteraction)
        }
        
        // Bound to viewLifecycleOwner, so the callback is removed with the view and is not added
        // twice when the view is rebuilt.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.handleInteraction(QuitBelveVioEvent)
            showQuitEditing()
        }
        
        binding.pvFragmentBelveVioUserPhone.setOnDataChangedListener(PhoneFieldHandler(3, this))
        
        // Each change, text set by the observer included, sends the field's text in
        // PhoneChangedInteraction; the view model stores it as the edited booking's observation
        // and checks again for changes.
        binding.etFragmentBelveVio.addTextChangedListener { text ->
            viewModel.handleInteraction(PhoneChangedInteraction(text.toString()))
        }
        
        viewModel.handleInteraction(LoadBookingInteraction)
    }

    /** The booking's date and time ([isoDate], as the backend writes it) and seats in their rows. */
    private fun showTable(isoDate: String?, partySize: Int?) {
        // A null date clears both rows; the date row shows month, day and weekday, the time row a
        // 12-hour time with AM/PM.
        binding.tvFragmentBelveVioDate.text = isoDate?.let { DateUtils2.parseAndFormat(it, "MMMM, d - EEEE") }
        binding.tvFragmentBelveVioTime.text = isoDate?.let { DateUtils2.parseAndFormat(it, "hh:mm a") }
        // The count chooses the plural form and is also passed as its format argument.
        binding.tvFragmentBelveVioSeatsCount.text = partySize?.let { resources.getQuantityString(R.plurals.fragment_home_guest_seats, it, it) }
    }

    /** Asks whether to leave the edit; confirming goes back to the booking's details. */
    private fun showQuitEditing() {
        // The lambda runs once the sheet's view is built and sets the confirm listener; without it
        // the sheet's default would dismiss it at once.
        BookingQuitEditingDialogFragment { dialog ->
            dialog.quitListener = BookingQuitEditingListener {
                viewModel.handleInteraction(QuitEditingConfirmed)
                // Logs first, then leaves without saving; the edits exist only in the view model.
                findNavController().popBackStack()
            }
        }.show(parentFragmentManager, BookingQuitEditingDialogFragment::class.java.simpleName)
    }

    companion object {
        const val zero = 0
    }
}
