/*
 * Runs one profile-picture choice chosen by index: 0 takes a new picture, 1 opens the gallery and
 * any other index removes it. The dialog's optional handler runs if set, the dialog is always
 * dismissed, and the Boolean is unused.
 */
package profilepicture

import br.com.pelsavio.account.ui.personaldetails.bottomsheet.EditProfilePictureBottomSheetDialog

class ProfilePictureCallback(
    val dialog: EditProfilePictureBottomSheetDialog,
    val index: Int
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        when (index) {
            0 -> {
                dialog.onTakeNewClick?.invoke()
                dialog.dismiss()
            }

            1 -> {
                dialog.onGalleryClick?.invoke()
                dialog.dismiss()
            }

            else -> {
                dialog.onRemoveClick?.invoke()
                dialog.dismiss()
            }
        }
    }
}
