/*
 * Builds a modal dialog whose card colors, texts and single button are all set up in init, so a
 * constructed dialog is ready to show. The content fills the title and description, the action
 * labels the button and supplies its click handling, and the theme picks which color goes to the
 * card and to each text.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import androidx.core.view.isVisible
import app.callbacks3.CallbackRouter
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewModalDialogBinding

class ModalDialog @JvmOverloads constructor(
    context: Context,
    content: ModalDialogContent,
    action: ModalDialogAction,
    themeColor: ThemeColor = ThemeColor.LIGHT
) : Dialog(context) {

    init {
        val binding = ViewModalDialogBinding.inflate(layoutInflater)
        // Colors are lazy, so each theme resolves only the ones it reads: LIGHT never resolves the
        // index 3 color and DARK never resolves the index 2 color.
        val bgColor = lazy(ColorResourceProvider(context, 0))
        val titleColor = lazy(ColorResourceProvider(context, 1))
        val descriptionColor = lazy(ColorResourceProvider(context, 2))
        val inverseColor = lazy(ColorResourceProvider(context, 3))

        setContentView(binding.root)
        // A transparent window background leaves only the card's own color visible behind the
        // content.
        window?.setBackgroundDrawable(ColorDrawable(TRANSPARENT))

        binding.btModalDialogTertiaryButton.themeColor = themeColor

        // DARK swaps the LIGHT card and title colors and gives the description the index 3 color.
        when (themeColor) {
            ThemeColor.LIGHT -> {
                binding.root.setCardBackgroundColor(bgColor.value)
                binding.tvModalDialogTitle.setTextColor(titleColor.value)
                binding.tvModalDialogDescription.setTextColor(descriptionColor.value)
            }
            ThemeColor.DARK -> {
                binding.root.setCardBackgroundColor(titleColor.value)
                binding.tvModalDialogTitle.setTextColor(bgColor.value)
                binding.tvModalDialogDescription.setTextColor(inverseColor.value)
            }
        }

        // Back presses and outside touches won't close it; its button does.
        setCancelable(false)

        with(binding.tvModalDialogTitle) {
            text = content.title
            requestFocus()
        }

        binding.tvModalDialogDescription.text = content.description

        // The button is made visible here whatever the action holds.
        with(binding.btModalDialogTertiaryButton) {
            isVisible = true
            text = action.text
            // The button closes the dialog, then runs the action (a null action only closes it).
            setOnClickListener(CallbackRouter(1, this@ModalDialog, action)::invoke)
        }
    }
}
