/*
 * Hosts a navigation host fragment and, on creation, chooses which navigation graph it shows from
 * a feature toggle obtained through Koin injection. The intent's extras become the arguments of
 * the chosen graph's start destination. newIntent builds the explicit intent that starts this
 * screen.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.ActivityBookingManagementBinding
import featureflags.BookingManagementFlag
import featuretoggle.FeatureToggle
import org.koin.android.ext.android.inject

class BookingManagementActivity : BaseActivity<ActivityBookingManagementBinding>() {

    override val binding: ActivityBookingManagementBinding by lazy {
        ActivityBookingManagementBinding.inflate(layoutInflater)
    }

    private val featureFlags: FeatureToggle by inject()

    override fun isSecureScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the layout's fragmentContainerView to hold a NavHostFragment; any
        // other fragment there throws ClassCastException at startup.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater

        // The flag decides which navigation graph is loaded
        val featureToggle =
            if (featureFlags.getBoolean(BookingManagementFlag)) R.navigation.modify_booking_graph else R.navigation.booking_management_invalid_graph
        // setGraph replaces whatever graph the host had and hands intent.extras to the start
        // destination, so anything the caller put in the intent reaches that destination.
        navController.setGraph(inflater.inflate(featureToggle), intent.extras)

    }

    companion object {
        /**
         * No extras are added here, so a launch made only through this intent gives the graph null
         * arguments.
         */
        fun newIntent(context: Context) = Intent(context, BookingManagementActivity::class.java)
    }
}
