/*
 * Hosts a subclass's binding root inside a BottomSheetView, handing that view the subclass's
 * theme, title type and smallTitleWithoutScrollable flag, and routing the view's close action back
 * to dismiss. The dialog always opens fully expanded and skips the collapsed state. Subclasses
 * must have binding ready and the flag set before onCreateView, since both are read there only
 * once.
 */
package br.com.pelsavio.components.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import br.com.pelsavio.components.common.ThemeColor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.dialog.BottomSheetType

// Generic base for bottom sheets whose content is hosted inside a BottomSheetView
abstract class BaseBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {

    protected abstract val themeColor: ThemeColor

    abstract val type: BottomSheetType

    protected var smallTitleWithoutScrollable = false

    abstract val binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return BottomSheetView(requireContext()).apply {
            themeColor = this@BaseBottomSheet.themeColor
            type = this@BaseBottomSheet.type
            // Must be assigned before setContent, which uses it to choose the container that
            // receives the content.
            smallTitleWithoutScrollable = this@BaseBottomSheet.smallTitleWithoutScrollable
            setContent(binding.root)

            dismiss = { this@BaseBottomSheet.dismiss() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog

            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    protected fun <T> LiveData<T>.observeViewLifecycle(block: (T) -> Unit) {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; only
        // callable while a view exists.
        observe(viewLifecycleOwner) { block(it) }
    }
}
