package br.com.pelsavio.features.ui.garlevio.player

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.dialog2.ModalDialog
import app.dialog2.ModalDialogAction
import app.dialog2.ModalDialogContent
import app.player.PlayerGuideClickHandler
import br.com.pelsavio.features.R

/**
 * Asks before the player leaves for the guide's language screen; confirming opens it (the player's
 * language control), going back keeps the guide playing.
 */
class PlayerGuideDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity() as PlayerGuideActivity
        return ModalDialog(
            requireContext(),
            ModalDialogContent(
                getString(R.string.digital_guide_change_language_title),
                getString(R.string.digital_guide_change_language_message)
            ),
            ModalDialogAction(getString(R.string.digital_guide_change_language_button)) { dialog ->
                dialog.dismiss()
                PlayerGuideClickHandler(activity, "sa-ct-guide-player-1.6", 3)(true)
            }
        )
    }

    companion object {
        const val TAG = "PlayerGuideDialog"
    }
}
