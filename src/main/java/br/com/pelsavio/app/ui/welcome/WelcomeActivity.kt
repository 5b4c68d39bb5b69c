/*
 * Shows the welcome screen, where the login and register buttons send their choice through the
 * view model's single event, and the activity starts the matching flow and waits for its result. A
 * successful result checks preferences on the view model's dispatcher, then opens either the
 * preferences screen or the splash and closes this screen. On create, the activity sets up an
 * edge-to-edge layout, may show a toast and log an event for the sign-out or account-deletion
 * flags, and logs a screen view. On start, for a user with stored data, it records the
 * notification permission state as an analytics user property. On Android 13 and later it first
 * requests the permission when it is not yet granted.
 */
package br.com.pelsavio.app.ui.welcome

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import br.com.pelsavio.app.R
import br.com.pelsavio.app.databinding.ActivityWelcomeScreenBinding
import br.com.pelsavio.app.ui.splash.SplashActivity
import br.com.pelsavio.account.ui.userpreferences.UserPreferencesActivity
import welcome.LoginCompletedTask
import app.navigation.IntentExtras
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.core.ui.BaseActivity
import app.analytics.events.ShopEvent as AnalyticsEvent
import app.ui.setOnClick
import com.google.crypto.tink.internal.x_2
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import toastalert.ToastAlertType as ToastAlertAction
import toastalert.RetryAction
import toastalert.ToastAlertView

class WelcomeActivity : BaseActivity<ActivityWelcomeScreenBinding>() {
    /**
     * The binding is inflated once, on first access, so `binding` and `binding2` always hold the
     * same views.
     */
    override val binding: ActivityWelcomeScreenBinding by lazy {
        ActivityWelcomeScreenBinding.inflate(layoutInflater)
    }
    override fun isSecureScreen(): Boolean = false
    /**
     * This is an alias for `binding`; `showToast` reads the root view through it.
     */
    val binding2: ActivityWelcomeScreenBinding
        get() = binding

    /**
     * Koin's `viewModel` delegate keeps this instance across configuration changes such as
     * rotation.
     */
    internal val viewModel: WelcomeViewModel by viewModel()
    private val registerNavigation: RegisterNavigation by inject()
    private val loginNavigation: LoginNavigation by inject()

    private val signOut: Boolean? by x_2.d(this, PARAM_SIGN_OUT, false)
    private val deleteAccount: Boolean? by x_2.d(this, PARAM_DELETE_ACCOUNT, false)
    /**
     * The deeplink is passed unchanged to both the login and the register navigation intents.
     */
    private val deeplinkUrl: String? by x_2.g(this, PARAM_DEEPLINK_URL)

    /**
     * The launcher is registered as a field initializer because activity-result launchers must be
     * registered before the activity is started. Any result code other than `RESULT_OK` is
     * ignored, so backing out of a flow leaves the welcome screen in place.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Signed in: a user the onboarding is to ask (its remote-config flags and the user's saved answers
                // decide) gets their data loaded and picks their interests, and that screen opens home; any other
                // goes through the splash, which stores the account, loads the user and opens home.
                viewModel.launch(viewModel.dispatcherContext) {
                    val onboarding = viewModel.loadPreferences()
                    // `LoginCompletedTask` runs inside this coroutine, before navigation. Its id
                    // comes from the result's `UNIQUE_ID` extra and is null when the result has no
                    // data or no such extra.
                    if (onboarding) LoginCompletedTask(viewModel, result.data?.getStringExtra("UNIQUE_ID"), null).invoke(this)
                    val next = if (onboarding) UserPreferencesActivity::class.java else SplashActivity::class.java
                    startActivity(Intent(this@WelcomeActivity, next).putExtras(IntentExtras.extrasOf(this@WelcomeActivity)))
                    // The activity finishes here, so pressing back from the next screen does not
                    // return to the welcome screen.
                    finish()
                }
            }
        }

    /**
     * The callback does not read the grant result; it recomputes the state after the request
     * returns and records that.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            setNotificationAppState(com.google.android.gms.internal.mlkit_common.x_2.i(this))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars and the status bar is transparent with light icons.
        // The inset listener below pads the root so the buttons stay clear of the bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // A tap only posts a value, which is delivered later on the main thread. The observer
        // below is then the only place that starts the login or register flow.
        binding.welcomeScreenRegisterButton.setOnClick {
            viewModel.pendingEvents.postValue(WelcomeScreenFlow.REGISTER)
        }
        binding.welcomeScreenLoginButton.setOnClick {
            viewModel.pendingEvents.postValue(WelcomeScreenFlow.LOGIN)
        }
        // `events` and `pendingEvents` are the same object, so each value posted by a button
        // reaches this observer.
        viewModel.events.observe(this) { flow ->
            when (flow) {
                WelcomeScreenFlow.LOGIN -> activityLauncher.launch(loginNavigation.createIntent(this, deeplinkUrl))
                WelcomeScreenFlow.REGISTER -> activityLauncher.launch(registerNavigation.createIntent(this, deeplinkUrl))
            }
        }
        // The flag is nullable, so a null value or false shows nothing; only true shows the toast
        // and logs the event.
        if (signOut == true) {
            showToast(
                R.string.session_expired_error_message,
                RetryAction(),
            )
            viewModel.analyticsTracking.logGeneric(
                AnalyticsEvent("sa-mt-welcome-1.2", "welcome", "session_expired", 4),
            )
        }
        if (deleteAccount == true) {
            showToast(R.string.delete_account_success_message, RetryAction())
            viewModel.analyticsTracking.logGeneric(
                AnalyticsEvent("sa-mt-welcome-1.3", "welcome", "account_deletion_success", 4),
            )
        }
        // The screen view is logged on every `onCreate`, including when the activity is recreated.
        viewModel.analyticsTracking.logScreenView(
            AnalyticsEvent("sa-mt-welcome-1.1", "acme", "user_acquisition", "welcome"),
        )
    }

    override fun onStart() {
        super.onStart()

        // This check runs on every `onStart`, so the user property is refreshed each time the
        // screen comes back to the foreground.
        if (viewModel.hasUserData()) {
            val onPermissionState: (LoaderPermissionState) -> Unit = { state ->
                setNotificationAppState(state)
            }
            val launcher = permissionLauncher

            // The notification permission only has to be requested at runtime from Android 13 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    onPermissionState(com.google.android.gms.internal.mlkit_common.x_2.i(this))
                } else {
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                onPermissionState(com.google.android.gms.internal.mlkit_common.x_2.i(this))
            }
        }
    }

    /** Records on the user's analytics profile whether notifications reach them. */
    fun setNotificationAppState(state: LoaderPermissionState) {
        // The property is stored under the fixed key `notification_app_state` with the value taken
        // from `state`.
        FirebaseAnalytics.getInstance(this).setUserProperty("notification_app_state", state.value)
    }

    /**
     * Hiding the buttons group prevents a second flow from starting while the loading view is
     * shown.
     */
    fun showLoadingState() {
        binding.buttonsGroup.visibility = View.GONE
        binding.welcomeScreenLoadingView.visibility = View.VISIBLE
    }

    /**
     * The toast is anchored to the root view with a short duration and the dark theme, and the
     * action defaults to `RetryAction`.
     */
    fun showToast(messageId: Int, action: ToastAlertAction = RetryAction()) {
        ToastAlertView.make(
            binding2.root,
            getString(messageId),
            action,
            duration = ToastAlertDuration.SHORT,
            themeColor = ThemeColor.DARK,
        ).show()
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, WelcomeActivity::class.java)

        const val PARAM_SIGN_OUT = "SIGN_OUT_PARAM"
        const val PARAM_DELETE_ACCOUNT = "DELETE_ACCOUNT_PARAM"
        const val PARAM_DEEPLINK_URL = "deeplink"
    }
}
