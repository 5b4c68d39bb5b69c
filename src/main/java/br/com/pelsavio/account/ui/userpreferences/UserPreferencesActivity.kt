/*
 * Screen for editing user preferences. onCreate wires the save button, makes back simply finish,
 * and observes the view model's uiState and validation. It then sets up edge-to-edge drawing with
 * inset handling, sets uiState to LoadingState, launches loadUserPreferences on the view model's
 * dispatcher and logs a screen view. navigateToDeeplink opens the home intent carrying deeplinkUrl
 * and then finishes this activity.
 */
package br.com.pelsavio.account.ui.userpreferences

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import app.analytics.events.ShopEvent
import app.navigation.HomeIntentFactory
import app.ui.ViewUtils
import app.userpreferences.loadUserPreferences
import app.userpreferences.UserPreferencesCallback as UserPreferencesActions
import app.userpreferences.UserPreferencesBinder as UserPreferencesCallback
import app.userpreferences.LoadingState as UserPreferencesDefaults
import androidx.core.view.WindowCompat as AppNavigationHelper
import V4.onClick
import br.com.pelsavio.account.databinding.ActivityUserPreferencesBinding
import br.com.pelsavio.core.ui.BaseActivity
import com.google.crypto.tink.internal.x_2
import androidx.core.view.ViewCompat as ViewInsets
import androidx.core.view.WindowInsetsControllerCompat
import app.callbacks2.CallbackDispatcher as WindowInsetsListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserPreferencesActivity : BaseActivity<ActivityUserPreferencesBinding>() {

    /**
     * Inflated on first access; every later read, including getBinding2, returns the same
     * instance.
     */
    override val binding: ActivityUserPreferencesBinding by lazy { ActivityUserPreferencesBinding.inflate(layoutInflater) }

    fun getBinding2(): ActivityUserPreferencesBinding {
        return binding
    }

    override fun isSecureScreen(): Boolean = false

    val viewModel: UserPreferencesViewModel by viewModel()

    private val resolver: HomeIntentFactory by inject()

    companion object

    private val deeplinkUrl: String? by x_2.g(this, "deeplink")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            userPreferencesSaveButton.onClick(UserPreferencesActions(this@UserPreferencesActivity, 0))
        }

        // Back always finishes this activity instead of the default back handling.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // Both observers are UserPreferencesCallback instances, told apart by index 0 for uiState
        // and 1 for validation.
        observe(viewModel.uiState, UserPreferencesCallback(0, this))
        observe(viewModel.validation, UserPreferencesCallback(1, this))

        // Edge-to-edge layout with a transparent status bar
        AppNavigationHelper.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = 0

        // Light status bar content off: white icons over the screen's dark top.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        // The root view handles insets itself, since the decor no longer fits system windows after
        // the call above.
        ViewInsets.setOnApplyWindowInsetsListener(binding.root, WindowInsetsListener(13, binding))

        viewModel.run {
            // Set before launching the load so observers see LoadingState first, before any result
            // arrives.
            mutableUiState.setValue(UserPreferencesDefaults)
            launch(dispatcher) { loadUserPreferences(this@run) }
        }

        viewModel.analytics.logScreenView(
            ShopEvent(
                "sa-mt-onboarding-1.1",
                "brightvale",
                "user_navigation",
                "onboarding"
            )
        )
    }

    fun navigateToDeeplink() {
        resolver.createHomeIntent(this).apply {
            com.google.android.gms.internal.mlkit_common.x_2.n(this, deeplinkUrl)
        }.let { intent ->
            startActivity(intent)
        }

        // Finishing after startActivity takes this screen off the back stack, so back from home
        // does not return here.
        finish()
    }
}
