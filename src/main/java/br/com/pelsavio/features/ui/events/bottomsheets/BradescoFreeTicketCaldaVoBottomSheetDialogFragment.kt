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
import toast.makeToastAlert
import views.setOnClickAction

/**
 * Takes a card BIN, checks free-entry eligibility for the logged-on user, and adds one free ticket
 * to the bag when one is available.
 */
class BradescoFreeTicketCaldaVoBottomSheetDialogFragment :
    BaseBottomSheet<ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding>() {
    companion object {
        @JvmField
        val DEFAULT_THEME_COLOR = ThemeColor.LIGHT
    }

    var onConfirm: (() -> Unit)? = null

    private val viewModel: CaldaVoBottomSheetViewModel by inject()

    private val bagViewModel: br.com.pelsavio.features.ui.mybag.EventsViewModel by inject()

    private val viewBinding by lazy {
        ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding.inflate(layoutInflater)
    }

    /**
     * Always LIGHT.
     */
    private val themeColor by lazy { DEFAULT_THEME_COLOR }

    private val presenter by lazy {
        TitleAndDescription(
            getString(R.string.bradesco_free_entry_bottom_sheet_title),
            getString(R.string.bradesco_free_entry_bottom_sheet_description)
        )
    }

    override fun getType(): BottomSheetType = presenter

    override fun getBinding(): ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding = viewBinding

    fun showToast(@StringRes message: Int) {
        val binding = getBinding()
        val elevation = binding.root.rootView.elevation

        val toast = makeToastAlert(
            binding.root,
            getString(message),
            ToastAlertType.ERROR,
            ToastAlertAction(getString(R.string.error_dialog_okay_label_text)) {},
            ToastAlertDuration.LONG
        )
        // Raises the toast two units above the sheet's root view so it draws on top of the sheet.
        toast.i.elevation = elevation + 1f + 1f
        toast.e()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = getBinding()
        with(binding) {
            // Any edit hides the inline error shown after an empty submission.
            tietBinNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    binding.textBinLayoutError.visibility = View.GONE
                }
            })
            requestBradescoFreeBinBottomSheetConfirmButton.setOnClickAction {
                with(viewModel) {
                    // A logged-off user gets only a toast, and no BIN check runs.
                    val userLoggedOn = shoppingBagBusiness.isUserLoggedOn()
                    if (userLoggedOn.not()) {
                        showToast(R.string.login_informative_message)
                    } else {
                        // An empty BIN shows both the toast and the inline error under the field.
                        if (errorBinEmpty()) {
                            showToast(R.string.bin_card_error)

                            textBinLayoutError.visibility = View.VISIBLE
                            textBinLayoutError.setText(R.string.bin_card_error)
                        } else {
                            viewModel.checkTicket(formattedBin, shoppingBagBusiness) {
                                when (it) {
                                    is FreeTicketCaldaVoResult.FreeTicketAvailable -> {
                                        // Adds quantity 1 of the event whose id comes from a
                                        // string resource, for the current user's UUID.
                                        bagViewModel
                                            .addToCart(
                                                getString(R.string.bradesco_sn_event_id),
                                                shoppingBagBusiness.getUserUUID(), 1
                                            )
                                    }

                                    is FreeTicketCaldaVoResult.FreeTicketEventIsAlreadyInMyTickets -> {
                                        showToast(R.string.free_entry_bin_already_used)
                                    }

                                    is FreeTicketCaldaVoResult.FreeTicketIsUsed -> {
                                        showToast(R.string.sorry_free_entry_bin)
                                    }

                                    is FreeTicketCaldaVoResult.FreeTicketNotAvailable -> {
                                        showToast(R.string.free_entry_bin_valid)
                                    }

                                    else -> {
                                        showToast(R.string.sorry_free_entry_bin)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Caps input at six characters, the length of a card BIN.
        getBinding().tietBinNumber.filters = arrayOf(InputFilter.LengthFilter(6))
    }

    override fun getThemeColor(): ThemeColor = themeColor
}
