/*
 * A bottom sheet that asks for a card number of at most six characters, titled and described from
 * string resources. Any edit hides the inline error. The confirm button hands the binding, this
 * fragment and the code 0 to CaldaVoSheetActions. showToast puts an error toast with an okay
 * action above the sheet.
 */
package br.com.pelsavio.features.ui.events.bottomsheets

import toastalert.ToastAlertAction
import toastalert.ToastAlertType
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding
import org.koin.android.ext.android.inject
import app.ui.dialog.BottomSheetType
import app.ui.dialog.TitleAndDescription
import toastalert.ToastAlertView
import app.caldavo.CaldaVoSheetActions
import app.ui.setOnClick as setOnClickAction

class BradescoFreeTicketCaldaVoBottomSheetDialogFragment :
    BaseBottomSheet<ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding>() {
    companion object {
        @JvmField
        val DEFAULT_THEME_COLOR = ThemeColor.LIGHT
    }

    /**
     * Stays null unless a caller assigns it; this class only stores the callback.
     */
    var onConfirm: (() -> Unit)? = null

    /**
     * Both view models come through Koin's lazy inject and are resolved on first access, not at
     * construction.
     */
    internal val viewModel = inject<CaldaVoBottomSheetViewModel>()

    internal val bagViewModel = inject<br.com.pelsavio.features.ui.mybag.EventsViewModel>()

    private val viewBinding by lazy {
        ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding.inflate(layoutInflater)
    }

    override val themeColor by lazy { DEFAULT_THEME_COLOR }

    /**
     * Lazy because getString needs the fragment attached; the title and description are read only
     * when type is first requested.
     */
    private val presenter by lazy {
        TitleAndDescription(
            getString(R.string.bradesco_free_entry_bottom_sheet_title),
            getString(R.string.bradesco_free_entry_bottom_sheet_description)
        )
    }

    override val type: BottomSheetType get() = presenter

    public override val binding: ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding get() = viewBinding

    /**
     * Shows an error toast from a string resource for a long duration, anchored to the sheet's
     * root.
     */
    fun showToast(@StringRes message: Int) {
        val binding = this.binding
        val elevation = binding.root.rootView.elevation

        val toast = ToastAlertView.make(
            binding.root,
            getString(message),
            ToastAlertType.ERROR,
            ToastAlertAction(getString(R.string.error_dialog_okay_label_text)) {},
            ToastAlertDuration.LONG
        )
        // Raising the toast two units above the sheet's root elevation keeps it drawn on top. For
        // example, a root at 8 puts the toast at 10.
        toast.view.elevation = elevation + 1f + 1f
        toast.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Any edit hides the inline error shown after a rejected card.
            tietBinNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    binding.errorMessageBinNumber.visibility = View.GONE
                }
            })
            // Confirming checks the card and, when it is eligible, hands on to onConfirm and
            // closes.
            requestBradescoFreeBinBottomSheetConfirmButton.setOnClickAction(CaldaVoSheetActions(binding, this@BradescoFreeTicketCaldaVoBottomSheetDialogFragment, 0))
        }
        // Assigning a new array replaces any filters set before. The field holds six characters at
        // most, so pasting nine keeps only the first six.
        binding.tietBinNumber.filters = arrayOf(InputFilter.LengthFilter(6))
    }

}
