/*
 * Bottom sheet that asks for confirmation of account deletion, with its title and description
 * taken from string resources. The confirm button marks the sheet as confirmed, calls onConfirm
 * and dismisses. The keep button only dismisses. Every dismissal ends in onDismiss, which passes
 * the confirmed flag to onDismissCallback, so the host can tell confirm apart from cancel. Both
 * callbacks must be assigned before show.
 */
package br.com.pelsavio.account.ui.account.delete.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import br.com.pelsavio.account.R
import br.com.pelsavio.account.databinding.ViewDeleteAccountDialogBinding
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import app.ui.dialog.BottomSheetType
import app.ui.dialog.TitleAndDescription

class DeleteProfileAccountBottomSheetDialog : BaseBottomSheet<ViewDeleteAccountDialogBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var onConfirm: (() -> Unit)? = null

    /**
     * Starts false and is set true only by the confirm button. Nothing resets it.
     */
    var confirmed = false

    var onDismissCallback: ((Boolean) -> Unit)? = null

    override val binding by lazy {
        ViewDeleteAccountDialogBinding.inflate(layoutInflater)
    }
    override val themeColor: ThemeColor = ThemeColor.LIGHT

    override val type: BottomSheetType by lazy {
        TitleAndDescription(
            getString(R.string.delete_profile_title),
            getString(R.string.delete_profile_description),
        )
    }

    /**
     * The callback runs after the base dismissal. It gets true only if the confirm button was
     * pressed first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke(confirmed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            deleteAccountDialogButton.setOnClickListener {
                // The button shows its loading state before the callback runs.
                deleteAccountDialogButton.loading = true
                // Set before dismiss() so the dismissal callback reads true.
                confirmed = true
                onConfirm?.invoke()
                dismiss()
            }
            deleteAccountDialogKeepButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Exposes the lazily inflated binding as a generic ViewBinding.
     */
    fun getViewBinding(): ViewBinding = binding
}
