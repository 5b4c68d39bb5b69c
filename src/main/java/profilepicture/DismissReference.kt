/*
 * Wraps dismissing the profile-picture bottom sheet as a no-argument function.
 */
package profilepicture

import br.com.pelsavio.account.ui.personaldetails.bottomsheet.EditProfilePictureBottomSheetDialog

class DismissReference(private val dialog: EditProfilePictureBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
