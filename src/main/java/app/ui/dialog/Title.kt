/*
 * A bottom sheet type variant that holds only a title string.
 */
package app.ui.dialog

data class Title(val title: String) : BottomSheetType()
