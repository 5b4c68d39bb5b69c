package app.components.radiobutton

/** The radio button content type under the name RadioButtonWithText extends. */
typealias RadioButtonItem = radiobutton.RadioButtonType
