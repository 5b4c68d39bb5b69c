/*
 * Groups one TextFieldColors set for each field state: default, disabled, error and success.
 */
package app.textfield

data class TextFieldStateColors(
    val default: TextFieldColors,
    val disabled: TextFieldColors,
    val error: TextFieldColors,
    val success: TextFieldColors
)
