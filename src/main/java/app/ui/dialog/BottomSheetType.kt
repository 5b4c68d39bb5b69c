package app.ui.dialog

/** The header of a bottom sheet: SmallTitle, Title, or TitleAndDescription. */
abstract class BottomSheetType
