/*
 * Runs the account-deletion screen. The delete button is enabled only while the authorization
 * control is selected, and tapping it opens a confirmation bottom sheet whose confirm and dismiss
 * handlers are objects bound to this activity. The view model's deleteState and error streams are
 * each observed through a DeleteStateObserver that gets this activity and 0 or 1. showLoading
 * switches between the loading view and the scrolling content, and a screen-view event is logged
 * once per onCreate.
 */
package br.com.pelsavio.account.ui.account.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import br.com.pelsavio.account.R
import br.com.pelsavio.account.databinding.ActivityDeleteProfileAccountBinding
import br.com.pelsavio.account.ui.account.delete.bottomsheet.DeleteProfileAccountBottomSheetDialog
import br.com.pelsavio.core.ui.BaseActivity
import app.analytics.events.ShopEvent as AnalyticsEvent
import analytics.Analytics as ShopAnalytics
import app.prefs.PreferenceStore as PreferenceHandler
import deleteprofile.ConfirmDeleteDialogRef
import deleteprofile.DeleteStateObserver
import deleteprofile.DismissDeleteDialogRef
import diagnostics.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteProfileAccountActivity : BaseActivity<ActivityDeleteProfileAccountBinding>() {

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, DeleteProfileAccountActivity::class.java)
        }

        /**
         * Delegates to newInstance, so both entry points give the same explicit Intent with no
         * extras.
         */
        fun newIntent(context: Context): Intent = newInstance(context)
    }

    /**
     * Inflated on first access, which is setContentView below. The overridden binding getter
     * returns this one instance, so every view lookup shares one view tree.
     */
    private val bindingLazy by lazy {
        ActivityDeleteProfileAccountBinding.inflate(layoutInflater)
    }
    val viewModel: DeleteProfileAccountViewModel by viewModel()
    private val analytics by inject<ShopAnalytics>()
    private val dataStore by inject<PreferenceHandler>()
    val errorLogger: AppLogger by inject()

    override val binding: ActivityDeleteProfileAccountBinding
        get() = bindingLazy

    override fun isSecureScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        window.statusBarColor = getColor(R.color.star_command)

        binding.apply {
            deleteProfileAuthorizeButton.setOnClickListener {
                // A new sheet is built on each tap. Both handlers are set before show, so they are
                // in place before the user can confirm or dismiss.
                DeleteProfileAccountBottomSheetDialog().apply {
                    onConfirm = ConfirmDeleteDialogRef(this@DeleteProfileAccountActivity)
                    onDismissCallback = DismissDeleteDialogRef(this@DeleteProfileAccountActivity)
                }.show(supportFragmentManager, null)
            }

            deleteProfileMatarazzoHeader.onBackClicked = {
                finish()
            }
            // Toggling the authorization enables the delete button
            deleteProfileAuthorize.setOnClickListener {
                // Each tap flips the selection, and the button's enabled state is copied from it.
                // A second tap therefore disables the button again.
                deleteProfileAuthorize.isSelected = !deleteProfileAuthorize.isSelected
                deleteProfileAuthorizeButton.isEnabled = deleteProfileAuthorize.isSelected
            }
        }

        // Both streams use the same observer type and are told apart only by the integer.
        // Observers registered through observe are tied to this activity's lifecycle.
        observe(viewModel.deleteState, DeleteStateObserver(this, 0))
        observe(viewModel.error, DeleteStateObserver(this, 1))
        // The description takes a list, and here it holds a single entry.
        binding.deleteProfileAuthorize.description =
            listOf(getString(R.string.delete_profile_authorize_description))

        // This event goes through the view model's Analytics instance.
        viewModel.analytics.logScreenView(
            AnalyticsEvent("sa-mt-account_deletion-1.1", "harborview", "profile", "delete_account"),
        )
    }

    /**
     * The two views are always opposite: true shows the loading view and hides the scroll view,
     * and false does the reverse.
     */
    fun showLoading(isLoading: Boolean) {
        binding.deleteProfileLoadingView.isVisible = isLoading
        binding.deleteProfileScrollView.isVisible = false == isLoading
    }
}
