package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui

import android.widget.TextView
import br.com.pelsavio.foods.databinding.ActivityWaitlistStatusBinding

// The status screen's views under the names WaitlistStatusActivity reads them by: the restaurant's
// name on the top card, and on the card that invites to explore the menu while waiting.
internal val ActivityWaitlistStatusBinding.tvActivityWaitlistStatusTableName: TextView get() = tvFragmentWaitlistStatusRestaurantName
internal val ActivityWaitlistStatusBinding.tvActivityWaitlistStatusRestaurantName: TextView get() = tvFragmentWaitlistStatusRestaurantName
internal val ActivityWaitlistStatusBinding.tvActivityWaitlistStatusExplorePosition: TextView get() = tvFragmentWaitlistStatusMenuDescription
