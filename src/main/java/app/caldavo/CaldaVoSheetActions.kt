/*
 * Drives the confirm button of the bin-number bottom sheet as a no-argument callable whose step is
 * chosen by kind. Kind 0 resets the error label, turns on loading and hands the bag view model two
 * new instances of this class: one for the success path and one for the failure path. The success
 * path reads the typed bin number and validates it in a coroutine. Both paths turn loading back
 * off.
 */
package app.caldavo

import androidx.camera.core.impl.utils.executor.h_2
import androidx.core.view.isVisible
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.databinding.ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding
import br.com.pelsavio.features.ui.events.bottomsheets.BradescoFreeTicketCaldaVoBottomSheetDialogFragment
import kotlinx.coroutines.launch

class CaldaVoSheetActions(
    private val binding: ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding,
    private val fragment: BradescoFreeTicketCaldaVoBottomSheetDialogFragment,
    private val kind: Int,
) : () -> Unit {

    /**
     * Defaults kind to 1, so an instance built without a kind runs the validation step. Kind 0
     * passes it as the first callback.
     */
    constructor(
        binding: ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding,
        fragment: BradescoFreeTicketCaldaVoBottomSheetDialogFragment,
    ) : this(binding, fragment, 1)

    // kind 0 starts the check, 1 validates the bin number once the check passed, any other kind handles a failed check
    override fun invoke() {
        when (kind) {
            0 -> {
                binding.errorMessageBinNumber.isVisible = false
                binding.requestBradescoFreeBinBottomSheetConfirmButton.loading = true
                // The first callback validates the bin and the second (kind 2) falls into the
                // failure branch. The loading flag set above is cleared only by one of them.
                fragment.bagViewModel.value.checkAsync(
                    CaldaVoSheetActions(binding, fragment),
                    CaldaVoSheetActions(binding, fragment, 2)
                )
            }
            1 -> {
                // The text is read before launching, so validation uses the value present when the
                // step runs.
                val binNumber = binding.tietBinNumber.text.toString()
                // The fragment's own binding is captured here, and the finally block resets the
                // button on that binding.
                val sheetBinding = fragment.binding
                h_2.b(fragment).launch {
                    try {
                        val result = fragment.viewModel.value.validateBin(binNumber)
                        if (result is ResultWrapper.Success) {
                            // A true value accepts the bin: the optional confirm callback runs and
                            // the sheet closes. A false value keeps the sheet open and shows the
                            // error label.
                            if (result.value) {
                                fragment.onConfirm?.invoke()
                                fragment.dismiss()
                            } else {
                                fragment.binding.errorMessageBinNumber.isVisible = true
                            }
                        }
                        if (result is ResultWrapper.Error) {
                            result.failure
                            fragment.showToast(2131952297)
                        }
                    } finally {
                        // Runs on acceptance, rejection, error or an exception thrown inside the
                        // coroutine, so the button never stays stuck loading.
                        sheetBinding.requestBradescoFreeBinBottomSheetConfirmButton.loading = false
                    }
                }
            }
            else -> {
                // Clears the loading state set in step 0, because validation will not run.
                binding.requestBradescoFreeBinBottomSheetConfirmButton.loading = false
                fragment.showToast(2131952295)
            }
        }
    }
}
