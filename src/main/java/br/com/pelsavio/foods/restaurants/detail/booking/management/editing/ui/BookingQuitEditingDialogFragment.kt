/*
 * Bottom sheet asking whether to stop editing a booking, opened fully expanded across the screen.
 * The caller's onBuilt lambda receives the sheet once its view exists and sets quitListener. Only
 * the keep button calls that listener, before dismissing; the close and cancel buttons just
 * dismiss. onBuilt defaults to dismissing, so a sheet built without a lambda closes as soon as its
 * view is made.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog as QuitBottomSheetDialog
import br.com.pelsavio.foods.databinding.FragmentDialogBookingQuitEditingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import quitediting.BookingQuitEditingListener

class BookingQuitEditingDialogFragment(
    val onBuilt: (BookingQuitEditingDialogFragment) -> Unit = { it.dismiss() }
) : BottomSheetDialogFragment() {
    
    private var _binding: FragmentDialogBookingQuitEditingBinding? = null
    // Left null, the keep button only dismisses the sheet.
    var quitListener: BookingQuitEditingListener? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogBookingQuitEditingBinding.inflate(inflater, container, false)
        return _binding!!.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding!!.btFragmentDialogBookingQuitEditingClose.setOnClickListener {
            dismiss()
        }
        
        _binding!!.btFragmentDialogBookingQuitEditingCancel.setOnClickListener {
            dismiss()
        }
        
        // The listener runs before dismiss, so the caller's action happens while the sheet is
        // still shown.
        _binding!!.btFragmentDialogBookingQuitEditingKeep.setOnClickListener {
            quitListener?.onQuitConfirmed()
            dismiss()
        }
        
        // Called after all three buttons are wired, so the lambda gets a complete view.
        onBuilt(this)
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return QuitBottomSheetDialog(requireContext(), 2132017436).apply {
            window?.run {
                attributes?.run {
                    gravity = Gravity.BOTTOM
                }
            }
            
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Starts expanded so the whole sheet shows at once rather than at a peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
