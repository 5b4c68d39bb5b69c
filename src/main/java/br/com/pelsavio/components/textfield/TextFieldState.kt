/*
 * The four visual states a text field can be in.
 */
package br.com.pelsavio.components.textfield

enum class TextFieldState {
    DEFAULT,

    DISABLED,

    ERROR,

    SUCCESS
}
