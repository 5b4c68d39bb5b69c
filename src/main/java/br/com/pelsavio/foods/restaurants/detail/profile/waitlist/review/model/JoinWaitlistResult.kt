/*
 * Holds the single outcome the waitlist view model reports for a failed join.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.model

enum class JoinWaitlistResult {
  FAILED
}
