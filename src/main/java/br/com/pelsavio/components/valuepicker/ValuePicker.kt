/*
 * Compound view that shows an integer between a minimum and a maximum, with minus and plus
 * buttons. During construction, XML attributes set the bounds, the button size and the text size.
 * The layout binding is inflated into this view the first time it is accessed. The bound setters
 * and the value setter clamp each other so that min < max and min ≤ current ≤ max hold. After
 * onFinishInflate, each change refreshes the text and the enabled state of the buttons.
 */
package br.com.pelsavio.components.valuepicker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.setOnClick
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewMatarazzoValuePickerBinding
import picker.OnValueChangedListener
import picker.ValuePickerStepper

class ValuePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Lazy, so the first access (setButtonsSize in init) inflates the layout with this view as
     * parent.
     */
    private val binding: ViewMatarazzoValuePickerBinding by lazy {
        ViewMatarazzoValuePickerBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Sets the minimum selectable value.
     */
    var minValue: Int = INITIAL_VALUE

        set(value) {
            // Kept at least one below maxValue; e.g. with maxValue 10, setting 15 stores 9, and a
            // current value outside the new range is pulled back in through the value setter.
            field = value.coerceIn(INITIAL_VALUE, maxValue - 1)

            val updatedValue: Int = currentValue.coerceIn(field, maxValue)
            if (currentValue != updatedValue) {
                this.value = updatedValue
            }
        }

    /**
     * Sets the maximum selectable value.
     */
    var maxValue: Int = 99

        set(value) {
            // Capped at 99 and kept above minValue; e.g. with minValue 50, setting 40 stores 51.
            field = value.coerceIn(minValue + 1, 99)

            val updatedValue: Int = currentValue.coerceIn(minValue, field)
            if (currentValue != updatedValue) {
                this.value = updatedValue
            }
        }

    var onValueChangedListener: OnValueChangedListener?
        get() = null
        set(value) {}

    /**
     * Gets the current selected value.
     */
    /**
     * Sets the current selected value. Will be constrained within min and max.
     */
    var value: Int

        get() = currentValue

        set(value) {
            // Clamped to the bounds; the display is refreshed only after onFinishInflate, so
            // earlier changes just store currentValue.
            val newValue: Int = value.coerceIn(minValue, maxValue)
            if (currentValue != newValue) {
                currentValue = newValue
                if (inflated) {
                    updateDisplay()
                }
            }
        }

    private var inflated: Boolean = false

    /**
     * Backing store for value; writing it directly skips both clamping and the display refresh.
     */
    internal var currentValue: Int = INITIAL_VALUE

    private val valuePickerView: ViewMatarazzoValuePickerBinding
        get() = binding

    private val initialValuePickerButtonSize: Float
        get() {
            val textButtonSizeDp = 24 // DP
            val textButtonSizeDpi = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, textButtonSizeDp.toFloat(),
                context.resources.displayMetrics
            )
            return textButtonSizeDpi
        }
    /**
     * Starts at 24dp converted to pixels, e.g. 48px on a screen of density 2.
     */
    private var buttonsSize: Int = initialValuePickerButtonSize.toInt()

    /**
     * Read from the inflated TextView, so it is the layout's own text size in pixels.
     */
    private val textSize: Float
        get() = valuePickerView.tvValuePickerValue.textSize

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ValuePicker,
            0,
            defStyleAttr
        )

        // Minimum is applied before maximum, so conflicting attributes such as min 50 and max 40
        // end as 50 and 51.
        minValue = typedArray.getInt(R.styleable.ValuePicker_value_picker_min_value, minValue)
        maxValue = typedArray.getInt(R.styleable.ValuePicker_value_picker_max_value, maxValue)

        run {
            val buttonsSize: Int = typedArray.getDimensionPixelSize(
                R.styleable.ValuePicker_value_picker_buttons_size,
                buttonsSize
            )

            setButtonsSize(buttonsSize)
        }

        run {
            val textSize: Float = typedArray.getDimension(
                R.styleable.ValuePicker_value_picker_text_size,
                textSize
            )

            setTextSize(textSize)
        }

        typedArray.recycle()
    }

    private fun setButtonsSize(newSize: Int) {
        valuePickerView.btnValuePickerMinus.apply {
            layoutParams = layoutParams.apply {
                width = newSize
                height = newSize
            }
        }

        valuePickerView.btnValuePickerPlus.apply {
            layoutParams = layoutParams.apply {
                width = newSize
                height = newSize
            }
        }

        buttonsSize = newSize
    }

    private fun setTextSize(newSize: Float) {
        valuePickerView.tvValuePickerValue.apply {
            // Pixel unit because getDimension and the textSize default are already in pixels; any
            // other unit would scale them a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Set before updateDisplay so that later value changes refresh the view too.
        inflated = true

        updateDisplay()

        valuePickerView.btnValuePickerMinus.setOnClick(ValuePickerStepper(this, 0))
        valuePickerView.btnValuePickerPlus.setOnClick(ValuePickerStepper(this, 1))
    }

    internal fun updateDisplay() {
        val valuePickerView: ViewMatarazzoValuePickerBinding = valuePickerView

        with(valuePickerView.btnValuePickerMinus) {
            // Minus button and icon are disabled at the minimum, plus ones at the maximum; e.g.
            // with range 0..99 and value 0, only plus stays enabled.
            isEnabled = currentValue > minValue
        }
        with(valuePickerView.imgValuePickerMinusIcon) {
            isEnabled = currentValue > minValue
        }

        with(valuePickerView.btnValuePickerPlus) {
            isEnabled = currentValue < maxValue
        }
        with(valuePickerView.imgValuePickerPlusIcon) {
            isEnabled = currentValue < maxValue
        }

        with(valuePickerView.tvValuePickerValue) {
            text = currentValue.toString()
        }
    }

}
