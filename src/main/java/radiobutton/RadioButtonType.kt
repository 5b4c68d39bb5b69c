package radiobutton

/**
 * What a MatarazzoRadioButton shows beside its button: NoRadioButtonType for the button alone, or a
 * RadioButtonWithText.
 */
abstract class RadioButtonType

object NoRadioButtonType : RadioButtonType()
