/*
 * Holds an optional minimum, maximum and current value, plus a listener that takes two Ints named
 * minimum and maximum.
 */
package app.ui.cards

data class HorizontalCardQuantitySelector(
    val minimum: Int? = null,
    val maximum: Int? = null,
    val currentValue: Int? = null,
    val onValueChangedListener: (minimum: Int, maximum: Int) -> Unit
)
