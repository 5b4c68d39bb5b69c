package br.com.pelsavio.components.accordion

/**
 * A length in dp as whole pixels at the given screen density.
 */
internal fun Int.dpToPx(density: Float): Int = (this * density).toInt()
