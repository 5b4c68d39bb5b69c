/*
 * Aspect-ratio strings for display cards; it does not implement AspectRatioProvider.
 */
package br.com.pelsavio.components.card

enum class DisplayCardAspectRatio(val aspectRatio: String) {

    ONE_BY_ONE("1:1"),
    THREE_BY_FOUR("3:4"),
    SIXTEEN_BY_NINE("16:9")
}
