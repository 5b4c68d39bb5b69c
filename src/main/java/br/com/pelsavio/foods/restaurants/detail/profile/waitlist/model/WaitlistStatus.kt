/*
 * States a user's restaurant waitlist can report, from joinable through seated.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model

enum class WaitlistStatus {
    OPEN_TO_JOIN,
    OPEN_TO_CHANGE,
    JOINED,
    CLOSED,
    REMOVED,
    TABLE_READY,
    SEATED,
}
