/*
 * Shows a horizontal list of restaurants behind a remote-config flag, with loading and error
 * views. onFinishInflate observes the view model's result, sets visibility from the flag and
 * starts a load. loadRestaurants publishes the loading state and runs CrossSellLoader on the view
 * model's dispatcher, which later delivers a success or error state. renderState toggles the views
 * for each state, builds the list on success and wires a retry on error.
 */
package br.com.pelsavio.features.ui.crosssell.restaurant

import crosssell.AuthClient
import app.singleton2.CrossSellLoader
import app.singleton2.ErrorState
import app.singleton2.SingletonHolder
import app.singleton2.SuccessState

import app.crosssell.CrossSellRestaurantAdapter
import app.decoration.SpacingItemDecoration
import app.dialog.SimplifiedState
import featureflag.CrossSellRestaurantFeature
import restaurant.model.RestaurantResponseModel
import applink.AppLinkRouter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewCrossSellRestaurantBinding
import br.com.pelsavio.features.ui.crosssell.restaurant.model.CrossSellRestaurantModel
import br.com.pelsavio.features.ui.crosssell.restaurant.viewmodel.CrossSellRestaurantViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A defStyleAttr of 0 means no theme attribute supplies default styles.
 */
private const val DEFAULT_VALUE = 0

class CrossSellRestaurantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val viewModel: CrossSellRestaurantViewModel by inject()
    /**
     * Inflated on first use and attached into this ConstraintLayout (attachToRoot true); the first
     * access happens when the observer renders a state.
     */
    private val binding: ViewCrossSellRestaurantBinding by lazy {
        ViewCrossSellRestaurantBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private val appLinkRouter: AppLinkRouter by inject()

    private fun setupRestaurantList(restaurants: List<RestaurantResponseModel>) {
        // Each success replaces the adapter and layout manager, so a retry rebuilds the list from
        // scratch.
        binding.rvCsRestaurants.apply {
            adapter = CrossSellRestaurantAdapter(
                appLinkRouter,
                restaurants.map {
                    // A null header image becomes an empty string because the model field is
                    // non-null; the other fields keep their nulls.
                    CrossSellRestaurantModel(
                        id = it.id,
                        headerImage = it.headerImage ?: "",
                        restaurantName = it.restaurantName,
                        description = it.description,
                        externalReservationLink = it.externalReservationLink,
                        isRosewood = it.isRosewood
                    )
                }
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val spacingSize = resources.getDimensionPixelSize(R.dimen.margin_regular)
            addItemDecoration(SpacingItemDecoration(spacingSize))
        }
    }

    /**
     * Held in one field so the same observer instance can be removed on detach.
     */
    private val visibilityListener = Observer<AuthClient> { state ->
        renderState(state)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // LiveData ignores observeForever for an observer that is already registered, so this does
        // not double the registration from onFinishInflate, and it re-registers after a detach.
        viewModel.result.observeForever(visibilityListener)
    }

    override fun onDetachedFromWindow() {
        // observeForever keeps the observer, and this view through it, referenced by the LiveData
        // until it is removed here.
        viewModel.result.removeObserver(visibilityListener)

        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewModel.result.observeForever(visibilityListener)
        // The flag only shows or hides the view; the load below still runs when the flag is off.
        setupVisibility(isVisible = isFeatureEnabled())
        loadRestaurants()
    }

    private fun loadRestaurants() {
        // Loading is published before the loader starts, so the loading view appears at once,
        // including on retry.
        viewModel.mutableResult.value = SingletonHolder.INSTANCE
        viewModel.launch(viewModel.dispatcher) { CrossSellLoader(viewModel).load() }
    }

    private fun isFeatureEnabled(): Boolean {
        return viewModel.business.remoteConfig
            .getBoolean(CrossSellRestaurantFeature)
    }

    private fun setupVisibility(isVisible: Boolean) {
        visibility = when (isVisible) {
            true -> VISIBLE
            else -> GONE
        }
    }

    private fun renderState(
        state: AuthClient
    ) {
        when (state) {
            is SingletonHolder -> {
                binding.lsCsRestaurants.visibility = View.VISIBLE
                binding.evCsRestaurants.visibility = View.GONE
            }

            is SuccessState -> {
                binding.lsCsRestaurants.visibility = View.GONE
                binding.evCsRestaurants.visibility = View.GONE

                setupRestaurantList(state.items)
            }

            is ErrorState -> {
                binding.lsCsRestaurants.visibility = View.GONE
                binding.evCsRestaurants.visibility = View.VISIBLE
                // Retry calls loadRestaurants again, which resets to loading and starts a fresh
                // load.
                binding.evCsRestaurants.type = SimplifiedState {
                    loadRestaurants()
                }
            }
        }
    }

}
