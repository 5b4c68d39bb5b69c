/*
 * Shows the waitlist review screen and forwards its input to WaitlistReviewViewModel as events.
 * Widget listeners send text, phone, party size, join and retry events to handleInteraction.
 * Observers on the view model's LiveData fill the texts, phone input and selector, enable the join
 * button, and switch the root flipper between content, loading and error. A successful join
 * replaces this screen with the waitlist status activity. The view model is loaded by the
 * CloseEvent sent at the end of onViewCreated.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import br.com.pelsavio.components.topnavbar.TopNavBarTransitionSize
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.foods.databinding.FragmentWaitlistReviewBinding
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.viewmodel.WaitlistReviewViewModel
import app.ui.events.CloseEvent
import app.ui.events.OnPhoneValidationChanged
import app.ui.events.QuantitySelectorValueChanged
import app.ui.events.SpecialRequestTextChanged
import app.ui.events.StartEvent
import app.ui.events.StopEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.errors.states.ErrorState
import viewstate.LoadingState
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui.WaitlistStatusActivity

class WaitlistReviewFragment : Fragment() {

  companion object {
    const val DEFAULT_ARG = 0
  }

  internal val viewModel: WaitlistReviewViewModel by viewModel()
  /**
   * Set in onCreateView and cleared in onDestroyView; the observers run only while
   * viewLifecycleOwner is alive, so their binding!! calls stay inside that window.
   */
  internal var binding: FragmentWaitlistReviewBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentWaitlistReviewBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The window setup is skipped when the fragment has no activity.
    activity?.window?.run {
      binding!!.tnbFragmentWaitlistReview.setupWindow(binding!!.root, this)
    }

    binding!!.tnbFragmentWaitlistReview.setOnBackClickListener {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }
    binding!!.tnbFragmentWaitlistReview.configureScrollTransition(
      scrollableView = binding!!.nsvFragmentWaitlistReview,
      typeAfterScroll = TopNavBarType.WHITE,
      transitionSize = TopNavBarTransitionSize.SMALL,
    )
    // Each edit sends the whole current text, which the view model keeps as the join request's
    // observation.
    binding!!.etFragmentWaitlistReview.addTextChangedListener {
      viewModel.handleInteraction(
        SpecialRequestTextChanged(
          it.toString()
        )
      )
    }
    // Every phone change is forwarded, valid or not; the view model stores the digits and saves
    // them only when isValid is true.
    binding!!.piFragmentWaitlistReview.setOnDataChangedListener { phoneData, isValid ->
      viewModel.handleInteraction(
        OnPhoneValidationChanged(
          isValid = isValid,
          phoneData = phoneData,
        )
      )
    }
    // The join button sends StopEvent, which makes the view model build and post the join request.
    binding!!.btFragmentWaitlistReviewJoinWaitlist.setOnClickListener {
      viewModel.handleInteraction(StopEvent.INSTANCE)
    }
    binding!!.qsFragmentWaitlistReview.setOnValueChangedListener { _, value ->
      viewModel.handleInteraction(QuantitySelectorValueChanged(value))
    }
    // The error view's button sends StartEvent, which shows loading and reloads the screen's data.
    binding!!.evFragmentWaitlistReview.setButtonAction {
      viewModel.handleInteraction(StartEvent.INSTANCE)
    }

    viewModel.restaurantSlug.observe(viewLifecycleOwner) {
      binding!!.tnbFragmentWaitlistReview.title = it
    }

    viewModel.restaurantName.observe(viewLifecycleOwner) {
      binding!!.tvFragmentWaitlistReviewRestaurantName.text = it
    }

    viewModel.email.observe(viewLifecycleOwner) {
      binding!!.tvFragmentWaitlistReviewUserName.text = it
    }

    viewModel.phone.observe(viewLifecycleOwner) {
      binding!!.tvFragmentWaitlistReviewUserEmail.text = it
    }

    viewModel.address.observe(viewLifecycleOwner) {
      // Prefills the phone input from the stored user data that the view model loads.
      binding!!.piFragmentWaitlistReview.setPhoneData(it)
    }

    // The selector starts at the party size the view model holds (and sends on join).
    viewModel.partySize.observe(viewLifecycleOwner) {
      binding!!.qsFragmentWaitlistReview.currentValue = it
    }

    viewModel.saveAddress.observe(viewLifecycleOwner) {
      // The join button follows the validity of the last phone data reported.
      binding!!.btFragmentWaitlistReviewJoinWaitlist.isEnabled = it
    }

    // Flipper children: content, loading, error
    viewModel.navigationEvent.observe(viewLifecycleOwner) { state ->
      binding!!.root.displayedChild = when (state) {
        is LoadingState -> 1
        is ErrorState -> 2
        else -> 0
      }
    }

    viewModel.messageEvent.observe(viewLifecycleOwner) {
      // Any failed join switches the flipper to the error child, child 2.
      binding!!.root.displayedChild = 2
    }

    // Once joined, the waitlist's status screen takes this one's place.
    viewModel.closeEvent.observe(viewLifecycleOwner) {
      // Finishing the host activity keeps back navigation from returning here after the join.
      requireActivity().finish()
      startActivity(WaitlistStatusActivity.newIntent(requireContext()))
    }

    // Sent after every observer is registered, so the data it loads and the content or error state
    // it picks reach the view.
    viewModel.handleInteraction(CloseEvent.INSTANCE)
  }
}
