package app.ui.button

/**
 * Kind of a TertiaryButton: text only (DefaultButtonState), with an icon (ButtonStyle), with an icon
 * that follows the selection (Selectable), or a red remove action (RemoveAction).
 */
abstract class ButtonStateBase
