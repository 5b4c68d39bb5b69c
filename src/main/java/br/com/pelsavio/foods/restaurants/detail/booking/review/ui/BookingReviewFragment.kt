/*
 * Drives the booking review screen by inflating a view binding, subscribing every LiveData stream
 * of BookingReviewViewModel to a BookingReviewObserver built with this fragment, and turning user
 * input into interaction objects passed to the view model's onInteract. Data moves in a loop: text
 * edits, phone-field validity changes and the confirm click go to the view model, and the view
 * model answers through LiveData that the observers receive. The binding is only valid between
 * onCreateView and onDestroyView. LoadBookingInteraction is sent last, after every observer and
 * listener is registered.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.review.ui

import app.events.actions.BookingReviewPhoneState
import app.events.actions.ConfirmBookingButtonClickedAction
import actions.LoadBookingInteraction
import app.events.actions.SetObservationAction
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.pelsavio.components.topnavbar.TopNavBarTransitionSize
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.foods.databinding.FragmentBookingReviewBinding
import br.com.pelsavio.foods.restaurants.detail.booking.review.viewmodel.BookingReviewViewModel
import org.koin.android.ext.android.inject
import app.language.LanguageManager
import app.ui.bookingreview.BookingReviewObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookingReviewFragment : Fragment() {

    /**
     * Created lazily through Koin and scoped to this fragment, so it survives view recreation
     * while the fragment lives.
     */
    internal val viewModel: BookingReviewViewModel by viewModel()
    internal val languageManager: LanguageManager by inject()
    /**
     * Non-null only while the view exists; the non-null assertions in this class assume they run
     * inside that window.
     */
    internal var binding: FragmentBookingReviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        this.binding = FragmentBookingReviewBinding.inflate(inflater, container, false)
        return this.binding!!.root
    }

    fun getViewModel(): BookingReviewViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps a fragment on the back stack from holding its destroyed view
        // hierarchy.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            // Observing with viewLifecycleOwner ends each subscription with the view, so a
            // recreated view does not stack duplicate observers; every emission builds a new
            // BookingReviewObserver with this fragment and an integer and invokes it with the
            // value.
            viewModel.viewStateLiveData.observe(viewLifecycleOwner) { state ->
                BookingReviewObserver(this@BookingReviewFragment, 0)(state)
            }

            viewModel.restaurantNameLiveData.observe(viewLifecycleOwner) { BookingReviewObserver(this@BookingReviewFragment, 2)(it) }
            viewModel.restaurantAddressLiveData.observe(viewLifecycleOwner) { BookingReviewObserver(this@BookingReviewFragment, 3)(it) }
            viewModel.tableNameLiveData.observe(viewLifecycleOwner) { BookingReviewObserver(this@BookingReviewFragment, 4)(it) }
            viewModel.peopleCountLiveData.observe(viewLifecycleOwner) { BookingReviewObserver(this@BookingReviewFragment, 5)(it) }
            viewModel.bookingTimeLiveData.observe(viewLifecycleOwner) { BookingReviewObserver(this@BookingReviewFragment, 6)(it) }

            viewModel.userNameLiveData.observe(viewLifecycleOwner) { BookingReviewObserver(this@BookingReviewFragment, 7)(it) }
            viewModel.userPhoneLiveData.observe(viewLifecycleOwner) { BookingReviewObserver(this@BookingReviewFragment, 8)(it) }
            viewModel.userInfoLiveData.observe(viewLifecycleOwner) { BookingReviewObserver(this@BookingReviewFragment, 9)(it) }
            viewModel.termsAcceptedLiveData.observe(viewLifecycleOwner) { BookingReviewObserver(this@BookingReviewFragment, 10)(it) }

            // navigationEvents is a SingleLiveEvent, so toasts and navigation are delivered once
            // rather than replayed to a new view.
            viewModel.navigationEvents.observe(viewLifecycleOwner) { BookingReviewObserver(this@BookingReviewFragment, 1)(it) }

            // Window setup is skipped when the fragment is not attached to an activity.
            activity?.window?.let {
                tnbFragmentBookingReview.setupWindow(root, it)
            }

            // Going through the dispatcher lets registered back callbacks run before the default
            // back behaviour.
            tnbFragmentBookingReview.setOnBackClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            tnbFragmentBookingReview.configureScrollTransition(
                nsvFragmentBookingReview,
                TopNavBarType.WHITE,
                TopNavBarTransitionSize.SMALL
            )

            // Only afterTextChanged reacts; each edit sends the whole current text, and a null
            // Editable is sent as an empty string.
            etFragmentBookingReview.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onInteract(SetObservationAction(s?.toString().orEmpty()))
                }
            })

            // The phone component reports a validity flag that is forwarded unchanged.
            piFragmentBookingReviewUserPhone.setOnDataChangedListener { isValid ->
                viewModel.onInteract(BookingReviewPhoneState(isValid))
            }
            // The phone data is read from the component at click time, so unsaved edits are
            // included.
            btFragmentBookingReviewConfirm.setOnClickListener {
                viewModel.onInteract(ConfirmBookingButtonClickedAction(piFragmentBookingReviewUserPhone.phoneData))
            }

            viewModel.onInteract(LoadBookingInteraction)
        }
    }
}
