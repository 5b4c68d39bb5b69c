/*
 * Shows a light-themed bottom sheet with two actions for one saved payment method: make it the
 * default or delete it. Each button runs its host-set callback, if one is present, and then
 * dismisses, so the host does the actual work. The default button is disabled when the value
 * delegated under IS_DEFAULT_FLAG is true.
 */
package br.com.pelsavio.features.ui.brisanex.bottomsheet

import android.os.Bundle
import android.view.View
import app.ui.dialog.BottomSheetType
import app.ui.dialog.SmallTitle
import extensions.onClick
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewPaymentOptionsDialogBinding
import com.google.crypto.tink.internal.x_2

class PaymentOptionsBottomSheetDialog : BaseBottomSheet<ViewPaymentOptionsDialogBinding>() {

    override val binding by lazy { ViewPaymentOptionsDialogBinding.inflate(layoutInflater) }

    override val type: BottomSheetType get() {
        return bottomSheetType
    }

    override val themeColor: ThemeColor get() {
        return dialogThemeColor
    }

    private val bottomSheetType by lazy {
        SmallTitle(getString(R.string.payment_options_title))
    }

    private val dialogThemeColor by lazy { ThemeColor.LIGHT }

    /**
     * Both callbacks may stay null, and then their buttons only dismiss the sheet.
     */
    var onSetDefaultClick: (() -> Unit)? = null

    var onDeleteClick: (() -> Unit)? = null

    private val isPaymentDefault: Boolean by x_2.e(this, "IS_DEFAULT_FLAG")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.paymentOptionsDefaultButton.apply {
            isEnabled = !isPaymentDefault
        }

        binding.paymentOptionsDefaultButton.onClick {
            onSetDefaultClick?.invoke()
            dismiss()
        }

        binding.paymentOptionsDeleteButton.onClick {
            onDeleteClick?.invoke()
            dismiss()
        }
    }

    companion object {
        const val DEFAULT = 0
    }
}
