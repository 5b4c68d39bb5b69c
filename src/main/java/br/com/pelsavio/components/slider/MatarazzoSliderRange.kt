/*
 * Wraps a two-thumb range slider and an optional row of two labels, inflated from a layout into
 * this ConstraintLayout and configured from XML attributes. The init block reads the styled
 * attributes and routes each one through a property setter. The themeColor setter selects the
 * light or dark color set and tints the slider and labels, and the type setter toggles the label
 * row. The values property exposes the two thumbs as a SliderRangeValues pair and rejects a start
 * greater than end. The init block must come after colorSets, because the themeColor setter reads
 * it.
 */
package br.com.pelsavio.components.slider

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewSliderRangeBinding
import app.slider.SliderDefaults.instance as SliderBar
import slider.SliderBarWithText
import app.slider.SliderBase
import slider.SliderColorSets
import app.slider.SliderColors
import app.slider.SliderRangeValues

class MatarazzoSliderRange @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates and attaches the layout on first access; the first setter call in init is what
     * builds the view tree.
     */
    private val binding: ViewSliderRangeBinding by lazy {
        ViewSliderRangeBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Only the backing field is initialized here, so label visibility takes effect once init
     * assigns type; a SliderBarWithText shows and fills the labels, while any other SliderBase
     * hides the row without clearing its text.
     */
    var type: SliderBase = SliderBar
        set(value) {
            field = value
            with(binding) {
                labelContainer.isVisible = value is SliderBarWithText
                if (value is SliderBarWithText) {
                    rightLabel.text = value.rightText
                    leftLabel.text = value.leftText
                }
            }
        }
    /**
     * Each assignment repaints the track, thumbs, halo and both labels from the set chosen by
     * colors; the initial LIGHT value bypasses this setter, so init assigns it again. The inactive
     * track keeps one fixed color in both themes.
     */
    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            with(binding.slider) {
                trackActiveTintList = ColorStateList.valueOf(ContextCompat.getColor(this@MatarazzoSliderRange.context, colors.trackActive))
                trackInactiveTintList = ColorStateList.valueOf(ContextCompat.getColor(this@MatarazzoSliderRange.context, 2131099743))
                thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this@MatarazzoSliderRange.context, colors.thumb))
                haloTintList = ColorStateList.valueOf(ContextCompat.getColor(this@MatarazzoSliderRange.context, colors.thumbRipple))
            }
            with(binding) {
                rightLabel.setTextColor(ContextCompat.getColor(context, colors.text))
                leftLabel.setTextColor(ContextCompat.getColor(context, colors.text))
            }
        }

    // color resource ids
    private val colorSets = SliderColorSets(
        light = SliderColors(
            trackActive = 2131099748,
            thumb = 2131099748,
            thumbRipple = 2131099743,
            text = 2131099746
        ),
        dark = SliderColors(
            trackActive = 2131099741,
            thumb = 2131099741,
            thumbRipple = 2131099742,
            text = 2131099742
        )
    )

    /**
     * Evaluated on every read from the current themeColor, so changing the theme switches between
     * the light and dark sets with no cached state.
     */
    private val colors
        get() = when (ThemeColor.isLight(themeColor)) {
            true ->  colorSets.light
            false ->  colorSets.dark
        }

    /**
     * These bounds and the step size keep no state of their own and forward directly to the inner
     * slider.
     */
    var stepSize: Float
        get() = binding.slider.stepSize
        set(value) { binding.slider.stepSize = value }
    var valueFrom: Float
        get() = binding.slider.valueFrom
        set(value) { binding.slider.valueFrom = value }
    var valueTo: Float
        get() = binding.slider.valueTo
        set(value) { binding.slider.valueTo = value }

    /**
     * Each read builds a new pair from the slider's first two values, so the result is a snapshot;
     * assign a new pair to move the thumbs.
     */
    var values: SliderRangeValues
        get() = SliderRangeValues(
            binding.slider.values[0],
            binding.slider.values[1]
        )
        set(value) {
            // Rejects a reversed pair before the slider is touched; for example, start 30 with end
            // 20 throws IllegalStateException, while equal values such as 40 and 40 are accepted.
            check(value.start <= value.end) { "Start needs to be smaller or equals than End" }
            binding.slider.setValues(value.start, value.end)
        }
    /**
     * Without a themeMode attribute, the LIGHT theme's index is passed back through
     * ThemeColor.fromIndex, which still runs the repainting setter.
     */
    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.MatarazzoSliderRange, 0, 0)) {
            themeColor = ThemeColor.fromIndex(
                getInt(
                    R.styleable.MatarazzoSliderRange_themeMode,
                    themeColor.theme
                )
            )
            // Type 0 forbids both text attributes and fails with IllegalStateException if either
            // is set. Type 1 requires both texts to be non-empty, and any other number throws
            // IllegalArgumentException.
            type = when(getInt(R.styleable.MatarazzoSliderRange_type, 0)) {
                0 -> {
                    check(getString(R.styleable.MatarazzoSliderRange_leftText).isNullOrEmpty() && getString(R.styleable.MatarazzoSliderRange_rightText).isNullOrEmpty()) { "The RightText and LeftText is unwanted when the SliderType is Bar" }
                    SliderBar
                }
                1 -> {
                    val rightText = getString(R.styleable.MatarazzoSliderRange_rightText) ?: ""
                    val leftText = getString(R.styleable.MatarazzoSliderRange_leftText) ?: ""
                    check(rightText.isNotEmpty() && leftText.isNotEmpty()) { "The RightText and LeftText is required when the SliderType is BarWithText" }
                    SliderBarWithText(leftText, rightText)
                }
                else -> throw IllegalArgumentException("SliderType is limited to Bar or BarWithText")
            }
            // The bounds must be assigned first, because the start and end defaults below read
            // them back from the slider.
            valueFrom = getFloat(R.styleable.MatarazzoSliderRange_valueFrom, DEFAULT_VALUE.toFloat())
            valueTo = getFloat(R.styleable.MatarazzoSliderRange_valueTo, 100.toFloat())
            // With no start or end attributes, the thumbs sit at valueFrom and valueTo, which are
            // 0 and 100 by default; a start attribute above end fails the check in the values
            // setter.
            values = SliderRangeValues(
                getFloat(R.styleable.MatarazzoSliderRange_start, valueFrom),
                getFloat(R.styleable.MatarazzoSliderRange_end, valueTo)
            )
            stepSize = getFloat(R.styleable.MatarazzoSliderRange_stepSize, 1f)
            // Releases the TypedArray once every attribute has been read.
            recycle()
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
