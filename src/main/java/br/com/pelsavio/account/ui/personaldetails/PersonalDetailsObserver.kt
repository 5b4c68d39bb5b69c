/*
 * Reacts to values from the personal details screen's LiveData, with an integer case choosing how
 * each value is cast and handled. It opens the picture options sheet and renders the form's
 * loading, error and loaded states. It also handles the outcome of a save and hands field
 * validation states to the activity's error display. Each case casts the untyped value to the type
 * it expects, so an instance attached to a source of another type throws on its first value. The
 * sheet's three buttons are wired to PersonalDetailsClickListener cases 4, 5 and 6.
 */
package br.com.pelsavio.account.ui.personaldetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.pelsavio.account.R
import br.com.pelsavio.account.ui.personaldetails.bottomsheet.EditProfilePictureBottomSheetDialog
import br.com.pelsavio.data.exception.Failure
import app.analytics.events.ShopEvent as AnalyticsEvent
import br.com.pelsavio.account.ui.personaldetails.ValidationState as FieldValidationEvent
import br.com.pelsavio.account.ui.personaldetails.LoadingFormState.INSTANCE as LoadingFormState
import br.com.pelsavio.account.ui.personaldetails.LoadingSubmitState.INSTANCE as LoadingSubmitState
import br.com.pelsavio.account.ui.personaldetails.SuccessSubmitState.INSTANCE as SuccessSubmitState
import region.RegionUtils
import validation.DocumentMasks

class PersonalDetailsObserver(
    private val activity: PersonalDetailsActivity,
    private val caseId: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.caseId) {
            0 -> {
                // Only the cast is used: the Boolean's value does not affect what follows, and a
                // non-Boolean value throws ClassCastException.
                value as Boolean

                val dialog = EditProfilePictureBottomSheetDialog()
                dialog.setArguments(Bundle().apply {
                    // isCameraPending is set to true when the loaded form shows a stored picture
                    // and to false by the remove action.
                    putBoolean("IMAGE_EMPTY", activity.isCameraPending)
                })
                dialog.onTakeNewClick = PersonalDetailsClickListener(activity, 4)
                dialog.onGalleryClick = PersonalDetailsClickListener(activity, 5)
                // The click listener has no branch numbered 6, so this callback reaches its final
                // branch, which removes the picture.
                dialog.onRemoveClick = PersonalDetailsClickListener(activity, 6)
                dialog.show(activity.supportFragmentManager, "EDIT_PROFILE_TAG")

                activity.viewModel.analytics.logInteraction(
                    AnalyticsEvent("", "matarazzo", "profile", "edit_picture")
                )
            }
            1 -> {
                val state = (value as FormState)

                when (state) {
                    is LoadingFormState -> {
                        activity.showContent(PersonalDetailsActivity.DisplayContent.LOADING)
                    }
                    is ErrorState -> {
                        activity.showContent(PersonalDetailsActivity.DisplayContent.FULLSCREEN_ERROR)
                    }
                    is SuccessState -> {
                        val userData = state.userData
                        val binding = activity.binding()
                        binding.personalDetailsEmailTiet.setText(userData.email)
                        binding.personalDetailsNameTiet.setText(userData.name)
                        binding.personalDetailsSurnameTiet.setText(userData.surname)
                        binding.personalDetailsBirthdateTiet.setText(userData.dateOfBirth)

                        val documentBinding = activity.binding()
                        // A null or unknown documentType matches no entry, and indexOfFirst's -1
                        // is replaced by index 0.
                        val documentTypeIndex = DocumentType.entries
                            .indexOfFirst { it.name == userData.documentType }
                            .takeIf { it >= 0 } ?: 0
                        documentBinding.personalDetailsDocumentTypeDropdown.setTextValue(documentTypeIndex)
                        // For CPF, the stored document is reduced to digits before masking. A
                        // value saved as 123.456.789-09 or as 12345678901 is therefore masked from
                        // the same 11 digits. Other document types are shown exactly as stored.
                        val document = if (documentTypeIndex == DocumentType.CPF.ordinal) {
                            userData.document
                                ?.filter { it.isDigit() }
                                ?.let { DocumentMasks.applyCpfMask(it) }
                        } else {
                            userData.document
                        }
                        documentBinding.personalDetailsDocumentTiet.setText(document)

                        // Each part is stripped to digits and null becomes empty. A country code
                        // of 55 or +55 both become +55, and a null one becomes just +.
                        binding.personalDetailsPhoneInput.setPhoneData(
                            "+${(userData.countryCode ?: "").filter { it.isDigit() }}",
                            (userData.areaCode ?: "").filter { it.isDigit() },
                            (userData.phoneNumber ?: "").filter { it.isDigit() },
                            RegionUtils.getLocaleByCountry(userData.countryNameAlphaTwo ?: "")
                        )
                        val pictureBitmap = activity.viewModel.userDataSharedPreferencesManager.getProfilePicture()
                        // With no stored picture, the image view and isCameraPending keep their
                        // previous state.
                        if (pictureBitmap != null) {
                            binding.personalDetailsBgPictureIv.setImageBitmap(pictureBitmap)
                            binding.personalDetailsUserIconView.setVisibility(View.GONE)
                            activity.isCameraPending = true
                        }
                        activity.showContent(PersonalDetailsActivity.DisplayContent.CONTENT)
                    }
                }
            }
            2 -> {
                val state = (value as SubmitState)

                when (state) {
                    is LoadingSubmitState -> {
                        activity.showContent(PersonalDetailsActivity.DisplayContent.LOADING)
                    }
                    is ErrorEvent -> {
                        val failure = state.exception
                        activity.binding()
                        // Network failures get their own message; every other failure uses the
                        // fixed resource id.
                        val stringId = if (failure is Failure.NetworkError)
                            R.string.network_error else
                            2131951734
                        val code = failure.code
                        val errorEvent = AnalyticsEvent("", "personal_details_update_error", "personal_details", 3)
                        // A null failure code is logged as an empty error type.
                        errorEvent.setErrorType(code ?: "")
                        activity.viewModel.analytics.logErrorScenario(errorEvent)
                        activity.showContent(PersonalDetailsActivity.DisplayContent.CONTENT)
                        activity.showToast(stringId)
                    }
                    is SuccessSubmitState -> {
                        activity.viewModel.analytics.logGeneric(
                            AnalyticsEvent("", "account", "success_personal_details_update", 4)
                        )
                        activity.showContent(PersonalDetailsActivity.DisplayContent.CONTENT)
                        // Prefers the cached user data and falls back to the copy in storage when
                        // nothing was cached.
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(
                                "USER_DATA_RESULT",
                                activity.viewModel.cachedUserData
                                    ?: activity.viewModel.userDataSharedPreferencesManager.getUserData()
                        ))
                        activity.finish()
                    }
                }
            }
            3 -> {
                val event = (value as FieldValidationEvent)

                // Passes the number pattern message and PhoneInputErrorProperty 1. The final
                // branch differs only in using the name pattern message and 2.
                PersonalDetailsActivity.resolveFieldError(
                    activity,
                    event,
                    activity.getString(R.string.number_pattern_error),
                    PhoneInputErrorProperty(
                        1,
                        activity.binding().personalDetailsPhoneInput
                    )
                )
            }
            else -> {
                val event = (value as FieldValidationEvent)

                PersonalDetailsActivity.resolveFieldError(
                    activity,
                    event,
                    activity.getString(R.string.name_pattern_error),
                    PhoneInputErrorProperty(
                        2,
                        activity.binding().personalDetailsPhoneInput
                    )
                )
            }
        }
    }
}
