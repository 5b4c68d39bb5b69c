/*
 * Numeric stepper view with minus and plus buttons around a text that shows the current value.
 * Every change goes through the currentValue setter, whether it comes from a tap, from a held
 * button repeating every 100 ms or from code. The setter clamps to minimum..maximum, refreshes
 * buttons and text, then reports old and new values to onValueChanged. Repeats are posted on the
 * view's handler with this view as token, so cancelRepeat removes just those on release, at a
 * bound or on detach.
 */
package br.com.pelsavio.components.quantityselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewQuantitySelectorBinding
import br.com.pelsavio.components.R.styleable as ButtonStyleables

class QuantitySelector @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle) {

  private val binding: ViewQuantitySelectorBinding by lazy {
    ViewQuantitySelectorBinding.inflate(LayoutInflater.from(context), this, true)
  }

  var themeColor = ThemeColor.LIGHT
    set(value) {
      field = value
      binding.apply {
        when (value) {
          ThemeColor.LIGHT -> {
            minus.themeColor = value
            plus.themeColor = value
            quantity.setTextColor(ContextCompat.getColor(context, R.color.quantity_light))
          }

          ThemeColor.DARK -> {
            minus.themeColor = value
            plus.themeColor = value
            quantity.setTextColor(ContextCompat.getColor(context, R.color.quantity_dark))
          }
        }
      }
    }

  /**
   * Only negatives are clamped; changing this bound neither re-clamps currentValue nor refreshes
   * the buttons.
   */
  var minimum: Int = 0
    set(value) {
      field = if (value < 0) 0 else value
    }

  var maximum: Int = 999
    set(value) {
      field = if (value > 999) 999 else value
    }

  /**
   * Only disables the plus button once currentValue reaches it; code can still assign larger
   * values, since coercion uses maximum.
   */
  var limited: Int = 999
    set(value) {
      field = if (value > 999) 999 else value
      refreshButtons()
    }

  var onValueChanged: ((oldValue: Int, newValue: Int) -> Unit)? = null

  /** Same as assigning [onValueChanged]. */
  fun setOnValueChangedListener(listener: (oldValue: Int, newValue: Int) -> Unit) {
    onValueChanged = listener
  }

  var currentValue: Int = DEFAULT_VALUE
    set(value) {
      val oldValue = field
      // minimum must not exceed maximum or coerceIn throws; with bounds 0..10, assigning 15 stores
      // 10. The listener fires even when the stored value is unchanged.
      field = value.coerceIn(minimum, maximum)

      refreshButtons()

      onValueChanged?.invoke(oldValue, field)
    }

  init {
    context.obtainStyledAttributes(
      attrs, ButtonStyleables.quantitySelectorAttrs, 0, 0
    ).apply {
      getInt(3, themeColor.theme).let { i ->
        themeColor = ThemeColor.fromIndex(i)
      }

      // Bounds are read before currentValue so the initial value is clamped against them.
      minimum = getInt(2, 0)
      maximum = getInt(1, 999)
      currentValue = getInt(0, DEFAULT_VALUE)
      recycle()
    }

    binding.apply {
      minus.setOnClickListener { currentValue -= 1 }
      plus.setOnClickListener { currentValue += 1 }

      // Returning true consumes the long click, so releasing the button does not also trigger the
      // single-step click.
      minus.setOnLongClickListener {
        scheduleRepeat(QuantitySelectorHoldingAction.DECREMENT)
        true
      }

      plus.setOnLongClickListener {
        scheduleRepeat(QuantitySelectorHoldingAction.INCREMENT)
        true
      }

      minus.setOnTouchCancelListener { cancelRepeat() }
      plus.setOnTouchCancelListener { cancelRepeat() }
    }

    binding.minus.contentDescription =
      resources.getString(R.string.quantity_selector_decrement_description)
    binding.plus.contentDescription =
      resources.getString(R.string.quantity_selector_increment_description)
  }

  override fun onDetachedFromWindow() {
    cancelRepeat()
    super.onDetachedFromWindow()
  }

  fun scheduleRepeat(action: QuantitySelectorHoldingAction) {
    // Steps only while there is room in that direction: from 8 with maximum 10, increments reach
    // 9, then 10, and the next check cancels. With no handler, as when the view is detached,
    // nothing is scheduled.
    if ((action == QuantitySelectorHoldingAction.DECREMENT && currentValue > minimum) ||
      (action == QuantitySelectorHoldingAction.INCREMENT && currentValue < maximum)) {
      // Keeps stepping the value while the button is held down
      handler?.let { h ->
        HandlerCompat.postDelayed(h, {
          when (action) {
            QuantitySelectorHoldingAction.DECREMENT -> currentValue -= 1
            QuantitySelectorHoldingAction.INCREMENT -> currentValue += 1
          }
          scheduleRepeat(action)
        }, this@QuantitySelector, 100L)
      }
    } else {
      cancelRepeat()
    }
  }

  fun cancelRepeat() {
    // Removes only callbacks posted with this view as token, leaving other work on the view's
    // handler alone.
    handler?.removeCallbacksAndMessages(this)
  }

  fun refreshButtons() {
    binding.apply {
      minus.isEnabled = currentValue > minimum
      plus.isEnabled = currentValue < maximum && currentValue < limited
      quantity.text = currentValue.toString()
      quantity.contentDescription =
        resources.getString(R.string.quantity_selector_number_description, currentValue)
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
