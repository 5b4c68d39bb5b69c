/*
 * A ConstraintLayout that inflates a toggle layout with one text view and restyles it from
 * toggleState. Each State maps to a toggle background drawable and a text colour, which
 * applyToggleStyle resolves against the context and sets on the body and the text. No state here
 * changes isEnabled.
 */
package br.com.pelsavio.components.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewMatarazzoToggleBinding

import androidx.appcompat.content.res.AppCompatResources

import androidx.core.content.ContextCompat

class MatarazzoToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    private val binding by lazy { ViewMatarazzoToggleBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Building this delegate reads binding.tvText, so the layout is inflated during construction.
     */
    var text: CharSequence by binding.tvText::text

    /**
     * The initial DEFAULT bypasses the setter, so the first style appears only after an
     * assignment; assigning the same state again reapplies it.
     */
    var toggleState: State = State.DEFAULT
        set(value) {
            field = value
            when (value) {
                State.DEFAULT -> applyToggleStyle(
                    R.drawable.bg_matarazzo_toggle_default_background,
                    R.color.text_enabled
                )
                State.SELECTED -> applyToggleStyle(
                    R.drawable.bg_matarazzo_toggle_selected_background,
                    R.color.text_on_color
                )
                State.DISABLED -> applyToggleStyle(
                    R.drawable.bg_matarazzo_toggle_disabled_background,
                    R.color.text_disabled
                )
            }
        }

    /**
     * Callable directly with any drawable and colour, which leaves toggleState unchanged.
     */
    fun applyToggleStyle(@DrawableRes  background: Int, @ColorRes textColor: Int) {
        binding.clBody.background = AppCompatResources.getDrawable(context, background)
        binding.tvText.setTextColor(ContextCompat.getColor(context, textColor))
    }

    enum class State {
        DEFAULT,
        SELECTED,
        DISABLED
    }
}
