/*
 * Implements a themed button whose subclasses supply light and dark ButtonColors, with
 * buttonColors picking one set from themeColor on each read. The setters for text, size, icon,
 * loading and theme update the inflated views immediately, and theme, loading and enabled changes
 * repaint through setColors. configure turns raw attribute integers into these properties and then
 * installs the touch listener that shows pressed colors and calls performClick. Until configure
 * runs, that listener is absent, so there is no pressed feedback.
 */
package br.com.pelsavio.components.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.common.ThemeColor
import app.components.common.isDark
import app.components.common.isLight
import br.com.pelsavio.components.common.ThemeColor.Companion.toThemeColor
import br.com.pelsavio.components.databinding.ViewBaseButtonBinding
import br.com.pelsavio.components.loadingspinner.LoadingSpinnerSize
import app.ui.button.ButtonColors
import app.ui.button.ButtonIcon

abstract class BaseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated into this layout on first read, so the first setter or configure call triggers
     * inflation.
     */
    private val binding: ViewBaseButtonBinding by lazy {
        ViewBaseButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    internal abstract var lightButtonColors: ButtonColors
    internal abstract var darkButtonColors: ButtonColors

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            // Repaints with the non-pressed colors of the new theme's set.
            setColors(false)
        }

    var text: String = ""
        set(value) {
            field = value
            binding.buttonText.text = field
        }

    var buttonSize: ButtonSize = ButtonSize.LARGE
        set(value) {
            field = value
            // LARGE fills the parent width while SMALL takes a fixed width from a dimension
            // resource; both set height, text appearance and one square size shared by the two
            // icons.
            when (field) {
                ButtonSize.LARGE -> {
                    binding.button.layoutParams.width = LayoutParams.MATCH_PARENT
                    binding.button.layoutParams.height =
                        resources.getDimension(2131165292).toInt()
                    binding.buttonText.setTextAppearance(2132018389)
                    val iconSize = resources.getDimension(2131165504).toInt()
                    binding.leftIcon.layoutParams.width = iconSize
                    binding.leftIcon.layoutParams.height = iconSize
                    binding.rightIcon.layoutParams.width = iconSize
                    binding.rightIcon.layoutParams.height = iconSize
                }
                ButtonSize.SMALL -> {
                    binding.button.layoutParams.width =
                        resources.getDimension(2131166127).toInt()
                    binding.button.layoutParams.height =
                        resources.getDimension(2131166126).toInt()
                    binding.buttonText.setTextAppearance(2132018391)
                    val iconSize = resources.getDimension(2131166128).toInt()
                    binding.leftIcon.layoutParams.width = iconSize
                    binding.leftIcon.layoutParams.height = iconSize
                    binding.rightIcon.layoutParams.width = iconSize
                    binding.rightIcon.layoutParams.height = iconSize
                }
            }
        }

    var loading = false
        set(value) {
            field = value
            if (field) {
                // Spinner settings are read from buttonSize and themeColor at this moment, so
                // changing those later while loading leaves the spinner unchanged; a SMALL button
                // gets a SMALL spinner.
                binding.loadingSpinner.size = (if (buttonSize == ButtonSize.LARGE) LoadingSpinnerSize.MEDIUM else LoadingSpinnerSize.SMALL)
                // DARK only for a SecondaryButton on a dark theme; every other button, on either
                // theme, gets LIGHT.
                binding.loadingSpinner.themeColor = (
                    if (themeColor.isDark && this@BaseButton is SecondaryButton) ThemeColor.DARK else ThemeColor.LIGHT
                )

                announceForAccessibility(resources.getString(2131951646))
            }

            // Runs for both true and false, so clearing loading restores the content, clickability
            // and enabled or disabled colors.
            setColors(false)
            isClickable = !field
            binding.buttonContent.visibility = if (!field) VISIBLE else GONE
            binding.loadingSpinner.visibility = if (!field) GONE else VISIBLE
        }

    init {
        // loading is already initialized above, so the button starts clickable.
        isClickable = !loading
        isFocusable = true
    }

    var icon: ButtonIcon? = null
        set(value) {
            field = value
            // Both icons are hidden first, so a null icon hides them and switching sides leaves
            // only one visible.
            binding.leftIcon.visibility = GONE
            binding.rightIcon.visibility = GONE
            field?.let {
                when (it.position) {
                    IconPosition.LEFT -> {
                        // Set as background so setIconColor can tint it through
                        // backgroundTintList.
                        binding.leftIcon.background =
                            ContextCompat.getDrawable(context, it.drawable)
                        binding.leftIcon.visibility = VISIBLE
                    }
                    IconPosition.RIGHT -> {
                        binding.rightIcon.background =
                            ContextCompat.getDrawable(context, it.drawable)
                        binding.rightIcon.visibility = VISIBLE
                    }
                }
            }
        }

    internal val buttonColors: ButtonColors
        get() =
            if (themeColor.isLight) lightButtonColors else darkButtonColors

    private fun setBackground(drawableId: Int) {
        binding.button.background = ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * Tints both icons even when hidden, so an icon shown later already carries the current color.
     */
    private fun setIconColor(colorId: Int) {
        val tint = ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
        binding.leftIcon.backgroundTintList = tint
        binding.rightIcon.backgroundTintList = tint
    }

    private fun setTextColor(colorId: Int) {
        binding.buttonText.setTextColor(ContextCompat.getColor(context, colorId))
    }

    private fun setColors(isPressed: Boolean) {
        val textColor = when {
            // Disabled colors apply only when not loading; a disabled button that is loading shows
            // its enabled colors.
            !isEnabled && !loading -> buttonColors.text.disabled
            isPressed -> buttonColors.text.pressed
            else -> buttonColors.text.enabled
        }

        val backgroundColor = when {
            !isEnabled && !loading -> buttonColors.background.disabled
            isPressed -> buttonColors.background.pressed
            else -> buttonColors.background.enabled
        }

        setTextColor(textColor)
        // Icons reuse the text color id.
        setIconColor(textColor)
        setBackground(backgroundColor)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Repaints so the colors follow enablement; false because no press is in progress.
        setColors(false)
    }

    /**
     * The form the buttons call, with the attribute names. The unused vararg only keeps its signature
     * apart from the one below.
     */
    internal fun configure(
        theme: Int,
        textProperty: String,
        defaultEnabled: Boolean,
        iconPosition: Int,
        iconDrawable: Int,
        size: Int,
        vararg none: Unit,
    ) = configure(theme, textProperty, defaultEnabled, iconPosition, iconDrawable, size)

    internal fun configure(
        currentThemeColor: Int,
        textAttr: String,
        isEnabled: Boolean,
        iconPosition: Int,
        iconResId: Int,
        currentSize: Int,
    ) {
        // Theme is applied before isEnabled, so the repaint triggered by setEnabled uses the
        // chosen color set.
        this.themeColor = currentThemeColor.toThemeColor()
        this.text = textAttr
        this.isEnabled = isEnabled

        // -1 means the attribute was not informed
        val icon: ButtonIcon? = when (iconPosition) {
            // Position 0 maps to LEFT and 1 to RIGHT, each requiring a drawable; iconPosition 0
            // with iconResId -1 fails check with IllegalStateException.
            0 -> {
                check(iconResId != -1) { "The iconDrawable is required when the iconPosition is informed" }
                ButtonIcon(position = IconPosition.LEFT, drawable = iconResId)
            }
            1 -> {
                check(iconResId != -1) { "The iconDrawable is required when the iconPosition is informed" }
                ButtonIcon(position = IconPosition.RIGHT, drawable = iconResId)
            }
            -1 -> {
                // A drawable without a position, such as iconResId set while iconPosition is -1,
                // also throws IllegalStateException; any other position throws
                // IllegalArgumentException.
                check(iconResId == -1) { "The iconPosition is required when the iconDrawable is informed" }
                null
            }
            else -> throw IllegalArgumentException("iconPosition is limited to Left or Right")
        }
        this.icon = icon

        // 0 and 1 match the ButtonSize codes of LARGE and SMALL.
        val buttonSize: ButtonSize = when (currentSize) {
            0 -> ButtonSize.LARGE
            1 -> ButtonSize.SMALL
            else -> throw IllegalArgumentException("Size is limited to Large or Small")
        }
        this.buttonSize = buttonSize

        // Installed only here, so a button never configured shows no pressed colors. Events are
        // left unconsumed while disabled or loading. Pressed colors last from ACTION_DOWN until
        // ACTION_UP or ACTION_CANCEL, and ACTION_UP inside the bounds fires performClick.
        binding.root.setOnTouchListener { _, event ->
            if (!this@BaseButton.isEnabled || loading) return@setOnTouchListener false

            // Any other action, such as ACTION_MOVE, returns false and is left unconsumed.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    setColors(true)
                    true
                }
                MotionEvent.ACTION_UP -> {
                    setColors(false)
                    val root = binding.root
                    // Bounds are half-open: on a 200 pixel wide root, x = 199.5 clicks but x = 200
                    // does not.
                    if (event.x >= 0 && event.y >= 0 && event.x < root.width && event.y < root.height) performClick()
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    setColors(false)
                    true
                }
                else -> false
            }
        }
    }
}
