/*
 * Three ranks a horizontal card's button can take; none carry data.
 */
package br.com.pelsavio.components.card

enum class HorizontalCardButtonType {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
