package br.com.pelsavio.components.card

/**
 * This class wraps all the button's possible types based on its style.
 */
enum class VerticalCardButtonType {
    /**
     * Ordinals follow declaration order, so reordering changes any ordinal-based mapping.
     */
    PRIMARY,
    SECONDARY,
    TERTIARY
}
