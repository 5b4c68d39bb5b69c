/*
 * Chooses which dimension configureScrollTransition uses as its scroll distance.
 */
package br.com.pelsavio.components.topnavbar

enum class TopNavBarTransitionSize {
    SMALL,
    LARGE
}
