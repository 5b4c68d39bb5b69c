/*
 * Shows the restaurant list screen. onCreate styles the status bar, wires the header's back
 * action, subscribes a renderer to the view model's restaurant state and a handler to its one-shot
 * events, then starts the remote load. Resuming reports a tracking call. Destroying clears the
 * router session bundle and the foods session's selected restaurant and order before the
 * activity's own teardown.
 */
package br.com.pelsavio.foods.restaurants.list.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.ActivityRestaurantListBinding
import br.com.pelsavio.foods.restaurants.list.viewmodel.RestaurantListViewModel
import links.AppLinkRouter
import links.DeepLinkIntentFactory
import app.booking.requests.ConfirmNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import restaurant.list.wiring.ListEventHandler
import restaurant.list.wiring.ObserverWrapper
import restaurant.list.wiring.ViewStateRenderer

class RestaurantListActivity :
    BaseActivity<ActivityRestaurantListBinding>(),
    ConfirmNavigator {

    override val binding: ActivityRestaurantListBinding by lazy {
        ActivityRestaurantListBinding.inflate(layoutInflater)
    }

    /**
     * Koin's delegate scopes the view model to this activity, so it outlives configuration changes
     * while the activity is recreated.
     */
    internal val viewModel: RestaurantListViewModel by viewModel()

    private val router: AppLinkRouter by inject()

    override fun isSecureScreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarStyle(getColor(R.color.status_neutral), true)
        setUpComponent()

        observe(viewModel.restaurants, ViewStateRenderer(this))

        // Events are observed with this activity as lifecycle owner, so delivery stops once it is
        // destroyed.
        viewModel.events.apply {
            observe(
                this@RestaurantListActivity,
                ObserverWrapper(0, ListEventHandler(this@RestaurantListActivity, 0))
            )
        }

        // Runs on every onCreate, so a recreated activity sets the loading state and fetches again
        // even though the view model survived.
        viewModel.loadRemoteRestaurants()
    }

    /**
     * These releases run on each destroy, including one caused by a configuration change.
     */
    override fun onDestroy() {
        viewModel.releaseNavigation()
        viewModel.releaseFoodsFlow()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenResumed()
    }

    override fun openConfirm() {
        startActivity((router as DeepLinkIntentFactory).createIntent(this, "plazaapp://foods/confirm"))
    }

    private fun setUpComponent() {

        binding.mhRestaurantListHeaderTitle.onBackClicked = { finish() }
    }

    companion object {
        /** The restaurant list (the foods/home link, a waitlist's way back to the restaurants). */
        fun createIntent(context: Context) = Intent(context, RestaurantListActivity::class.java)
    }
}
