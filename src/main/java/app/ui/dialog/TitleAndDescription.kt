/*
 * A bottom sheet type with a title and a description that can be any CharSequence.
 */
package app.ui.dialog

data class TitleAndDescription(
    val title: String,
    val description: CharSequence
) : BottomSheetType()
