/*
 * Applies one view-model output to RestaurantActivity's views, with kind choosing both the target
 * and the expected value type. The branches cover the view flipper, title, tag chips, image pager
 * and its dots, the tab bar and the tab content fragment. Page changes come back through a second
 * updater built with kind 10. Kind 10 falls to the default branch, which reports the page index to
 * the view model.
 */
package app.restaurant.detail

import android.view.View
import androidx.recyclerview.widget.l_2
import androidx.viewpager2.widget.c_2
import app.errors.states.BookingUiState
import app.tabs.ViewPagerPageSelected
import app.tabs.TabClicked
import br.com.pelsavio.components.chips.TagChips
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.restaurant.model.RestaurantTabItem
import br.com.pelsavio.foods.restaurants.detail.restaurant.ui.RestaurantActivity
import tabs.TabItem

class RestaurantUiUpdater(
	private val activity: RestaurantActivity,
	val kind: Int
) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		when (kind) {
			0 -> activity.binding.vfActivityRestaurant.displayedChild = (value as BookingUiState).displayedChild
			1 -> activity.binding.tvActivityRestaurant.text = value as String
			// Chips are appended without clearing the group first.
			2 -> (value as Set<String>).forEach { tag ->
				val chip = TagChips(activity).apply {
					label = tag
				}
				activity.binding.cgActivityRestaurant.addView(chip)
			}
			3 -> {
				activity.binding.vpActivityRestaurant.adapter = l_2(value as Set<*>)
				activity.binding.vpActivityRestaurant.registerOnPageChangeCallback(
					c_2(activity.binding.vpActivityRestaurant, RestaurantUiUpdater(activity, 10))
				)
			}
			4 -> activity.binding.ndActivityRestaurant.visibility =
				if (value as Boolean) View.VISIBLE else View.GONE
			5 -> activity.binding.ndActivityRestaurant.dots = value as Int
			6 -> activity.binding.ndActivityRestaurant.selectedDot = value as Int
			// Tabs and the click handler are set only on true; false leaves the tab bar untouched.
			7 -> if (value as Boolean) {
				activity.binding.tbActivityRestaurant.tabs = RestaurantTabItem.entries.map { TabItem(activity.getString(it.title)) }
				activity.binding.tbActivityRestaurant.setOnClickListener { index, _ -> activity.viewModel.dispatch(TabClicked(index)) }
			}
			8 -> activity.binding.tbActivityRestaurant.visibility =
				if (value as Boolean) View.VISIBLE else View.GONE
			9 -> {
				// The same index selects the tab and picks the RestaurantTabItem entry whose
				// fragment fills the container; an index outside entries throws.
				activity.binding.tbActivityRestaurant.selectedTab = (value as Int)
				activity.supportFragmentManager.beginTransaction().apply {
					replace(
						R.id.fc_activity_restaurant,
						RestaurantTabItem.entries[value].createFragmentInstance(),
						null
					)
					// commit schedules the replacement to run later rather than at once.
					commit()
				}
			}
			else -> activity.viewModel.onEvent(ViewPagerPageSelected((value as Int)))
		}
	}
}
