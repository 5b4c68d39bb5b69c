/*
 * Horizontal shimmer variants, each tagged with an integer type from 0 to 3.
 */
package br.com.pelsavio.components.card

enum class HorizontalCardShimmer(val type: Int) {
    PRODUCT(0),
    PRODUCT_BAG(1),
    PRODUCT_WITHOUT_ICON_BUTTON(2),
    PRODUCT_WITH_BUTTON(3)
}
