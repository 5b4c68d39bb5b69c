/*
 * Handles the personal details screen's actions through one callable, with an integer case
 * choosing the action. The actions are closing the screen, validating and submitting the form,
 * revalidating the document, inflating the view binding, starting the camera or gallery, and
 * removing the profile picture. Each case works directly on the activity and its view model.
 * Submission runs every field validator first, because each one writes its field into the view
 * model's userData or clears it to null. The completeness check that follows reads only that
 * object.
 */
package br.com.pelsavio.account.ui.personaldetails

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import br.com.pelsavio.account.ui.personaldetails.ValidState.INSTANCE as ValidState
import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import br.com.pelsavio.account.R
import br.com.pelsavio.account.databinding.ActivityPersonalDetailsBinding
import br.com.pelsavio.core.sharedPreferences.userdata.keys.UserDataSharedPreferencesKeys

/**
 * caseId is fixed at construction and chooses the branch on every call, so one instance stands for
 * one action.
 */
class PersonalDetailsClickListener(
    private val activity: PersonalDetailsActivity,
    private val caseId: Int
) : Function0<Any> {
    /**
     * Every case returns Unit except case 3, which returns a freshly inflated binding. Any caseId
     * not listed, including negative ones, reaches the final picture removal branch.
     */
    override fun invoke(): Any {
        return when (this.caseId) {
            0 -> {
                activity.setResult(94731)
                activity.finish()
                Unit
            }
            1 -> {
                val binding = activity.binding()

                // All validators must run before isUserDataComplete. A validator that returns
                // early on null text leaves that field holding whatever an earlier submission
                // stored.
                with(activity.viewModel) {
                    validateName(binding.personalDetailsNameTiet.text)
                    validateSurname(binding.personalDetailsSurnameTiet.text)
                    validateBirthdate(binding.personalDetailsBirthdateTiet.text)

                    // Position 0 of the dropdown means no document type was chosen
                    val position = binding.personalDetailsDocumentTypeDropdown.position
                    var documentTypeState: ValidationState =
                        InvalidState(PersonalDetailsViewModel.InvalidType.EMPTY)
                    // Any position above 0 counts as valid. If it is past the last DocumentType
                    // entry, getOrNull gives null, documentType is cleared and the completeness
                    // check below fails.
                    if (position > 0) {
                        documentTypeState = ValidState
                        userData.documentType = DocumentType.entries.getOrNull(position)?.name
                    }
                    documentTypeErrorState.setValue(documentTypeState)

                    validatePhoneCountry(
                        binding.personalDetailsPhoneInput.countryCode,
                        binding.personalDetailsPhoneInput.countryCodeLocale?.country
                    )
                    validateAreaCode(binding.personalDetailsPhoneInput.areaCode)
                    validatePhoneNumber(binding.personalDetailsPhoneInput.phoneNumber)
                    activity.validateDocument()

                    // Email is not required here. When the check fails, a toast is shown instead
                    // of saving.
                    if (PersonalDetailsViewModel.isUserDataComplete(userData, false)) {
                        launch(coroutineContext) { saveUserData() }
                    } else {
                        activity.showToast(R.string.error_personal_details)
                    }
                }
                Unit
            }
            2 -> {
                activity.validateDocument()
                Unit
            }
            3 -> {
                ActivityPersonalDetailsBinding.inflate(activity.layoutInflater)
            }
            4 -> {
                val REQUEST_CODE = 111
                // checkSelfPermission returns 0 for a granted permission, so each flag is true
                // when that permission is not granted. The request is made only when both are
                // missing; in every other case the camera starts at once.
                val hasCameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != 0
                val hasStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0

                if (hasCameraPermission && hasStoragePermission) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_CODE
                    )
                } else {
                    activity.launchCamera()
                }
                Unit
            }
            5 -> {
                val pickPhotoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                activity.galleryLauncher.launch(pickPhotoIntent, null)
                Unit
            }
            else -> {
                // Deletes the stored picture, clears both image setters and shows the placeholder
                // icon. Resetting isCameraPending makes the next picture sheet receive IMAGE_EMPTY
                // as false.
                val binding = activity.binding()
                with(activity.viewModel.userDataSharedPreferencesManager.sharedPreferences.edit()) {
                    remove(UserDataSharedPreferencesKeys.USER_PROFILE_PICTURE.key)
                    apply()
                }
                binding.personalDetailsBgPictureIv.setImageDrawable(null)
                binding.personalDetailsBgPictureIv.setImageBitmap(null)
                binding.personalDetailsUserIconView.setVisibility(View.VISIBLE)
                activity.isCameraPending = false
                Unit
            }
        }
    }
}
