/*
 * Runs the personal details screen. It wires the form fields, dropdown and phone input to helper
 * listeners, observes the view model's per-field error streams, and starts loading the user's data
 * when created. Validation results arrive as ValidationState values, which showFieldError or
 * sendFieldError turn into messages. The camera path goes through a permission result and
 * launchCamera, and correctImageOrientation rotates a picture by its EXIF tag and resizes it.
 * showContent switches the screen between loading, content and a full-screen error.
 */
package br.com.pelsavio.account.ui.personaldetails

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.view.View
import kotlin.reflect.KMutableProperty0
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.android.material.textfield.TextInputLayout
import br.com.pelsavio.account.R
import br.com.pelsavio.account.databinding.ActivityPersonalDetailsBinding
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.core.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import toastalert.ToastAlertType
import app.analytics.events.ShopEvent
import app.callbacks.CallbackDispatcher
import app.ui.Masks
import V4.onClick
import ui.textmask.MaskWatcherFactory
import br.com.pelsavio.account.ui.personaldetails.ValidationState as FieldState
import br.com.pelsavio.account.ui.personaldetails.InvalidState as InvalidField
import br.com.pelsavio.account.ui.personaldetails.ValidState.INSTANCE as ValidField
import br.com.pelsavio.account.ui.personaldetails.PersonalDetailsClickListener as PersonalDetailsAction
import br.com.pelsavio.account.ui.personaldetails.DispatchClickListener as BirthdateClickListener
import br.com.pelsavio.account.ui.personaldetails.CharSequenceFunction as MessageCallback
import br.com.pelsavio.account.ui.personaldetails.LoadUserDataFunction as RetryAction
import br.com.pelsavio.account.ui.personaldetails.PhoneFieldHandler as PhoneDataChangedListener
import toastalert.ToastAlertView as Snackbars
import android.content.Context

class PersonalDetailsActivity : BaseActivity<ActivityPersonalDetailsBinding>() {
    /**
     * These are the three mutually exclusive views that showContent toggles.
     */
    enum class DisplayContent {
        LOADING,
        CONTENT,
        FULLSCREEN_ERROR
    }

    override fun isSecureScreen(): Boolean = false

    /**
     * Inflated on first access, which onCreate triggers through setContentView.
     */
    override val binding by lazy { ActivityPersonalDetailsBinding.inflate(layoutInflater) }

    /**
     * Provided through Koin's viewModel delegate, so the same instance survives configuration
     * changes.
     */
    val viewModel: PersonalDetailsViewModel by viewModel()

    var isGalleryPending = false
    var isCameraPending = false
    var photoUri: Uri? = null

    /**
     * Both launchers are registered as field initializers, so registration happens while the
     * activity is constructed, before it starts, as the Activity Result API requires. The two
     * handlers differ only in their second argument.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ImagePickerResultHandler(this, 0)
    )
    val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ImagePickerResultHandler(this, 1)
    )

    /**
     * Sets a layout's error from a validation state. An invalid state gets the empty or pattern
     * message with fieldName filled in. Any other state clears the text and turns the error off.
     */
    fun showFieldError(state: FieldState, layout: TextInputLayout, fieldName: String) {
        val message: String
        val hasError: Boolean
        if (state is InvalidField) {
            message = when (state.invalidType) {
                PersonalDetailsViewModel.InvalidType.EMPTY ->
                    getString(R.string.personal_details_field_empty_error, fieldName)
                PersonalDetailsViewModel.InvalidType.INVALID_PATTERN ->
                    getString(R.string.personal_details_field_invalid_error, fieldName)
            }
            // If the message formats to blank text, the error stays disabled even though the field
            // is invalid.
            hasError = message.isNotBlank()
        } else {
            message = ""
            hasError = false
        }
        layout.error = message
        layout.isErrorEnabled = hasError
    }

    /**
     * Builds the same messages as showFieldError but hands them to callback instead of a layout. A
     * state that is not invalid passes null rather than an empty string.
     */
    fun sendFieldError(state: FieldState, fieldName: String, callback: (String?) -> Unit) {
        val message = if (state is InvalidField) {
            when (state.invalidType) {
                PersonalDetailsViewModel.InvalidType.EMPTY ->
                    getString(R.string.personal_details_field_empty_error, fieldName)
                PersonalDetailsViewModel.InvalidType.INVALID_PATTERN ->
                    getString(R.string.personal_details_field_invalid_error, fieldName)
            }
        } else {
            null
        }
        callback(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Only selectable types are mapped, so EMPTY never appears among the dropdown's options.
        val documentTypes = DocumentType.selectableEntries()
            .map { getString(it.textResId) }

        binding.personalDetailsDocumentTypeDropdown.populateOptions(
            errorMessage = getString(R.string.personal_details_document_type_hint),
            optionList = ArrayList(documentTypes)
        )
        // No keyboard opens when the birth date field gains focus; input comes through its click
        // listener instead.
        binding.personalDetailsBirthdateTiet.showSoftInputOnFocus = false
        binding.personalDetailsBirthdateTiet.setOnClickListener(BirthdateClickListener(0, this, binding))
        // Name and surname each accept at most 50 characters; assigning the array replaces any
        // filters set before.
        binding.personalDetailsNameTiet.filters = arrayOf(InputFilter.LengthFilter(50))
        binding.personalDetailsSurnameTiet.filters = arrayOf(InputFilter.LengthFilter(50))

        // Each text field pairs a submitter with a FocusErrorListener on its layout; the document
        // field uses a PersonalDetailsAction in place of a submitter.
        val nameSubmitter = PersonalDetailsTextSubmitter(this, binding, 0)
        val nameFocusListener = FocusErrorListener(nameSubmitter, binding.personalDetailsNameTil, 0)
        binding.personalDetailsNameTiet.onFocusChangeListener = nameFocusListener

        val surnameSubmitter = PersonalDetailsTextSubmitter(this, binding, 1)
        val surnameFocusListener = FocusErrorListener(surnameSubmitter, binding.personalDetailsSurnameTil, 0)
        binding.personalDetailsSurnameTiet.onFocusChangeListener = surnameFocusListener

        val birthdateSubmitter = PersonalDetailsTextSubmitter(this, binding, 2)
        val birthdateFocusListener = FocusErrorListener(birthdateSubmitter, binding.personalDetailsBirthdateTil, 0)
        binding.personalDetailsBirthdateTiet.onFocusChangeListener = birthdateFocusListener

        val listener =
            FocusErrorListener(PersonalDetailsAction(this, 2), binding.personalDetailsDocumentTil, 0)
        binding.personalDetailsDocumentTiet.onFocusChangeListener = listener

        binding.personalDetailsPhoneInput.setOnDataChangedListener(PhoneDataChangedListener(0, this))

        // The CPF mask watcher is only built here. It is handed to the dropdown's selection
        // handler and is not attached to the document field directly.
        val maskCallback = MaskWatcherFactory::digitOnly
        val cpfMaskWatcher = MaskWatcherFactory.create(
            14, Masks.CPF, PersonalDetailsTextSubmitter(this, binding, 3), maskCallback
        )
        binding.personalDetailsDocumentTypeDropdown.onItemSelected =
            DocumentFieldHandler(0, this, binding, cpfMaskWatcher)

        // Name, surname, birth date and CPF errors go to FieldErrorHandler with different indexes.
        // Document type errors go through a CallbackDispatcher holding the binding, and area code
        // and phone number errors go through PersonalDetailsObserver.
        this.observe(viewModel.nameErrors, FieldErrorHandler(this, binding, 0))
        this.observe(viewModel.surnameErrors, FieldErrorHandler(this, binding, 1))
        this.observe(viewModel.birthdateErrors, FieldErrorHandler(this, binding, 2))
        this.observe(viewModel.documentTypeErrors, CallbackDispatcher(6, binding))
        this.observe(viewModel.cpfErrors, FieldErrorHandler(this, binding, 3))
        this.observe(viewModel.areaCodeErrors, PersonalDetailsObserver(this, 3))
        this.observe(viewModel.phoneNumberErrors, PersonalDetailsObserver(this, 4))

        binding.personalDetailsMatarazzoHeader.onBackClicked = { PersonalDetailsAction(this, 0).invoke() }

        binding.personalDetailsEditPictureButton.setOnClickListener(PersonalDetailsObserver(this, 0))
        binding.personalDetailsSaveChangesButton.onClick(PersonalDetailsAction(this, 1))
        // The error view's button gets a RetryAction that holds the view model.
        binding.personalDetailsError.setButtonAction(RetryAction(viewModel))

        this.observe(viewModel.pictureErrors, PersonalDetailsObserver(this, 1))
        this.observe(viewModel.phoneCountryErrors, PersonalDetailsObserver(this, 2))

        // Logged on every onCreate, so a recreated activity logs the screen view again.
        viewModel.analytics.logScreenView(
            ShopEvent("", "brightpark", "profile", "personal_details")
        )

        // The load starts last, after every listener and observer above is set.
        viewModel.launch(viewModel.coroutineContext) { viewModel.loadUserData() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 111 is handled. The camera opens only when this result grants both
        // CAMERA and WRITE_EXTERNAL_STORAGE; a permission missing from the arrays counts as
        // denied.
        if (requestCode == 111) {
            var hasCameraPermission = false
            var hasWriteExternalStoragePermission = false
            permissions.indices.forEach { index ->
                if (permissions[index] == Manifest.permission.CAMERA) {
                    // A permission listed twice takes the grant result of its last occurrence.
                    hasCameraPermission = grantResults[index] == PackageManager.PERMISSION_GRANTED
                }
                if (permissions[index] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    hasWriteExternalStoragePermission =
                        grantResults[index] == PackageManager.PERMISSION_GRANTED
                }
            }
            if (hasCameraPermission && hasWriteExternalStoragePermission) {
                launchCamera()
            }
        }
    }

    /**
     * Reads the EXIF orientation of uri and rotates the bitmap by 90, 180 or 270 degrees to match.
     * Any other tag value, a missing tag or a null stream skips the rotation, and only the scaling
     * is applied.
     */
    fun correctImageOrientation(uri: Uri, bitmap: Bitmap): Bitmap {
        val input = contentResolver.openInputStream(uri)
        // use closes the stream once the EXIF data is read; a null stream leaves exifInterface
        // null, which matches no branch below.
        val exifInterface = input?.use { ExifInterface(it) }
        var rotatedBitmap: Bitmap = bitmap

        when (exifInterface?.getAttributeInt("Orientation", 0)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotatedBitmap = TransformationUtils.rotateImage(bitmap, 90)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotatedBitmap = TransformationUtils.rotateImage(bitmap, 180)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotatedBitmap = TransformationUtils.rotateImage(bitmap, 270)
            }
        }
        // Scales to a width of 700 px, keeping the aspect ratio
        val resizedHeight = (700 / (rotatedBitmap.width.toFloat() / rotatedBitmap.height)).toInt()
        // For example, 1400 x 700 gives a ratio of 2.0 and a height of 350, so the result is 700 x
        // 350. A 350 x 350 image is enlarged to 700 x 700. Filtering is off for the scale.
        return Bitmap.createScaledBitmap(rotatedBitmap, 700, resizedHeight, false)
    }

    /**
     * Exactly one of the loading view, the scroll view and the full-screen error is visible; the
     * other two are GONE.
     */
    fun showContent(content: DisplayContent) {
        binding.personalDetailsLoadingView.visibility =
            if (content == DisplayContent.LOADING) View.VISIBLE else View.GONE
        binding.personalDetailsScrollView.visibility =
            if (content == DisplayContent.CONTENT) View.VISIBLE else View.GONE
        binding.personalDetailsError.visibility =
            if (content == DisplayContent.FULLSCREEN_ERROR) View.VISIBLE else View.GONE
    }

    /**
     * Always shows an error-styled, short alert on the light theme, anchored to the root view.
     */
    fun showToast(@StringRes messageRes: Int) = Snackbars.make(
        view = binding.root,
        message = getString(messageRes),
        type = ToastAlertType.ERROR,
        duration = ToastAlertDuration.SHORT,
        themeColor = ThemeColor.LIGHT)
        .show()

    /**
     * Creates a MediaStore entry first and passes its URI as EXTRA_OUTPUT, so the camera app
     * writes the picture there. photoUri keeps that URI on the activity after this call returns.
     */
    fun launchCamera() {
        ContentValues().run {
            put(MediaStore.Images.Media.TITLE, "BRIGHTPARK_PROFILE_PICTURE")
            put(MediaStore.Images.Media.DESCRIPTION, "BRIGHTPARK_PROFILE_DESCRIPTION")
            photoUri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this)
        }
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

        cameraLauncher.launch(takePictureIntent)
    }

    /**
     * Branches on the dropdown position. The CPF position hands the text to validateCpf, and any
     * other position only checks that the text is not empty.
     */
    fun validateDocument() {
        if (binding.personalDetailsDocumentTypeDropdown.position == DocumentType.CPF.ordinal) {
            viewModel.validateCpf(binding.personalDetailsDocumentTiet.text)
        } else {
            val text = binding.personalDetailsDocumentTiet.text
            // Null text changes nothing, so the previous state and document stay as they are.
            if (text != null) {
                val state = if (text.isEmpty()) {
                    InvalidField(PersonalDetailsViewModel.InvalidType.EMPTY)
                } else {
                    ValidField
                }
                val document = text.toString()
                // An empty text clears the stored document to null; a non-empty one is stored as
                // typed, with no format check.
                viewModel.accountUserData.document = if (state == ValidField) document else null
                viewModel.documentState.value = state
            }
        }
    }

    /** The screen's binding, as its helpers call it. */
    fun binding() = binding

    companion object {
        /**
         * Builds an explicit intent that opens this screen.
         */
        fun newIntent(context: Context): Intent = Intent(context, PersonalDetailsActivity::class.java)

        /**
         * Forwards to the instance showFieldError for callers that hold the activity.
         */
        fun showFieldError(activity: PersonalDetailsActivity, state: FieldState, layout: TextInputLayout, fieldName: String) =
            activity.showFieldError(state, layout, fieldName)

        /** Shows a phone part's error through [error]: the message when invalid, none otherwise. */
        fun resolveFieldError(activity: PersonalDetailsActivity, state: FieldState, fieldName: String, error: KMutableProperty0<Any?>) =
            activity.sendFieldError(state, fieldName) { error.set(it) }
    }
}
