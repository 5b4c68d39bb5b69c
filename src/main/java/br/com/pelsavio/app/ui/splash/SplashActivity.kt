package br.com.pelsavio.app.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.callbacks.CallbackDispatcher
import app.navigation.HomeIntentFactory
import app.splash.SplashDestination
import br.com.pelsavio.app.R
import br.com.pelsavio.app.databinding.ActivitySplashBinding
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * The launcher: shows the app's version while the splash view model decides where to go, then hands
 * the destination to the navigation callback, which opens it and finishes this screen.
 */
class SplashActivity : AppCompatActivity() {
    val appConfigLazy: Lazy<HomeIntentFactory> = inject()

    private val viewModel: SplashViewModel by viewModel()

    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val appVersion: String = get(named("APP_VERSION"))
        binding.tvAppVersion.text = getString(R.string.splash_app_version, appVersion)

        viewModel.destination.observe(this, Observer<SplashDestination> { CallbackDispatcher(9, this).invoke(it) })
        if (savedInstanceState == null) {
            viewModel.start(appVersion)
        }
    }
}
