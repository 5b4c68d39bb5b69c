/*
 * Starts the app through AccountStart, which signs in, opens home and reaches the Profile tab's
 * account page. Each test then taps rows and follows the screens they open with opened and
 * AccountStart.next. A finishing screen's result is handed back to its opener with
 * AccountStart.back, after which the opener is checked. Backend data edited or read through the
 * rule shows whether saving, deleting or a refusal took effect. Koin, started by the app's
 * application class, is stopped after each test so the next start can begin again.
 */
package br.com.pelsavio.account.ui.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.ImageButton
import androidx.core.view.children
import br.com.pelsavio.account.AccountStart
import br.com.pelsavio.account.R
import br.com.pelsavio.account.textView
import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountActivity
import br.com.pelsavio.account.ui.account.delete.bottomsheet.DeleteProfileAccountBottomSheetDialog
import br.com.pelsavio.account.ui.personaldetails.PersonalDetailsActivity
import br.com.pelsavio.account.ui.personaldetails.bottomsheet.EditProfilePictureBottomSheetDialog
import br.com.pelsavio.account.ui.usersettings.UserSettingsActivity
import br.com.pelsavio.account.ui.webview.AccountWebViewActivity
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.opened
import br.com.pelsavio.app.screenX
import br.com.pelsavio.app.screenY
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.ui.welcome.WelcomeActivity
import br.com.pelsavio.app.waitFor
import com.google.android.material.appbar.MaterialToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendRule
import userstorage.UserDataStorage
import java.io.ByteArrayOutputStream

/** The profile tab's account page from the app's start: its rows, the profile picture, deleting the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class ProfileAccountTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() = stopKoin()

    @Test
    fun `each row of the account page shows its title and opens its screen`() {
        // requireActivity gives home, in whose window the rows' text views are searched.
        val home = AccountStart.profile().requireActivity()
        // Each tap is followed by reading the intent home recorded as started, so the rows can be
        // checked in turn without starting their screens.
        fun open(title: Int): Intent {
            tap(home.textView(home.getString(title))!!)
            return opened(home)
        }
        assertEquals(PersonalDetailsActivity::class.java.name, open(R.string.account_details_title).component?.className)
        assertEquals(UserSettingsActivity::class.java.name, open(R.string.account_settings_title).component?.className)
        val terms = open(R.string.feat_account_page_terms_and_conditions)
        assertEquals(AccountWebViewActivity::class.java.name, terms.component?.className)
        // Only the end of each URL is checked, including its en-US path segment.
        assertTrue(terms.getStringExtra(AccountWebViewActivity.URL_DATA)!!.endsWith("/en-US/terms-and-conditions.html"))
        val privacy = open(R.string.feat_account_page_privacy_policy)
        assertTrue(privacy.getStringExtra(AccountWebViewActivity.URL_DATA)!!.endsWith("/en-US/privacy-policy.html"))
    }

    @Test
    fun `a picture taken with the camera is stored and shown, and on the profile once back`() {
        val account = AccountStart.profile()
        val home = account.requireActivity()
        tap(home.textView(home.getString(R.string.account_details_title))!!)
        // next starts the details screen with the intent home recorded, and that intent is kept to
        // hand the result back later.
        val (details, request) = AccountStart.next<PersonalDetailsActivity>(home)
        // The name field fills only once the profile has loaded, so the test waits for it.
        waitFor { details.binding.personalDetailsNameTiet.text.toString() == "Ana" }

        tap(details.binding.personalDetailsEditPictureButton)
        val sheet = AccountStart.dialog(details, EditProfilePictureBottomSheetDialog::class.java)
        // The camera's permissions as the user grants them.
        shadowOf(details.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The sheet's take-new button sends the camera intent, which the details screen records.
        tap(sheet.requireDialog().findViewById(R.id.edit_profile_picture_take_new_button))
        val capture = opened(details)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The captured photo is a 1400 by 1050 PNG at full quality. The stored picture is expected
        // to be 700 pixels wide, half of 1400.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(1400, 1050, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The content resolver serves these bytes for the output URI the capture intent carries,
        // so reading that URI yields this image.
        shadowOf(details.contentResolver).registerInputStreamSupplier(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)) { photo.toByteArray().inputStream() }
        // RESULT_OK arrives with no data, so the photo must be read from the output URI rather
        // than from a result intent.
        shadowOf(details).receiveResult(capture, Activity.RESULT_OK, null)

        // The stored picture is read from the UserDataStorage held by the app's Koin context.
        assertEquals(700, GlobalContext.get().get<UserDataStorage>().getProfilePicture()?.width)
        assertNotNull(details.binding.personalDetailsBgPictureIv.drawable)
        // With a picture set, the placeholder icon is hidden.
        assertEquals(View.GONE, details.binding.personalDetailsUserIconView.visibility)

        // The header's back arrow, labelled as the standard one, hands the picture back to the profile.
        val toolbar = details.binding.personalDetailsMatarazzoHeader.findViewById<MaterialToolbar>(R.id.matarazzoHeaderToolbar)
        // The up button is found among the toolbar's ImageButtons by its content description, and
        // single fails unless exactly one matches.
        tap(toolbar.children.filterIsInstance<ImageButton>().single { it.contentDescription == "Navigate up" })
        AccountStart.back(details, home, request)
        // After the result is handed back, the account page shows the picture and hides its icon.
        assertNotNull(account.binding.accountPhotoIv.drawable)
        assertEquals(View.GONE, account.binding.accountUserIconView.visibility)
        // The picture takes the details screen's size, so the rows below it stay on screen.
        waitFor { account.binding.accountPhotoIv.height in 1..details.binding.personalDetailsBgPictureIv.height }
    }

    @Test
    fun `about you saves what was typed at the first tap on Save, back on the account page`() {
        val home = AccountStart.profile().requireActivity()
        tap(home.textView(home.getString(R.string.account_details_title))!!)
        val (details, request) = AccountStart.next<PersonalDetailsActivity>(home)
        val surname = details.binding.personalDetailsSurnameTiet
        waitFor { surname.text.toString() == "Souza" }
        // The field is tapped and the text is inserted at its cursor, so it is appended to the
        // loaded surname.
        tap(surname)
        surname.text!!.insert(surname.selectionEnd, "Lima")
        // Save is tapped once only, and that single tap must be enough.
        tap(details.binding.personalDetailsSaveChangesButton)
        AccountStart.back(details, home, request)
        // The backend's stored surname shows that the save reached it with the appended text.
        assertEquals("SouzaLima", backend.server.obj("personalDetails").get("surname").asString)
        // The success message is looked for as a shown text view on home after the result is
        // handed back.
        assertNotNull(home.textView(home.getString(R.string.feat_account_update_success)))
    }

    @Test
    fun `the account is deleted only once its deletion is agreed to, one tap agreeing and the next taking it back`() {
        val delete = deleteScreen()
        val button = delete.binding.deleteProfileAuthorizeButton
        // Taps go to the consent's text, not to its box, so tapping the text must toggle the box.
        val consent = delete.textView(delete.getString(R.string.delete_profile_authorize_description))!!
        // The consent's box stands at the start of its words' line.
        val box = delete.binding.deleteProfileAuthorize.findViewById<View>(R.id.checkbox)
        // In screen coordinates, the box ends at or before the text's left edge, and the vertical
        // spans of the two overlap.
        assertTrue(box.screenX() + box.width <= consent.screenX())
        assertTrue(box.screenY() < consent.screenY() + consent.height && consent.screenY() < box.screenY() + box.height)
        // The spinner shows only while the deletion runs.
        assertFalse(delete.binding.deleteProfileLoadingView.isShown)
        // The delete button stays disabled until consent is given.
        assertFalse(button.isEnabled)
        tap(consent)
        assertTrue(delete.binding.deleteProfileAuthorize.isChecked)
        assertTrue(button.isEnabled)
        // The second tap unchecks, and the third checks again, so consent is on when confirming.
        tap(consent)
        assertFalse(button.isEnabled)
        tap(consent)

        confirm(delete)
        val welcome = opened(delete)
        assertEquals(WelcomeActivity::class.java.name, welcome.component?.className)
        // The welcome screen receives the DELETE_ACCOUNT_PARAM extra as true.
        assertTrue(welcome.getBooleanExtra("DELETE_ACCOUNT_PARAM", false))
        // The backend no longer holds the personal details.
        assertFalse(backend.server.data.has("personalDetails"))
    }

    @Test
    fun `a deletion the backend refuses asks for consent again`() {
        val delete = deleteScreen()
        // The backend no longer holds the account, and answers the deletion with its error.
        backend.server.data.remove("personalDetails")
        tap(delete.textView(delete.getString(R.string.delete_profile_authorize_description))!!)
        confirm(delete)
        // The refusal unchecks the consent, which disables the button again.
        waitFor { !delete.binding.deleteProfileAuthorize.isChecked }
        // The spinner that the deletion showed goes, and the screen's rows come back.
        waitFor { !delete.binding.deleteProfileLoadingView.isShown }
        assertTrue(delete.binding.deleteProfileAuthorizeButton.isShown)
        assertFalse(delete.binding.deleteProfileAuthorizeButton.isEnabled)
        // No screen is started after a refused deletion.
        assertNull(shadowOf(delete).nextStartedActivity)
    }

    /** The delete-account screen, from the account page's settings. */
    private fun deleteScreen(): DeleteProfileAccountActivity {
        // The delete screen is reached through settings rather than started directly, so it runs
        // with the intent the settings screen sends.
        val home = AccountStart.profile().requireActivity()
        tap(home.textView(home.getString(R.string.account_settings_title))!!)
        val (settings, _) = AccountStart.next<UserSettingsActivity>(home)
        tap(settings.textView(settings.getString(R.string.user_settings_delete_account))!!)
        return AccountStart.next<DeleteProfileAccountActivity>(settings).first
    }

    /** The delete button, then the sheet's confirmation. */
    private fun confirm(delete: DeleteProfileAccountActivity) {
        tap(delete.binding.deleteProfileAuthorizeButton)
        // The sheet's button is tapped only once the dialog is showing, and that tap sends the
        // deletion.
        val sheet = AccountStart.dialog(delete, DeleteProfileAccountBottomSheetDialog::class.java)
        tap(sheet.binding.deleteAccountDialogButton)
    }
}
