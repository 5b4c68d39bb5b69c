/*
 * Int values that style a text field in one state: colors, optional icon settings and helper text.
 */
package app.textfield

data class TextFieldColors(
    val defaultHintColor: Int,
    val hintColor: Int,
    val helperColor: Int,
    val textColor: Int,
    val lineColor: Int,
    val iconColor: Int? = null,
    val iconDrawable: Int? = null,
    val helperText: Int
)
