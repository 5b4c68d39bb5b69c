package br.com.pelsavio.account.ui.userpreferences

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import app.analytics.events.ShopEvent
import app.navigation.HomeIntentFactory
import app.ui.ViewUtils
import app.userpreferences.LoadUserPreferences
import app.userpreferences.UserPreferencesActions
import app.userpreferences.UserPreferencesCallback
import app.userpreferences.UserPreferencesDefaults
import app.util.AppNavigationHelper
import br.com.pelsavio.account.databinding.ActivityUserPreferencesBinding
import br.com.pelsavio.core.ui.BaseActivity
import com.google.crypto.tink.internal.x_2
import keyboard.SoftKeyboardController
import listeners.WindowInsetsListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import systembars.SystemBarsController
import windowinsets.LegacySystemBarsController
import windowinsets.SystemBarsControllerApi30
import windowinsets.ViewInsets

class UserPreferencesActivity : BaseActivity<ActivityUserPreferencesBinding>() {

    /**
     * Lazy, so inflation waits until onCreate first reads the binding.
     */
    private val binding: ActivityUserPreferencesBinding by lazy { ActivityUserPreferencesBinding.inflate(layoutInflater) }

    override fun getBinding2(): ActivityUserPreferencesBinding {
        return binding
    }

    override fun isSecureScreen(): Boolean = false

    val viewModel: UserPreferencesViewModel by viewModel()

    private val resolver: HomeIntentFactory by inject()

    companion object

    /**
     * Delegated to x_2.g with the key "deeplink"; read only when navigating onward.
     */
    private val deeplinkUrl by x_2.g(this, "deeplink")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            ViewUtils.setOnClick(userPreferencesSaveButton, UserPreferencesActions(this@UserPreferencesActivity, 0))
        }

        // Back always finishes this activity instead of using the default back handling.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        observe(viewModel.uiState, UserPreferencesCallback(0, this))
        observe(viewModel.validation, UserPreferencesCallback(1, this))

        // Edge-to-edge layout with a transparent status bar
        AppNavigationHelper.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = 0

        val currentWindow = window
        val keyboardController = SoftKeyboardController(window.decorView)
        val systemBarsController: SystemBarsController
        // insetsController exists only from API 30; older versions use the window-based legacy
        // controller.
        if (Build.VERSION.SDK_INT >= 30) {
            val api30Controller = SystemBarsControllerApi30(currentWindow.insetsController, keyboardController)
            systemBarsController = api30Controller
            api30Controller.window = currentWindow
        } else {
            systemBarsController = LegacySystemBarsController(currentWindow, keyboardController)
        }
        systemBarsController.setLightStatusBars(false)

        ViewInsets.setOnApplyWindowInsetsListener(binding.root, WindowInsetsListener(13, binding))

        viewModel.run {
            // Defaults are set before the load starts, so the UI has a state while loading runs.
            mutableUiState.j(UserPreferencesDefaults)
            launchCoroutine(dispatcher, LoadUserPreferences(this, null))
        }

        // Logged on every onCreate, so a recreated activity logs the screen view again.
        viewModel.analytics.logScreenView(
            ShopEvent(
                "sa-mt-onboarding-1.1",
                "brightvale",
                "user_navigation",
                "onboarding"
            )
        )
    }

    /**
     * Opens home with the deeplink attached, then finishes so Back does not return here.
     */
    fun navigateToDeeplink() {
        resolver.createHomeIntent(this).apply {
            com.google.android.gms.internal.mlkit_common.x_2.n(this, deeplinkUrl)
        }.let { intent ->
            startActivity(intent)
        }

        finish()
    }
}
