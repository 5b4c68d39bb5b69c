/*
 * Wraps a single-thumb slider and an optional row of two labels, inflated from a layout into this
 * ConstraintLayout and configured from XML attributes. The init block reads the styled attributes
 * and pushes each one through a property setter. The themeColor setter picks the light or dark
 * color set and tints the slider and labels, and the type setter shows or hides the label row. The
 * value properties pass straight through to the inner slider. The init block must come after
 * colorSets is declared, because the themeColor setter reads it through colors.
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
import br.com.pelsavio.components.databinding.ViewSliderBinding
import app.slider.SliderDefaults.instance as SliderBar
import slider.SliderBarWithText
import app.slider.SliderBase
import slider.SliderColorSets
import app.slider.SliderColors

class MatarazzoSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout and attaches it to this view on first access; nothing touches the
     * children before the first setter call in init, so that call builds the view tree.
     */
    private val binding: ViewSliderBinding by lazy {
        ViewSliderBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * The initializer sets only the backing field, so label visibility is applied once init
     * assigns type; a SliderBarWithText shows and fills the label row, while any other SliderBase
     * hides it and leaves the old label text in place.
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
     * Each assignment resolves colors from the new theme and repaints the track, thumb, halo and
     * both labels; the initial LIGHT value skips this setter, so init assigns it explicitly. The
     * inactive track uses the same fixed color in both themes.
     */
    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            with(binding.slider) {
                trackActiveTintList = ColorStateList.valueOf(ContextCompat.getColor(this@MatarazzoSlider.context, colors.trackActive))
                trackInactiveTintList = ColorStateList.valueOf(ContextCompat.getColor(this@MatarazzoSlider.context, 2131099743))
                thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this@MatarazzoSlider.context, colors.thumb))
                haloTintList = ColorStateList.valueOf(ContextCompat.getColor(this@MatarazzoSlider.context, colors.thumbRipple))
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
     * Computed on every read from the current themeColor, so a theme for which ThemeColor.isLight
     * returns false yields the dark set.
     */
    private val colors
        get() = when (ThemeColor.isLight(themeColor)) {
            true ->  colorSets.light
            false ->  colorSets.dark
        }

    /**
     * These four properties keep no state of their own and read and write the inner slider
     * directly.
     */
    var stepSize: Float
        get() = binding.slider.stepSize
        set(value) { binding.slider.stepSize = value }
    var value: Float
        get() = binding.slider.value
        set(value) { binding.slider.value = value }
    var valueFrom: Float
        get() = binding.slider.valueFrom
        set(value) { binding.slider.valueFrom = value }
    var valueTo: Float
        get() = binding.slider.valueTo
        set(value) { binding.slider.valueTo = value }
    /**
     * With no themeMode attribute, the LIGHT theme's own index is passed back through
     * ThemeColor.fromIndex, so the default stays LIGHT but still goes through the repainting
     * setter.
     */
    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.MatarazzoSlider, 0, 0)) {
            themeColor = ThemeColor.fromIndex(
                getInt(
                    R.styleable.MatarazzoSlider_themeMode,
                    themeColor.theme
                )
            )
            // Type 0 must have neither text attribute; for example, a leftText with type 0 fails
            // the check with IllegalStateException. Type 1 needs both texts to be non-empty, and
            // any other number throws IllegalArgumentException.
            type = when(getInt(R.styleable.MatarazzoSlider_type, 0)) {
                0 -> {
                    check(getString(R.styleable.MatarazzoSlider_leftText).isNullOrEmpty() && getString(R.styleable.MatarazzoSlider_rightText).isNullOrEmpty()) { "The RightText and LeftText is unwanted when the SliderType is Bar" }
                    SliderBar
                }
                1 -> {
                    val rightText = getString(R.styleable.MatarazzoSlider_rightText) ?: ""
                    val leftText = getString(R.styleable.MatarazzoSlider_leftText) ?: ""
                    check(rightText.isNotEmpty() && leftText.isNotEmpty()) { "The RightText and LeftText is required when the SliderType is BarWithText" }
                    SliderBarWithText(leftText, rightText)
                }
                else -> throw IllegalArgumentException("SliderType is limited to Bar or BarWithText")
            }
            // The bounds are assigned before value, so value lands in the range read from the same
            // attributes; with no attributes this gives 0 to 100, value 0 and step 1.
            valueFrom = getFloat(R.styleable.MatarazzoSlider_valueFrom, DEFAULT_VALUE.toFloat())
            valueTo = getFloat(R.styleable.MatarazzoSlider_valueTo, 100.toFloat())
            value = getFloat(R.styleable.MatarazzoSlider_value, DEFAULT_VALUE.toFloat())
            stepSize = getFloat(R.styleable.MatarazzoSlider_stepSize, 1f)
            // Releases the TypedArray after its last read.
            recycle()
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
