package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.ui

import app.toast2.ActionInteract
import app.toast2.CancelInteract
import app.ui.topnavbar.TopNavBarIcon
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.ActivityWaitlistTableIsReadyBinding
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.viewmodel.WaitlistTableReadyViewModel
import kotlin.time.Duration.Companion.minutes
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import app.navigation.HomeIntentFactory
import app.waitlist.ready.WaitlistTableReadyHandler

class WaitlistTableReadyActivity : BaseActivity<ActivityWaitlistTableIsReadyBinding>() {

    override fun isSecureScreen(): Boolean = false

    internal val viewModel by viewModel<WaitlistTableReadyViewModel>()

    /** Builds the intent of the home screen, which opens when the waitlist is left. */
    internal val homeIntentFactory: HomeIntentFactory by inject()

    override val binding: ActivityWaitlistTableIsReadyBinding by lazy { ActivityWaitlistTableIsReadyBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.let { w -> binding.tnbActivityWaitlistTableReady.setupWindow(binding.root, w) }

        with(binding.tnbActivityWaitlistTableReady) {
            secondIconButton = (TopNavBarIcon(
                drawable = R.drawable.ic_share,
                contentDescription = getString(R.string.general_share_content_description)
            ))
            
            setOnSecondIconButtonClickListener { finish() }
        }

        // Despite the name, this is milliseconds: 10 minutes gives 600,000, which fits in an Int.
        val maxSizeSeconds = 10.minutes.inWholeMilliseconds.toInt()

        // The bar starts full at 600,000, the same value as its max.
        with(binding.piActivityWaitlistTimerCount) {
            max = maxSizeSeconds
            progress = maxSizeSeconds
        }

        // statusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.shadowColorLight)

        // Leaving takes the user off the waitlist; the screen closes once the view model has done it.
        binding.tvActivityWaitlistTableReadyLeave.setOnClickListener { viewModel.onInteract(ActionInteract) }

        // Any emission closes the screen. The emitted value is ignored.
        viewModel.closePageLiveData.observe(this) { finish() }
        // The countdown's text and bar, the view model's toasts and the flipper's page (loading while leaving).
        viewModel.progressText.observe(this) { WaitlistTableReadyHandler(this, 0)(it) }
        viewModel.toastEvent.observe(this) { WaitlistTableReadyHandler(this, 1)(it) }
        viewModel.screenState.observe(this) { WaitlistTableReadyHandler(this, 2)(it) }
        viewModel.loadingLiveData.observe(this) { isLoading ->
            binding.tvActivityWaitlistTableReadyLeave.isEnabled = !isLoading
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs on configuration changes; the view model survives those, so it is not notified then.
        if (!isChangingConfigurations) viewModel.onInteract(CancelInteract.ON_DESTROY)
    }
}
