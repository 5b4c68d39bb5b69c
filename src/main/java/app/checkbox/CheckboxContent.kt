package app.checkbox

/**
 * What a MatarazzoCheckBox shows beside its box: EmptyPayload for the box alone, CheckboxWithText
 * for a title or body text.
 */
abstract class CheckboxContent
