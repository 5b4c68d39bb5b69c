/*
 * Implements a ConstraintLayout-based text button with an optional left or right icon, whose look
 * follows four properties: themeColor, type, buttonSize and selectedState. Construction inflates
 * the layout, then reads and validates the XML attributes, failing on any inconsistent icon setup.
 * Setting themeColor or type rebuilds stateColors and repaints, and setColors paints text and
 * icons with the disabled, pressed or enabled color. A touch listener previews the pressed look
 * and a release inside the bounds calls performClick, which flips selectedState for Selectable
 * types before notifying the Kotlin callback.
 */
package br.com.pelsavio.components.button

import app.ui.button.ButtonForegroundState
import app.ui.button.ButtonStateBase
import app.ui.button.ButtonStyle
import app.ui.button.DefaultButtonState.INSTANCE as Default
import app.ui.button.RemoveAction
import app.ui.button.Selectable
import br.com.pelsavio.components.R.styleable as ButtonStyleables

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import br.com.pelsavio.components.R
import br.com.pelsavio.components.button.ButtonSize.LARGE
import br.com.pelsavio.components.button.ButtonSize.SMALL
import br.com.pelsavio.components.button.IconPosition.LEFT
import br.com.pelsavio.components.button.IconPosition.RIGHT
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.common.ThemeColor.LIGHT
import br.com.pelsavio.components.databinding.ViewTertiaryButtonBinding

class TertiaryButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private var clickListener: ((selectedState: Boolean) -> Unit)? = null
    // Declared before the init block, so the views already exist when the setters called during
    // init reach them.
    private val binding = ViewTertiaryButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var text = ""
        set(value) {
            field = value
            binding.buttonText.text = value
        }

    // Any assignment, even of the current value, throws unless the type is Selectable, so for
    // every other type this stays false.
    var selectedState = false
        set(value) {
            if (type !is Selectable) {
                throw IllegalStateException("selectedState can only be changed when the type is Selectable")
            }

            field = value
            setIcon(value)
        }

    // Starts as the light, non-RemoveAction set that updateStateColors would build, and is
    // replaced whenever themeColor or type changes.
    private var stateColors = ButtonForegroundState(R.color.basic_light_0, R.color.secondary, R.color.grey_04)

    var themeColor = LIGHT
        set(value) {
            field = value
            // stateColors must be rebuilt before setColors reads them, or the previous theme's
            // colors would be painted.
            updateStateColors()
            setColors()
        }

    var buttonSize = LARGE
        set(value) {
            field = value
            when (value) {
                LARGE -> {
                    binding.buttonText.setTextAppearance(R.style.HeadingXSRegular)
                    // The dimension is truncated to whole pixels, and both icons are resized even
                    // when hidden, so a later change of icon position keeps the size.
                    val iconSize = resources.getDimension(R.dimen.xs_back_icon_size).toInt()
                    binding.run {
                        leftIcon.layoutParams.width = iconSize
                        leftIcon.layoutParams.height = iconSize

                        rightIcon.layoutParams.width = iconSize
                        rightIcon.layoutParams.height = iconSize
                    }
                }
                SMALL -> {
                    binding.buttonText.setTextAppearance(R.style.HeadingXXSRegular)
                    val iconSize = resources.getDimension(R.dimen.xxs_back_icon_size).toInt()
                    binding.run {
                        leftIcon.layoutParams.width = iconSize
                        leftIcon.layoutParams.height = iconSize

                        rightIcon.layoutParams.width = iconSize
                        rightIcon.layoutParams.height = iconSize
                    }
                }
            }
        }

    // Default hides both icons; the other types carry a position and drawable, and Selectable adds
    // a drawable for the selected state.
    var type: ButtonStateBase = Default
        set(value) {
            field = value
            updateStateColors()
            setColors()
            setIcon(selectedState)
        }

    init {
        context.obtainStyledAttributes(attrs, ButtonStyleables.TertiaryButton, 0, 0).apply {
            // Theme is set first so stateColors fit it before isEnabled triggers setColors through
            // the setEnabled override; -1 resource ids mean the drawable attribute was not given.
            val theme = getInt(6, LIGHT.theme)
            themeColor = ThemeColor.fromIndex(theme)
            val textProperty = getString(5).orEmpty()
            text = textProperty
            isEnabled = getBoolean(0, true)
            val typeIndex = getInt(7, 0)
            val iconPosition = getInt(3, -1)
            val iconDrawable = getResourceId(1, -1)
            val iconDrawableSelected = getResourceId(2, -1)

            val position =
                when (iconPosition) {
                    -1 -> null
                    0 -> LEFT
                    1 -> RIGHT
                    else -> throw IllegalArgumentException("iconPosition is limited to Left or Right")
                }

            // Type 0 needs either a position with iconDrawable or neither, 1 needs a position and
            // both drawables, and 2 needs a position and iconDrawable but no selected drawable;
            // check and checkNotNull throw, so for example type 0 with iconDrawable but no
            // iconPosition fails inflation.
            type =
                when (typeIndex) {
                    0 -> {
                        if (position != null) {
                            check(iconDrawable != -1) { "The iconDrawable is required when the iconPosition is informed" }
                            check(iconDrawableSelected == -1) {
                                "The iconDrawableSelected is unwanted when type is Normal"
                            }
                            ButtonStyle(position, iconDrawable)
                        } else {
                            check(iconDrawable == -1 && iconDrawableSelected == -1) {
                                "The iconPosition is required when the iconDrawable or iconDrawableSelected is informed"
                            }
                            Default
                        }
                    }
                    1 -> {
                        checkNotNull(position) { "iconPosition is required when the type is Selectable" }
                        check(iconDrawable != -1 && iconDrawableSelected != -1) {
                            "The iconDrawable and iconDrawableSelected are required when the type is Selectable"
                        }
                        Selectable(position, iconDrawable, iconDrawableSelected)
                    }
                    2 -> {
                        checkNotNull(position) { "iconPosition is required when the type is Remove Action" }
                        check(iconDrawable != -1) { "The iconDrawable is required when the type is RemoveAction" }
                        check(iconDrawableSelected == -1) {
                            "The iconDrawableSelected is unwanted when type is RemoveAction"
                        }
                        RemoveAction(position, iconDrawable)
                    }
                    else -> throw IllegalArgumentException("Type is limited to Normal, Selectable or RemoveAction")
                }

            // Unknown size codes throw instead of falling back; LARGE is used only when the
            // attribute is absent.
            val sizeIndex = getInt(4, LARGE.code)
            buttonSize = if (sizeIndex == LARGE.code) {
                LARGE
            } else if (sizeIndex == SMALL.code) {
                SMALL
            } else {
                throw IllegalArgumentException("Size is limited to Large or Small")
            }

            // handleTouch receives this button, not the touched view, so it works on the button's
            // own state.
            binding.root.setOnTouchListener { _, event -> handleTouch(this@TertiaryButton, event) }
            recycle()
        }

        isClickable = true
        isFocusable = true
    }

    // Disabled wins over pressed, so a disabled button never shows the pressed color; the label
    // and both icons get the same resource.
    private fun setColors(isPressed: Boolean = false) {
        val colorToSet =
            when {
                isEnabled.not() -> stateColors.disabled
                isPressed -> stateColors.pressed
                else -> stateColors.enabled
            }
        setTextColor(colorToSet)
        setIconColor(colorToSet)
    }

    // Takes the state to draw as a parameter so handleTouch can preview the opposite state without
    // changing selectedState; only the Selectable branch uses it.
    private fun setIcon(selectedState: Boolean) {
        when (type) {
            Default -> {
                binding.leftIcon.visibility = View.GONE
                binding.rightIcon.visibility = View.GONE
            }
            is ButtonStyle -> {
                // The cast is needed because type is a mutable property, which Kotlin will not
                // smart-cast.
                val buttonTypeNormal = type as ButtonStyle
                setIconResource(
                    position = buttonTypeNormal.position,
                    iconResource = buttonTypeNormal.drawableRes
                )
            }
            is Selectable -> {
                val buttonTypeSelectable = type as Selectable
                setIconResource(
                    position = buttonTypeSelectable.position,
                    iconResource =
                    if (selectedState) {
                        buttonTypeSelectable.selectedDrawableRes
                    } else {
                        buttonTypeSelectable.drawableRes
                    }
                )
            }
            is RemoveAction -> {
                val buttonTypeRemove = type as RemoveAction
                setIconResource(
                    position = buttonTypeRemove.position,
                    iconResource = buttonTypeRemove.drawableRes
                )
            }
        }
    }

    private fun setIconColor(color: Int) {
        binding.run {
            val iconColor = ContextCompat.getColor(context, color)
            val iconsColorState = ColorStateList.valueOf(iconColor)
            // The background is tinted because setIconResource installs the icon as the view
            // background.
            leftIcon.backgroundTintList = iconsColorState
            rightIcon.backgroundTintList = iconsColorState
        }
    }

    private fun setTextColor(color: Int) {
        binding.buttonText.setTextColor(ContextCompat.getColor(context, color))
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)
        event?.let {
            it.isChecked = selectedState
        }
    }

    // Checkable only for Selectable types; checked mirrors selectedState, which stays false for
    // the others.
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.let {
            it.isCheckable = type is Selectable
        }
        info?.let {
            it.isChecked = selectedState
        }
    }

    override fun performClick(): Boolean {
        if (type is Selectable) {
            selectedState = !selectedState
            setIcon(selectedState)
        }

        // Runs after the toggle, so the callback gets the new state; non-Selectable buttons always
        // pass false.
        clickListener?.invoke(selectedState)

        // super.performClick still runs any View.OnClickListener and sends the click accessibility
        // event.
        return super.performClick()
    }

    // Repaints on each change so the disabled color appears or clears at once.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setColors()
    }

    fun setOnClickListener(clickListener: (selectedState: Boolean) -> Unit) {
        this.clickListener = clickListener
    }

    // Only rebuilds stateColors and paints nothing, so callers must follow it with setColors;
    // RemoveAction gets the attention colors, other types the neutral set.
    fun updateStateColors() {
        if (type is RemoveAction) {
            stateColors =
                if (ThemeColor.isLight(themeColor)) {
                    ButtonForegroundState(R.color.attention_enable, R.color.attention_pressed, R.color.grey_04)
                } else {
                    ButtonForegroundState(R.color.attention_enable_dark, R.color.attention_pressed, R.color.grey_05)
                }
        } else {
            stateColors =
                if (ThemeColor.isLight(themeColor)) {
                    ButtonForegroundState(R.color.basic_light_0, R.color.secondary, R.color.grey_04)
                } else {
                    ButtonForegroundState(R.color.basic_dark_1, R.color.basic_dark_3, R.color.grey_05)
                }
        }
    }

    // Shows one side and hides the other without checking type, so a later setIcon, from a type or
    // selection change or a touch, replaces what this drew.
    fun setIconResource(
        position: IconPosition,
        @DrawableRes iconResource: Int,
    ) {
        when (position) {
            LEFT -> {
                binding.rightIcon.visibility = View.GONE
                binding.leftIcon.background = ContextCompat.getDrawable(context, iconResource)
                binding.leftIcon.visibility = View.VISIBLE
            }
            RIGHT -> {
                binding.leftIcon.visibility = View.GONE
                binding.rightIcon.background = ContextCompat.getDrawable(context, iconResource)
                binding.rightIcon.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        // Shows the pressed colors and the toggled icon while touched; a release inside the bounds performs the click.
        private fun handleTouch(
            button: TertiaryButton,
            event: MotionEvent,
        ): Boolean {
            // Returning false leaves the touch unconsumed, so a disabled button shows no pressed
            // color and never clicks.
            if (button.isEnabled.not()) {
                return false
            }

            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    button.setColors(isPressed = true)
                    // Previews the icon after the toggle; non-Selectable types ignore the flag.
                    button.setIcon(selectedState = button.selectedState.not())
                    true
                }
                MotionEvent.ACTION_UP -> {
                    button.setColors()
                    val root = button.binding.root
                    // Coordinates are relative to the root, so with a 200 by 48 root a release at
                    // x = 210 is outside: no click, and the icon reverts to the current state.
                    if (event.x >= 0 && event.y >= 0 && event.x < root.width && event.y < root.height) {
                        button.performClick()
                    } else {
                        button.setIcon(selectedState = button.selectedState)
                    }
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    button.setColors()
                    // A cancelled gesture restores the normal color and the icon for the unchanged
                    // selectedState.
                    button.setIcon(selectedState = button.selectedState)
                    true
                }
                else -> false
            }
        }
    }
}
