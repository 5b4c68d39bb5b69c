/*
 * Gives RestaurantProfileFragment the names it reads the profile's views by. Each property only
 * forwards to a view the binding already holds, under a different name.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.ui

import android.view.View
import android.widget.TextView
import br.com.pelsavio.components.button.SecondaryButton
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentRestaurantProfileBinding

// The profile's views under the names RestaurantProfileFragment reads them by.
internal val FragmentRestaurantProfileBinding.tvFragmentRestaurantDescription: TextView get() = tvFragmentRestaurantProfileAboutBody
internal val FragmentRestaurantProfileBinding.tvFragmentRestaurantHours: TextView get() = tvFragmentRestaurantProfileOpeningHours
internal val FragmentRestaurantProfileBinding.tvFragmentRestaurantEmail: TextView get() = tvFragmentRestaurantProfileEmail
internal val FragmentRestaurantProfileBinding.tvFragmentRestaurantLocation: TextView get() = tvFragmentRestaurantProfileAddress
internal val FragmentRestaurantProfileBinding.btFragmentRestaurantProfileBookAWaitlist: SecondaryButton get() = btFragmentRestaurantProfileWaitlist
/**
 * Unlike the others, this view is found by id through the binding's root on every read, not taken
 * from a binding field.
 */
internal val FragmentRestaurantProfileBinding.seperatorRestaurantLocation: View get() = root.findViewById(R.id.seperatorRestaurantLocation)
