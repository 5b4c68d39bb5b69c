/*
 * Bottom sheet that asks the user to confirm leaving the booking confirmation, with a fixed light
 * theme and a title and subtitle taken from resources. Its OK button runs the caller's
 * onExitConfirmed callback, if one is set, and then dismisses; Cancel only dismisses.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui

import android.os.Bundle
import android.view.View
import app.ui.dialog.BottomSheetType
import app.ui.dialog.TitleAndDescription
import app.ui.setOnClick
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentDialogBookingConfirmExitBinding

class BookingConfirmExitBottomSheet : BaseBottomSheet<FragmentDialogBookingConfirmExitBinding>() {
    override val binding by lazy { FragmentDialogBookingConfirmExitBinding.inflate(layoutInflater) }
    override val themeColor: ThemeColor by lazy { ThemeColor.LIGHT }
    override val type: BottomSheetType by lazy { TitleAndDescription(getString(R.string.booking_exit_title), getString(R.string.booking_exit_subtitle)) }

    /**
     * Set by whoever shows the sheet; when it is null, OK just closes the sheet.
     */
    var onExitConfirmed: (() -> Unit)? = null

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // The callback runs before dismiss, so it fires while the sheet is still attached.
            btFragmentDialogBookingConfirmExitOk.setOnClick {
                onExitConfirmed?.invoke()
                dismiss()
            }
            btFragmentDialogBookingConfirmExitCancel.setOnClick {
                dismiss()
            }
        }
    }
}
