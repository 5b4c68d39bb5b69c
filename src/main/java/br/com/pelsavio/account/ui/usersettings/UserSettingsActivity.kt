/*
 * Builds the account settings screen. It fills the language row from the stored language and shows
 * or hides the language and change-password rows based on feature flags and the login method. Each
 * row tap logs an analytics event and, except for the version row, navigates through the
 * Navigator. Error string ids posted by the ViewModel come back as short toasts. Koin must provide
 * the ViewModel, Navigator, flags and a String named APP_VERSION.
 */
package br.com.pelsavio.account.ui.usersettings

import app.config2.ShowChangePasswordParam.INSTANCE as ChangePasswordFeature
import toastalert.ToastAlertType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import br.com.pelsavio.account.databinding.ActivityUserSettingsBinding
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.core.language.enums.AppAcceptedLanguages
import br.com.pelsavio.core.ui.BaseActivity
import app.language.checks.StoredLanguageFlag as LanguageSelectionFeature
import features.FeatureToggle as FeatureFlags
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import toastalert.ToastAlertView as ToastAlert

class UserSettingsActivity :
    BaseActivity<ActivityUserSettingsBinding>() {
    internal val viewModel: UserSettingsViewModel by viewModel()
    private val navigator: Navigator by inject()
    private val featureFlags: FeatureFlags by inject()

    private val appVersion: String by inject(named("APP_VERSION"))

    /**
     * Lazy, so inflation waits until setContentView in onCreate first reads it; later reads reuse
     * the same instance.
     */
    override val binding: ActivityUserSettingsBinding by lazy {
        ActivityUserSettingsBinding.inflate(layoutInflater)
    }

    override fun isSecureScreen() = false

    /**
     * Content is set before setupView so the bound views are attached; the screen view is logged
     * on every onCreate, recreations included.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarStyle(getColor(2131099739), isLightIcons = true)

        setupView()
        setupObserve()

        viewModel.trackScreenView()
    }

    private fun setupView() {
        binding.apply {
            val (languageIcon, languageTitle) = getLanguageIconAndTitle()
            userSettingsLanguageIcon.setImageResource(languageIcon)
            userSettingsLanguageDescription.setText(languageTitle)

            // The language row and its divider share this one flag, so they are always shown or
            // hidden together.
            val hasFeatureLanguage =
                featureFlags.getBoolean(LanguageSelectionFeature)

            userSettingsLanguageContainer.setVisibility(if (hasFeatureLanguage) View.VISIBLE else View.GONE)
            userSettingsDivider.setVisibility(if (hasFeatureLanguage) View.VISIBLE else View.GONE)
            // Only accounts that sign in with a password can change it
            val hasFeatureChangePassword =
                featureFlags.getBoolean(ChangePasswordFeature) &&
                        viewModel.authBusiness.getStoredLoginMethod()
                            .orEmpty() == "user-password"

            // A null login method becomes an empty string through orEmpty and fails the match, so
            // the row stays hidden; it is also hidden when the flag is off, even for a password
            // login.
            userSettingsChangePassword.setVisibility(if (hasFeatureChangePassword) View.VISIBLE else View.GONE)

            // A one-item list holding the version, a spaced dash and a resource string; for
            // appVersion V it reads "V - " followed by that text.
            userSettingsVersion.description = (
                listOf("${appVersion} - ${getString(
                    2131951754
                )}")
            )
        }

        binding.userSettingsMatarazzoHeader.onBackClicked = { onBackPressedDispatcher.onBackPressed() }

        // The row and its trailing view share one handler, so either tap logs the same event and
        // opens the same screen.
        binding.userSettingsLanguageContainer.setOnClickListener { openLanguageScreen() }
        binding.userSettingsLanguageTrailing.setOnClickListener { openLanguageScreen() }

        binding.userSettingsDelete.setOnClickListener {
            viewModel.trackNavigation(NavigationInteractionType.DELETE_ACCOUNT.value)
            navigator.openDeleteAccount(this)
        }

        binding.userSettingsChangePassword.setOnClickListener {
            viewModel.trackNavigation(NavigationInteractionType.CHANGE_PASSWORD.value)
            navigator.openForgotPassword(this)
        }

        binding.userSettingsVersion.setOnClickListener {
            viewModel.trackNavigation(NavigationInteractionType.APP_VERSION.value)
        }
    }

    private fun setupObserve() {
        // Every Int emitted is passed to getString and shown as an error toast, so the ViewModel
        // must post only valid string ids.
        observe(viewModel.uiState) {
            showAlert(message = it, type = ToastAlertType.ERROR)
        }
    }

    /**
     * Resolves message with getString, so an id that is not a string resource throws; the toast is
     * short, light-themed and anchored to the root view.
     */
    internal fun showAlert(
        @StringRes message: Int,
        type: ToastAlertType,
    ) {
        val snackbar = ToastAlert.make(
            view = binding.root,
            message = getString(message),
            type = type,
            duration = ToastAlertDuration.SHORT,
            themeColor = ThemeColor.LIGHT,
        )

        snackbar.show()
    }

    fun openLanguageScreen() {
        viewModel.trackNavigation("language_preferences")
        startActivity(navigator.getLanguageIntent(this@UserSettingsActivity))
    }

    // Flag drawable and label for the stored language, English otherwise
    private fun getLanguageIconAndTitle() = when (viewModel.languageManager.getStoredLanguage()) {
        // Returns a drawable id paired with an already resolved label, which setupView
        // destructures; any stored value matching neither constant takes the else branch.
        AppAcceptedLanguages.PT_BR.language -> 2131231237 to getString(2131951705)
        AppAcceptedLanguages.ES.language -> 2131231253 to getString(2131951706)
        else -> 2131231145 to getString(2131951704)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, UserSettingsActivity::class.java)
    }
}
