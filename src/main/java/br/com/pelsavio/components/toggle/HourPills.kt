/*
 * A ConstraintLayout that inflates a pill layout with one text view and restyles it by state.
 * Setting hourPillsState maps each State to a background drawable and a text colour and hands them
 * to applyPillStyle, which resolves both against the view's context. DEFAULT uses its own
 * hour-pill background, while SELECTED and DISABLED reuse the toggle backgrounds.
 */
package br.com.pelsavio.components.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewMatarazzoHourPillsBinding

import androidx.appcompat.content.res.AppCompatResources

import androidx.core.content.ContextCompat

class HourPills @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    /**
     * Inflated on first access and attached to this view.
     */
    private val binding by lazy { ViewMatarazzoHourPillsBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Building this delegate reads binding.tvText, so the layout is already inflated during
     * construction; reads and writes go straight to the text view.
     */
    var hour: CharSequence by binding.tvText::text

    /**
     * The initial DEFAULT is stored in the backing field without running the setter, so no style
     * is applied until a state is assigned.
     */
    var hourPillsState: State = State.DEFAULT
        set(value) {
            field = value
            binding.clHourPills.isEnabled = value != State.DISABLED
            when (value) {
                State.DEFAULT -> applyPillStyle(
                    R.drawable.bg_matarazzo_hour_pill_default_background,
                    R.color.text_enabled
                )
                State.SELECTED -> applyPillStyle(
                    R.drawable.bg_matarazzo_toggle_selected_background,
                    R.color.text_on_color
                )
                State.DISABLED -> {
                    // DISABLED turns isEnabled off; the other states leave the pill enabled.
                    binding.clHourPills.isEnabled = false
                    applyPillStyle(
                        R.drawable.bg_matarazzo_toggle_disabled_background,
                        R.color.text_disabled
                    )
                }
            }
        }

    /**
     * Public, so callers can set any drawable and colour directly; hourPillsState is not changed
     * when they do.
     */
    fun applyPillStyle(@DrawableRes background: Int, @ColorRes textColor: Int) {
        binding.clBody.background = AppCompatResources.getDrawable(context, background)
        binding.tvText.setTextColor(ContextCompat.getColor(context, textColor))
    }

    enum class State {
        DEFAULT,
        SELECTED,
        DISABLED
    }
}
