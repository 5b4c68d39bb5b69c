/*
 * Runs one of four checkout-screen actions chosen by an integer tag, reading the activity's state
 * at the moment of the call. Tag 0 inflates the checkout layout binding. Tag 1 opens the
 * personal-details form, and tag 2 opens the payment-method screen. Every other tag logs a
 * place-order interaction and then starts confirmation either directly or through a CVV prompt.
 * Only the binding branch returns a value; the rest return Unit.
 */
package app.checkout

import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent
import br.com.pelsavio.features.databinding.ActivityCheckoutBinding
import br.com.pelsavio.features.ui.checkout.CheckoutActivity
import br.com.pelsavio.features.ui.checkout.bottomsheets.CVVRequestBottomSheetDialog
import br.com.pelsavio.features.ui.brisanex.PaymentMethodBookActivity
import br.com.pelsavio.features.ui.personaldetails.PersonalDetailsFormActivity

/**
 * The instance keeps only the activity and the tag, so one class can stand in for several lambdas;
 * personal details, addresses and payment data are read at each call.
 */
class CheckoutActionDispatcher(
    val activity: CheckoutActivity,
    val tag: Int,
) : () -> Any? {

    /**
     * Tags other than 0, 1 and 2, such as 3 or -1, all reach the final place-order branch.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            // The one-argument inflate creates the binding without attaching it to any parent
            // view.
            ActivityCheckoutBinding.inflate(activity.layoutInflater)
        }

        1 -> {
            val personalDetails = activity.personalDetails

            // With no personal details, nothing is launched and the branch still returns Unit.
            if (personalDetails != null) {
                val addressList = activity.addressList

                activity.addressLauncher.launch(
                    /* input = */ PersonalDetailsFormActivity.navigationIntentWithData(
                        context = activity,
                        userPersonalDetails = personalDetails,
                        addressList = addressList
                    ),
                    /* options = */ null
                )
            }
            Unit
        }

        2 -> {
            // The input is null when personal details, their document or a selected address is
            // missing, and launching then throws. tokenId may be null.
            activity.paymentLauncher.launch(
                /* input = */ activity.personalDetails
                    ?.takeIf { it.document != null }
                    ?.let { activity.selectedAddress }
                    ?.let { billingAddress ->
                        PaymentMethodBookActivity.navigationIntentWithData(
                            context = activity,
                            billingAddress = billingAddress,
                            tokenId = activity.paymentData?.tokenId
                        )
                    }!!,
                /* options = */ null
            )
            Unit
        }

        else -> {
            (activity.viewModel.analytics as FirebaseEventLogger).logInteraction(
                ShopEvent("sa-mt-checkout-9.2", "exampleplaza", "sales", "order_review", "place_order", "checkout")
            )

            // The interaction event above is logged even when there is no payment data and nothing
            // else happens.
            activity.paymentData
                ?.let { paymentData ->
                    if (!activity.isFree) {
                        // For a paid order, confirmation starts only after the dialog's confirm
                        // click. With no last digits, neither the dialog, the screen-view event
                        // nor confirmation happens.
                        paymentData.lastDigits?.let { cardNumber ->
                            CVVRequestBottomSheetDialog.newInstance(
                                cardNumber = cardNumber,
                                flags = paymentData.cardIcon,
                                onConfirmClick = { activity.startConfirmation() }
                            ).show(activity.supportFragmentManager, "CVV_TAG")

                            (activity.viewModel.analytics as FirebaseEventLogger).logScreenView(
                                ShopEvent("sa-mt-checkout-10.1", "exampleplaza", "sales", "cvv_required")
                            )
                        }
                    } else {
                        // Free orders skip the CVV prompt and confirm at once.
                        activity.startConfirmation()
                    }
                }
            Unit
        }
    }
}
