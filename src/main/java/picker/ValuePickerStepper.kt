package picker

import br.com.pelsavio.components.valuepicker.ValuePicker

/**
 * Each invocation moves the picker by exactly one step from its current value.
 */
class ValuePickerStepper(
    private val picker: ValuePicker,
    private val direction: Int
) : () -> Unit {
    override fun invoke() {
        // Direction 0 steps the value down, any other direction steps it up
        when (direction) {
            0 -> {
                picker.value = picker.currentValue - 1
            }
            else -> {
                picker.value = picker.currentValue + 1
            }
        }

    }
}
