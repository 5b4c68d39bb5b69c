package br.com.pelsavio.foods.restaurants.detail.booking.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.alerts.DismissEffect
import alerts.ScreenDestroyed
import app.booking.ui.BookingEventHandler
import app.booking.ui.BookingLazyFactory
import app.booking.ui.BookingNavigationListener
import app.navigation2.ObserverWrapper
import app.schedule.ViewModelResolver
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.databinding.ActivityBookingBinding
import br.com.pelsavio.foods.restaurants.detail.booking.viewmodel.BookingViewModel

class BookingActivity : BaseActivity<ActivityBookingBinding>() {
    override fun isSecureScreen(): Boolean = false
    override val binding by lazy(BookingLazyFactory(this, 0)) as Lazy<ActivityBookingBinding>
    internal val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelResolver(this, 15)) as Lazy<BookingViewModel>
    private val navHostFragment by lazy(BookingLazyFactory(this, 1)) as Lazy<NavHostFragment>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = this.navHostFragment.navController
        this.viewModel.alerts.observe(this, ObserverWrapper(21, BookingEventHandler(this, 0)))
        // Sent once the alert observer is attached, so the restaurant name is copied from the
        // session before a destination change needs it for analytics.
        this.viewModel.onInteract(DismissEffect.INSTANCE)
        // The listener is also told about the current destination right away.
        navController.addOnDestinationChangedListener(BookingNavigationListener(this))
    }
    override fun onDestroy() {
        // Sent before super.onDestroy so the session's table, seats, date and booking details are
        // cleared when this activity is destroyed other than for a configuration change.
        if (!isChangingConfigurations) {
            this.viewModel.onInteract(ScreenDestroyed)
        }
        super.onDestroy()
    }
    companion object {
        /** The name its helpers log this screen under. */
        const val tag = "BookingActivity"

        fun newIntent(context: Context) = Intent(context, BookingActivity::class.java)
    }
}
