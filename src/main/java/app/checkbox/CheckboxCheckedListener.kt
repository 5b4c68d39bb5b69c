/*
 * Forwards a compound button's checked-state change to the callback of the wrapped view that type
 * selects. Only the switch forwards changes made without a press; any other type updates the
 * chip's selection state and then calls chip.t.
 */
package app.checkbox

import android.view.View
import android.widget.CompoundButton
import br.com.pelsavio.components.checkbox.MatarazzoCheckBox
import br.com.pelsavio.components.radiobutton.MatarazzoRadioButton
import br.com.pelsavio.components.switchbutton.SwitchButton
import com.google.android.material.chip.Chip
import widget.ChipSelectionState

// type: 0 = checkbox, 1 = radio button, 2 = switch, any other value = chip
class CheckboxCheckedListener(
    val view: View,
    val type: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val checkBox = view as MatarazzoCheckBox
                // A change made while the button isn't pressed, such as one set from code, is not
                // reported.
                if (compoundButton.isPressed) {
                    checkBox.checkedChangeListener?.invoke(isChecked)
                }
            }

            1 -> {
                val radioButton = view as MatarazzoRadioButton
                // Unchecking is never forwarded, and the callback always receives true.
                if (isChecked && compoundButton.isPressed) {
                    radioButton.clickListener?.invoke(true)
                }
            }

            2 -> {
                val switchButton = view as SwitchButton
                switchButton.checkedChangeListener?.invoke(isChecked)
            }

            else -> {
                val chip = view as Chip
                // Selection bookkeeping runs only when chip.v is non-null.
                chip.v?.apply {
                    val listener = this as com.google.android.material.bottomappbar.b_2
                    with(listener.e as ChipSelectionState) {
                        val changed = if (isChecked) {
                            selectChip(chip)
                        } else {
                            unselectChip(chip, requireSelection)
                        }

                        // updateChipGroup runs only when selectChip or unselectChip returns true.
                        if (changed) {
                            (listener.e as ChipSelectionState).updateChipGroup()
                        }
                    }
                }

                // Called whether or not chip.v was set, after any selection update.
                chip.t?.onCheckedChanged(compoundButton, isChecked)
            }
        }
    }
}
