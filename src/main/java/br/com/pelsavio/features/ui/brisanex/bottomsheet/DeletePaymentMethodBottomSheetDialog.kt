/*
 * Shows a light-themed bottom sheet asking the user to confirm deleting a saved card, with the
 * card's digits and brand icon. The header is a lazily built TitleAndDescription returned through
 * type, and the card values are delegated properties keyed by strings. Delete runs the host's
 * onDeleteConfirmed callback, if any, and then dismisses. Go back only dismisses.
 */
package br.com.pelsavio.features.ui.brisanex.bottomsheet

import android.os.Bundle
import android.view.View
import app.ui.dialog.BottomSheetType
import app.ui.dialog.TitleAndDescription
import extensions.onClick
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewDeletePaymentMethodDialogBinding
import com.google.crypto.tink.internal.x_2

class DeletePaymentMethodBottomSheetDialog :
    BaseBottomSheet<ViewDeletePaymentMethodDialogBinding>() {

    override val binding by lazy { ViewDeletePaymentMethodDialogBinding.inflate(layoutInflater) }

    override val type: BottomSheetType get() {
        return bottomSheetType
    }

    override val themeColor: ThemeColor get() {
        return dialogThemeColor
    }

    private val dialogThemeColor by lazy { ThemeColor.LIGHT }

    private val bottomSheetType by lazy {
        TitleAndDescription(
            getString(R.string.delete_payment_method_title),
            getString(R.string.delete_payment_method_description)
        )
    }

    /**
     * The host sets this before the user taps delete. While it is null, the delete button only
     * dismisses the sheet.
     */
    var onDeleteConfirmed: (() -> Unit)? = null

    private val cardNumber: String by x_2.e(this, "CARD_NUMBER_CVV_REQUEST")
    private val cardFlagIcon: Int by x_2.e(this, "CARD_FLAG")
    private val isCardExpired: Boolean by x_2.e(this, "CARD_EXPIRED")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Expired cards use the localized template, which format fills with cardNumber. Other
        // cards get a fixed mask, e.g. cardNumber "1234" shows "**** 1234".
        binding.deletePaymentMethodCardLastDigits.text = if (isCardExpired) {
            getString(R.string.delete_payment_method_card_last_digits_expired).format(cardNumber)
        } else {
            "**** %s".format(cardNumber)
        }
        binding.deletePaymentMethodCardIcon.setImageResource(cardFlagIcon)

        binding.deletePaymentMethodDeleteButton.onClick {
            onDeleteConfirmed?.invoke()
            // The callback runs before dismiss, so the host acts while the sheet is still
            // attached.
            dismiss()
        }

        binding.deletePaymentMethodGoBackButton.onClick {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT = 0
    }

}
