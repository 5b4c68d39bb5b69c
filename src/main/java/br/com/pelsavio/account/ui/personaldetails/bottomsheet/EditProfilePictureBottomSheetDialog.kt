/*
 * Bottom sheet with a close button and three profile-picture buttons: take new, gallery and
 * remove. onCreateView inflates the binding, onViewCreated wires the buttons, and onDestroyView
 * clears the binding, so binding is only usable between those calls. The remove button is disabled
 * when isImageFilled is false. onCreateDialog makes the sheet open expanded with no collapsed
 * step.
 */
package br.com.pelsavio.account.ui.personaldetails.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.setAsButton
import app.ui.setOnClick
import br.com.pelsavio.account.databinding.ViewEditProfilePictureDialogBinding
import br.com.pelsavio.components.bottomsheet.BaseBottomSheetDialogFragment
import com.google.crypto.tink.internal.x_2
import profilepicture.DismissReference
import profilepicture.ProfilePictureCallback
import com.google.android.material.bottomsheet.BottomSheetDialog as QuitBottomSheetDialog

class EditProfilePictureBottomSheetDialog : BaseBottomSheetDialogFragment<ViewEditProfilePictureDialogBinding>() {
    /**
     * The three callback properties start null and are never assigned in this class.
     */
    var onTakeNewClick: Function0<Any?>? = null
    var onGalleryClick: Function0<Any?>? = null
    var onRemoveClick: Function0<Any?>? = null

    /**
     * Read through a delegate keyed by IMAGE_EMPTY; onViewCreated uses it only to decide whether
     * remove stays enabled.
     */
    private val isImageFilled: Boolean by x_2.e(this, "IMAGE_EMPTY")

    companion object {}

    override fun getTheme(): Int = 2132017492

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewEditProfilePictureDialogBinding.inflate(
            layoutInflater, container, false
        )
        // Safe to force here because _binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so views are already torn down; any later binding!! read throws
        // NullPointerException.
        this._binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewEditProfilePictureDialogBinding = this.binding!!
        viewEditProfilePictureDialogBinding.editProfilePictureCloseButton.apply {
            setAsButton()
            setOnClick(DismissReference(this@EditProfilePictureBottomSheetDialog))
        }
        // Each button gets its own ProfilePictureCallback, told apart only by the index 0, 1 or 2.
        viewEditProfilePictureDialogBinding.editProfilePictureTakeNewButton.setOnClickListener(ProfilePictureCallback(this, 0))
        viewEditProfilePictureDialogBinding.editProfilePictureGalleryButton.setOnClickListener(ProfilePictureCallback(this, 1))
        viewEditProfilePictureDialogBinding.editProfilePictureRemoveButton.setOnClickListener(ProfilePictureCallback(this, 2))

        // Without a picture there is nothing to remove
        if (!isImageFilled) {
            // Both flags are cleared so the button neither looks active nor takes taps; nothing
            // here sets them back.
            viewEditProfilePictureDialogBinding.editProfilePictureRemoveButton.isEnabled = false
            viewEditProfilePictureDialogBinding.editProfilePictureRemoveButton.isClickable = false
        }
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException.
        val quitBottomSheetDialog = dialog as QuitBottomSheetDialog
        // Open fully expanded and skip the collapsed state
        quitBottomSheetDialog.behavior.skipCollapsed = true
        quitBottomSheetDialog.behavior.setState(3)
        return dialog
    }
}
