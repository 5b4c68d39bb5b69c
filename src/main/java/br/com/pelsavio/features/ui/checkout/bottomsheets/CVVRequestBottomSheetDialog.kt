/*
 * Shows a bottom sheet asking for the security code of a saved card. newInstance stores the card's
 * last digits and brand icon in the fragment arguments and the submit callback in a field.
 * onViewCreated then limits input to four characters and enables the button only for three or
 * four. It also shows the masked card number and icon. Tapping the button hands the typed text to
 * the callback.
 */
package br.com.pelsavio.features.ui.checkout.bottomsheets

import app.ui.dialog.BottomSheetType
import app.ui.dialog.TitleAndDescription

import extensions.setOnClick
import lanrozo.LanroZoLambda

import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.core.widget.doAfterTextChanged

import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewRequestLanroZoBinding

import com.google.crypto.tink.internal.x_2

class CVVRequestBottomSheetDialog : BaseBottomSheet<ViewRequestLanroZoBinding>() {

    private val cvvBinding by lazy {
        ViewRequestLanroZoBinding.inflate(layoutInflater)
    }

    private val dialogThemeColor by lazy {
        ThemeColor.LIGHT
    }

    /**
     * The cast runs on first access to type; if the invoked result is not a TitleAndDescription,
     * that access throws ClassCastException.
     */
    private val style by lazy { LanroZoLambda(this, 1)() as TitleAndDescription }

    override val type: BottomSheetType get() = style

    override val binding: ViewRequestLanroZoBinding get() = cvvBinding

    override val themeColor: ThemeColor get() = dialogThemeColor

    /**
     * The key must match the one newInstance writes, or the value is not found.
     */
    private val cardNumber: String by x_2.e(this, "CARD_NUMBER_CVV_REQUEST")

    private val cardFlagIcon: Int by x_2.e(this, "CARD_FLAG")

    var onCvvSubmit: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        // Example: "12" disables the button, "123" or "1234" enables it; the button's state before
        // any typing is not set here.
        binding.tietCvvNumber.doAfterTextChanged { cvv ->
            binding.requestCvvButton.isEnabled = cvv?.length == 3 || cvv?.length == 4
        }

        binding.requestCvvButton.setOnClick {
            // Submits the raw text with no digit check; nothing happens if no callback was set.
            onCvvSubmit?.invoke(binding.tietCvvNumber.text.toString())
        }

        // Caps input at four characters, so the length-4 case is the longest the watcher can see.
        binding.tietCvvNumber.filters = arrayOf(InputFilter.LengthFilter(4))

        // A card number of "4321" displays as "**** 4321".
        binding.requestCvvCardNumber.text = String.format("**** %s", cardNumber)
        binding.requestCvvCardIcon.setImageResource(cardFlagIcon)
    }


    companion object {
        /** The sheet for the card ending in [cardNumber] of brand icon [flags]; a submitted code runs [onConfirmClick]. */
        fun newInstance(cardNumber: String, flags: Int, onConfirmClick: (String) -> Unit) =
            CVVRequestBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString("CARD_NUMBER_CVV_REQUEST", cardNumber)
                    putInt("CARD_FLAG", flags)
                }
                onCvvSubmit = onConfirmClick
            }
    }
}
