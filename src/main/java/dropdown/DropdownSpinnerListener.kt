package dropdown

import android.view.View
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewMatarazzoDropdownMenuBinding
import br.com.pelsavio.components.dropdown.DropDownMenu

/**
 * Marks the underline of a DropDownMenu while its list is open, and gives it back its normal colour
 * (or the error colour while the error shows) once the list closes.
 */
class DropdownSpinnerListener(
    private val binding: ViewMatarazzoDropdownMenuBinding,
    private val dropDownMenu: DropDownMenu,
) : SpinnerEventsListener {

    override fun onSpinnerOpened() {
        binding.dropdownMenuTextLine.setBackgroundColor(dropDownMenu.context.getColor(R.color.blue_900))
    }

    override fun onSpinnerClosed() {
        val color = if (binding.dropdownMenuErrorText.visibility == View.VISIBLE) R.color.color_error else R.color.blue_100
        binding.dropdownMenuTextLine.setBackgroundColor(dropDownMenu.context.getColor(color))
    }
}
