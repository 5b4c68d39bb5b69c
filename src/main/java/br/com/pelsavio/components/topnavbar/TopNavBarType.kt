/*
 * Selects the bar's colour style and, for WHITE, dark status bar icons.
 */
package br.com.pelsavio.components.topnavbar

enum class TopNavBarType {
    BLACK,
    WHITE,
    TRANSPARENT
}
