/*
 * Shows the selected restaurant's dishes, driven by the view model's menu state. onViewCreated
 * sets the empty-state texts and registers two observers on menuLiveDataView. One observer toggles
 * the loading shimmer for INITIAL, and the other chooses among the dish list, the empty state and
 * the error view. It then sets the state to INITIAL and runs loadMenu on the IO dispatcher.
 * Tapping a dish stores it in the shared foods session and opens DishHostActivity.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.pelsavio.core.ui.BaseFragment
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentRestaurantMenuBinding
import br.com.pelsavio.foods.restaurants.detail.menu.viewmodel.RestaurantMenuViewModel
import contract.RestaurantMenuContract
import app.model.SimplifiedSmallMessage
import app.analytics.events.ShopEvent
import extensions.setVisible
import restaurant.menu.state.RestaurantMenuState
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Intent
import androidx.core.view.isVisible
import app.foods.menu.RestaurantMenuLoadFunction
import br.com.pelsavio.foods.restaurants.detail.menu.dish.ui.DishHostActivity
import menu.item.DishItem
import restaurant.menu.state.MenuErrorState
import restaurant.menu.state.MenuSuccessState
import restaurant.menu.state.loadMenu
import restaurant.menu.ui.RestaurantMenuAdapter

class RestaurantMenuFragment : BaseFragment<FragmentRestaurantMenuBinding>(),
    RestaurantMenuContract {

    private var _binding: FragmentRestaurantMenuBinding? = null

    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    override val binding get() = _binding!!

    internal val viewModel: RestaurantMenuViewModel by viewModel()

    // Shows or hides the loading shimmer and starts or stops its animation
    private fun setShimmerVisible(binding: FragmentRestaurantMenuBinding, visible: Boolean) {
        val shimmerRestaurantMenu = binding.shimmerRestaurantMenu
        shimmerRestaurantMenu.setVisible(visible)
        shimmerRestaurantMenu.shimmerRestaurantMenuMain.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            val animator = shimmerRestaurantMenu.shimmerRestaurantMenuMain.animator
            // Checking isStarted keeps repeated INITIAL emissions from restarting an animation
            // that is already running.
            if (!animator.isStarted) {
                animator.start()
            }
        } else {
            val animator = shimmerRestaurantMenu.shimmerRestaurantMenuMain.animator
            if (animator.isStarted) {
                animator.cancel()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated here, but the returned view comes from the base class's
        // onCreateView.
        _binding = FragmentRestaurantMenuBinding.inflate(inflater, container, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the fragment holds no destroyed views; any later use of binding throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        val restaurant = viewModel.foodsSession.restaurant
        val analytics = viewModel.analytics
        val name = analytics.restaurantMenuEventName(restaurant)
        // Logged on every resume, so coming back from a dish screen logs the menu view again.
        analytics.tracker.logScreenView(
            ShopEvent("sa-fo-restaurant-menu-1.1", "foods", "sales", name)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.restaurantMenuEmptyState.setType(
            SimplifiedSmallMessage(
                getString(R.string.no_list_title), getString(
                    R.string.restaurant_menu_empty_list_text
                )
            )
        )

        observe(viewModel.menuLiveDataView) { state ->
            setShimmerVisible(binding, state == RestaurantMenuState.INITIAL)
        }

        // INITIAL is set before the load starts, so the shimmer shows while loadMenu runs on the
        // IO dispatcher.
        // The loaded rows, the error view or the empty state.
        observe(viewModel.menuLiveDataView) { state ->
            binding.rvRestaurantMenuDishes.isVisible = state is MenuSuccessState && state.menuItems.isNotEmpty()
            // A success state with no items shows the empty state, while one with items shows the
            // list; any other non-error state hides all three views.
            binding.restaurantMenuEmptyState.isVisible = state is MenuSuccessState && state.menuItems.isEmpty()
            binding.restaurantMenuErrorView.isVisible = state is MenuErrorState
            // A fresh adapter is built for each success state, with this fragment as the click
            // contract that receives onDishClicked.
            if (state is MenuSuccessState) binding.rvRestaurantMenuDishes.adapter = RestaurantMenuAdapter(state.menuItems, this)
        }
        // The error view's button retries the load through the view model.
        binding.restaurantMenuErrorView.setButtonAction(RestaurantMenuLoadFunction(viewModel))

        viewModel.menuLiveData.value = RestaurantMenuState.INITIAL
        // Runs on every onViewCreated, so recreating the view reloads the menu.
        viewModel.launch(viewModel.ioDispatcher) {
            viewModel.loadMenu()
        }
    }


    /** The tapped dish becomes the session's dish, which its detail screen shows. */
    override fun onDishClicked(item: DishItem) {
        viewModel.foodsSession.selectedDish = item.dish
        // The Intent carries no extras, so the detail screen relies on selectedDish having been
        // set on the line above.
        startActivity(Intent(requireContext(), DishHostActivity::class.java))
    }
}
