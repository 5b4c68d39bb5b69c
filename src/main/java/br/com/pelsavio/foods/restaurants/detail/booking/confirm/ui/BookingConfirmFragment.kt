/*
 * Shows the booking summary and a form for name, email, phone and notes, and drives them through a
 * ConfirmBookingViewModel scoped to the host activity. User input goes one way: text changes go
 * through InputWatcher, and button and back presses become interactions passed to
 * handleInteraction. Results come back on ten LiveData streams, each handed to a
 * BookingConfirmObserver. onViewCreated registers all observers and listeners and only then sends
 * LoadInteraction; openConfirm sends it again. The public setters at the end only change views.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.booking.confirm.BookingConfirmObserver
import app.language.LanguageManager
import app.booking.requests.ConfirmNavigator
import app.util2.addBackPressedCallback
import br.com.pelsavio.components.topnavbar.TopNavBarTransitionSize
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.BaseFragment
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentBookingConfirmBinding
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.model.PhoneInputType
import contact.BookingInteraction
import contact.LoadInteraction
import org.koin.android.ext.android.inject
import ui.components.CustomView as CustomViewItem

class BookingConfirmFragment: BaseFragment<FragmentBookingConfirmBinding>(), ConfirmNavigator {

    override val binding by lazy { FragmentBookingConfirmBinding.inflate(layoutInflater) }
    val userData by lazy {
        BookingConfirmUserData(
            context = requireContext(),
        )
    }
    /**
     * Scoped to the activity, so the activity's Koin-backed factory creates it and the same
     * instance outlives this fragment's view; requireActivity throws if this is first read before
     * attach.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(requireActivity())[ConfirmBookingViewModel::class.java]
    }
    /**
     * The watcher gets this fragment as its ConfirmNavigator.
     */
    private val inputWatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InputWatcher(navigator = this) }
    /** The app's language, for the booking's weekday and month names. */
    internal val languageManager: LanguageManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Panning keeps the focused field visible above the keyboard instead of resizing the
        // layout; it changes the host window, not just this view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        viewModel.apply {
            // Each stream gets a new BookingConfirmObserver built on this fragment and a distinct
            // integer, which then receives the emitted value; observing with viewLifecycleOwner
            // stops delivery once the view is destroyed.
            status.observe(viewLifecycleOwner) { BookingConfirmObserver(this@BookingConfirmFragment, 1)(it) }
            bookingData.observe(viewLifecycleOwner) { BookingConfirmObserver(this@BookingConfirmFragment, 2)(it) }
            restaurant.observe(viewLifecycleOwner) { BookingConfirmObserver(this@BookingConfirmFragment, 3)(it) }
            nameValid.observe(viewLifecycleOwner) { BookingConfirmObserver(this@BookingConfirmFragment, 4)(it) }
            emailValid.observe(viewLifecycleOwner) { BookingConfirmObserver(this@BookingConfirmFragment, 5)(it) }
            phoneValid.observe(viewLifecycleOwner) { BookingConfirmObserver(this@BookingConfirmFragment, 6)(it) }
            areaCodeValid.observe(viewLifecycleOwner) { BookingConfirmObserver(this@BookingConfirmFragment, 7)(it) }
            countryCodeValid.observe(viewLifecycleOwner) { BookingConfirmObserver(this@BookingConfirmFragment, 8)(it) }
            canSubmit.observe(viewLifecycleOwner) { BookingConfirmObserver(this@BookingConfirmFragment, 9)(it) }
            confirmed.observe(viewLifecycleOwner) { BookingConfirmObserver(this@BookingConfirmFragment, 0)(it) }
        }

        binding.apply {
            toolbar.apply {
                type = TopNavBarType.TRANSPARENT
                activity?.let { application ->
                    application.window?.let { window ->
                        setupWindow(
                            rootView = binding.root,
                            window = window
                        )
                    }
                }
                // The toolbar starts TRANSPARENT and switches to WHITE as scrollView scrolls, over
                // a small transition.
                configureScrollTransition(
                    scrollableView = scrollView,
                    typeAfterScroll = TopNavBarType.WHITE,
                    transitionSize = TopNavBarTransitionSize.SMALL
                )
            }

            // The toolbar back and the system back callback below both go through onBackPressed.
            toolbar.setOnBackClickListener {
                onBackPressed()
            }
            activity?.let { lifeCycleOwner ->
                lifeCycleOwner.onBackPressedDispatcher?.let { backPressedCallback ->
                    backPressedCallback.addBackPressedCallback(
                        onBackPressed = { onBackPressed() },
                    )
                }
            }

            btnEditBooking.setOnClickListener {
                onEditBooking()
            }

            btnConfirmBooking.setOnClickListener {
                onConfirmBooking()
            }

            userData.apply {
                userNameInput.doAfterTextChanged { inputWatcher.onNameChanged(it) }
                userEmailInput.doAfterTextChanged { inputWatcher.onEmailChanged(it) }
                // A callback property rather than a TextWatcher: assigning it replaces any earlier
                // listener.
                userPhoneInput.onDataChangedListener = { phoneData ->
                    inputWatcher.onPhoneChanged(phoneData)
                }
            }

            tieBookingNotes.apply {
                doAfterTextChanged { inputWatcher.onNotesChanged(it) }
            }

            binding.avUserData.setItems(listOf(CustomViewItem(userData)))
        }

        // Sent last, after every observer and listener is in place.
        viewModel.handleInteraction(LoadInteraction)
    }

    /**
     * Nothing is popped or finished here; only BookingInteraction.Confirm is sent to the view
     * model.
     */
    fun onBackPressed() {
        viewModel.handleInteraction(BookingInteraction.Confirm)
    }

    /** The booking changed in the filter that the edit button opens: it is read again. */
    override fun openConfirm() = viewModel.handleInteraction(LoadInteraction)

    /**
     * Covers the three user fields and the notes; the confirm button is left to
     * setConfirmButtonState.
     */
    fun setInputsEnabled(enabled: Boolean) {
        binding.apply {
            userData.apply {
                userNameInput.isEnabled = enabled
                userPhoneInput.isEnabled = enabled
                userEmailInput.isEnabled = enabled
            }
            tieBookingNotes.isEnabled = enabled
        }
    }

    /**
     * A valid value clears the error by setting null, and an invalid one sets the matching
     * message. For example, (false, AREA_CODE) sets only areaCodeError and leaves the country code
     * and number errors as they were.
     */
    fun setPhoneInputError(isValid: Boolean, inputType: PhoneInputType) {
        userData.userPhoneInput.apply {
            when (inputType) {
                PhoneInputType.AREA_CODE -> {
                    areaCodeError = if (isValid) {
                        null
                    } else {
                        getString(R.string.local_time_modal_message_phone_area_error)
                    }
                }
                PhoneInputType.COUNTRY_CODE -> {
                    countryCodeError = if (isValid) {
                        null
                    } else {
                        getString(R.string.local_time_modal_message_phone_country_code_error)
                    }
                }
                PhoneInputType.PHONE_NUMBER -> {
                    phoneNumberError = if (isValid) {
                        null
                    } else {
                        getString(R.string.local_time_modal_message_phone_error)
                    }
                }
            }
        }
    }

    /**
     * The enabled and loading flags are set independently, so a caller can show loading on a
     * disabled button.
     */
    fun setConfirmButtonState(isEnabled: Boolean, isLoading: Boolean) {
        binding.btnConfirmBooking.apply {
            this.isEnabled = isEnabled
            this.loading = isLoading
        }
    }

    private fun onEditBooking() {
        // Unlike the streams above, this calls the observer directly with a null value, built with
        // its own integer.
        BookingConfirmObserver(this, 10)(null)
    }

    private fun onConfirmBooking() {
        viewModel.handleInteraction(BookingInteraction.Submit)
    }
}
