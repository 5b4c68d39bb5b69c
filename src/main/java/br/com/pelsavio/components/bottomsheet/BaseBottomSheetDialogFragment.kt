/*
 * Gives view-binding bottom sheets a nullable binding that is cleared in onDestroyView, a fixed
 * theme, and a dialog that opens expanded and skips the collapsed state.
 */
package br.com.pelsavio.components.bottomsheet

import android.app.Dialog
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {
    protected var _binding: T? = null
    /**
     * Throws NullPointerException whenever _binding is null, including any read after
     * onDestroyView.
     */
    val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTheme() = 2132017492

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
