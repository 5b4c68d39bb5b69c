/*
 * Which side of the text BaseButton shows its single icon on.
 */
package br.com.pelsavio.components.button

enum class IconPosition {
    LEFT,
    RIGHT,
}
