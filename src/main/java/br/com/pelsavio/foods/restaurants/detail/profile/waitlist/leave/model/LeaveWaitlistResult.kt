/*
 * Single-value outcome of leaving a restaurant waitlist, holding only success.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.model

enum class LeaveWaitlistResult {
    SUCCESS,
}
