package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.ui

import android.widget.TextView
import br.com.pelsavio.foods.databinding.FragmentWaitlistReviewBinding

/** The restaurant's name, on the review's header banner. */
internal val FragmentWaitlistReviewBinding.tvFragmentWaitlistReviewRestaurantName: TextView get() = tvFragmentWaitlistReviewHeaderBannerTitle
