/*
 * Supplies lambdas that render waitlist review state into the fragment's views and react to
 * one-off UI events. Each function returns a lambda instead of acting, so nothing happens until
 * the caller invokes it, typically as an observer. Every lambda dereferences binding with !!, so
 * it must run only while the view binding exists. The phone lambda also reports back to the view
 * model, and the event lambda finishes the screen, sets a failure result or shows an error
 * snackbar.
 */
package app.ui.waitlist

import app.codec.ImageLoader
import app.ui.events.ClickEvent
import app.ui.events.DismissEvent
import app.ui.events.OnPhoneValidationChanged
import app.ui.events.UiEvent
import app.errors.states.BookingUiState
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.model.JoinWaitlistResult
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.ui.WaitlistReviewFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui.WaitlistStatusActivity
import kotlin.NoWhenBranchMatchedException
import phone.PhoneData
import snackbars.Snackbars
import toastalert.ToastAlertType

internal inline fun WaitlistReviewFragment.onItemUpdate() = {
    value: String ->

    binding!!.tvFragmentWaitlistReviewHeaderBannerTitle.text = value
}

internal inline fun WaitlistReviewFragment.onImageUpdate() = {
    value: String ->

    binding!!.ivFragmentWaitlistReviewHeaderBanner.apply {
        ImageLoader.loadImage(this, value)
    }
}

internal inline fun WaitlistReviewFragment.onClientUpdate() = {
    value: String ->

    binding!!.tvFragmentWaitlistReviewUserName.text = value
}

internal inline fun WaitlistReviewFragment.onCpfUpdate() = {
    value: String ->

    binding!!.tvFragmentWaitlistReviewUserEmail.text = value
}

internal inline fun WaitlistReviewFragment.onPhoneUpdate() = {
    phoneData: PhoneData ->

    binding!!.piFragmentWaitlistReview.apply {
        setPhoneData(
            countryCode = phoneData.countryCode,
            localeDisplay = phoneData.displayLocale,
            areaCode = phoneData.areaCode,
            number = phoneData.number
        )

        // Only a non-empty number is reported as valid. An empty number leaves the view model's
        // validation state unchanged.
        if (phoneData.number.isNotEmpty())
            viewModel.handleEvent(
                event = OnPhoneValidationChanged(
                    data = phoneData,
                    isValid = true,
                )
            )
    }
}

internal inline fun WaitlistReviewFragment.onButtonStateUpdate() = {
    value: Boolean ->

    binding!!.btFragmentWaitlistReviewJoinWaitlist.isEnabled = value
}

/**
 * state.position selects which child the root view displays, so it must be a valid child index.
 */
internal inline fun WaitlistReviewFragment.onPaymentUpdate() = {
    state: BookingUiState ->

    binding!!.root.displayedChild = state.position
}

internal inline fun WaitlistReviewFragment.onEvent() = {
    event: UiEvent ->

    when (event) {
        // The host activity finishes before the status screen starts, so the review screen does
        // not stay on the back stack.
        ClickEvent.INCREMENT -> {
            requireActivity().finish()
            startActivity(WaitlistStatusActivity.newIntent(requireContext()))
        }

        ClickEvent.DECREMENT -> {
            // When the fragment is detached, activity is null and no result is set.
            activity?.run {
                setResult(JoinWaitlistResult.FAILED.hashCode())
                finish()
            }
        }

        DismissEvent -> {
            // The error snackbar is anchored to the binding root and shown for the long duration.
            binding!!.root.run {
                val message = getString(R.string.join_waitlist_failed_join)
                val type = ToastAlertType.ERROR

                Snackbars.make(
                    this,
                    message,
                    type,
                    duration = ToastAlertDuration.LONG
                ).show()
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
