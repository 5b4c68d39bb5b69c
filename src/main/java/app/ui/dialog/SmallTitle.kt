/*
 * A bottom sheet type variant that holds only a small title.
 */
package app.ui.dialog

data class SmallTitle(val title: String) : BottomSheetType()
