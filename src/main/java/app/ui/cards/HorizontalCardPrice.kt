/*
 * Holds a current price and a nullable original price, which default to 999.99 and 1199.99.
 */
package app.ui.cards

data class HorizontalCardPrice(
    val currentPrice: Double = 999.99,
    val originalPrice: Double? = 1199.99,
)
