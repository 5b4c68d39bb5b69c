/*
 * Provides a themed icon button view whose icon drawable and tint, and for two subclasses its
 * background, follow its enabled, pressed, selected and theme state. Subclasses supply light and
 * dark color sets and call configure from their init, which sets theme, enabled flag and type,
 * then installs the touch listener. Touches on the inflated root go to handleTouch, which repaints
 * for down, up and cancel and passes the event to the inherited touch handling. A click then
 * reaches performClick, which toggles selectedState for Selectable types and calls the stored
 * listener with the new state.
 */
package br.com.pelsavio.components.iconbutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import app.components.common.isLight
import br.com.pelsavio.components.common.ThemeColor.Companion.toThemeColor
import br.com.pelsavio.components.databinding.ViewIconButtonBinding
import extensions.getColorOrThrow
import extensions.getDrawableOrThrow
import app.iconbutton.IconButtonColors
import app.iconbutton.IconButtonState
import app.iconbutton.Normal
import app.iconbutton.Selectable

abstract class BaseIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    internal companion object {
        /**
         * Marks an absent resource: subclasses pass it as the getResourceId default, so a missing
         * icon attribute reaches configure as -1 and counts as not given.
         */
        const val DEFAULT_VALUE = -1
    }

    /**
     * Read through iconButtonColors on every setColors call, so reassigning one takes effect only
     * at the next repaint.
     */
    internal abstract var lightIconButtonColors: IconButtonColors
    internal abstract var darkIconButtonColors: IconButtonColors

    /**
     * Inflated on first access, which is the first icon or color update, usually during configure.
     */
    private val binding by lazy { ViewIconButtonBinding.inflate(LayoutInflater.from(context), this) }

    private var clickListener: ((isSelected: Boolean) -> Unit)? = null
    private var touchCancelListener: (() -> Unit)? = null

    /**
     * performClick toggles this. Assigning it while type is not Selectable throws
     * IllegalStateException, so type must be set first; each assignment redraws the icon.
     */
    var selectedState = false
        set(value) {
            if (type !is Selectable) error("selectedState can only be changed when the type is Selectable")
            field = value

            setIcon(value)
        }

    /**
     * Starts as Normal(DEFAULT_VALUE) without running the setter, and configure replaces it. Each
     * assignment repaints the unpressed colors and the icon for the current selectedState.
     */
    var type: IconButtonState = Normal(DEFAULT_VALUE)
        set(value) {
            field = value
            setColors(false)
            setIcon(selectedState)
        }

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            setColors(false)
        }

    /**
     * Picks the light or dark set from themeColor on every read, so changing themeColor and
     * repainting is enough to switch palettes.
     */
    private val iconButtonColors: IconButtonColors
        get() {
            return if (themeColor.isLight) lightIconButtonColors else darkIconButtonColors
        }

    init {
        // A description already set from XML is kept; only a null or empty one gets the default
        // string.
        if (contentDescription.isNullOrEmpty()) {
            contentDescription = resources.getString(R.string.component_iconButton_defaultContentDescription)
        }

        setClickable(true)
        setFocusable(true)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Repaints with unpressed colors so the disabled palette shows at once; the icon drawable
        // itself is left unchanged.
        setColors(false)
    }

    /*
     * Public Functions
     */

    fun setOnClickListener(clickListener: (isSelected: Boolean) -> Unit) {
        // Attaching a listener also turns clicks and accessibility focus back on if
        // setInteractive(false) removed them.
        setInteractive(true)

        this.clickListener = clickListener
    }

    fun setOnTouchCancelListener(onTouchCancelListener: () -> Unit) {
        touchCancelListener = onTouchCancelListener
    }


    /**
     * handleTouch checks isClickable, so passing false also stops all press feedback and clicks,
     * and hides the view from accessibility services.
     */
    fun setInteractive(interactive: Boolean) {
        isFocusable = interactive
        isClickable = interactive
        importantForAccessibility = if (interactive) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun configure(enabled: Boolean, themeId: Int, typeId: Int, iconDrawable: Int, iconDrawableSelected: Int) {
        // Order matters: themeColor is set before isEnabled and type so their repaints use the
        // right palette. Example: typeId 0 with iconDrawable set and iconDrawableSelected -1 gives
        // Normal, and typeId 1 needs both icons. A typeId 0 with a selected icon, or a missing
        // required icon, throws IllegalStateException; any other typeId throws
        // IllegalArgumentException.
        themeColor = themeId.toThemeColor()
        isEnabled = enabled

        type = when (typeId) {
            0 -> {
                if (iconDrawable != DEFAULT_VALUE) {
                    check(iconDrawableSelected == DEFAULT_VALUE) { "The iconDrawableSelected is unwanted when type is Normal" }
                    Normal(iconDrawable)
                } else {
                    error("The iconDrawable is required when the type is Normal")
                }
            }
            1 -> {
                if (iconDrawable != DEFAULT_VALUE && iconDrawableSelected != DEFAULT_VALUE) {
                    Selectable(iconDrawable, iconDrawableSelected)
                } else {
                    error("The iconDrawable and iconDrawableSelected are required when the type is Selectable")
                }
            }
            else -> throw IllegalArgumentException("Type is limited to Normal or Selectable")
        }

        // Each call sets a new touch listener, replacing any earlier one.
        setupInteractionBehavior()
    }

    /*
     * Private Functions
     */


    private fun setupInteractionBehavior() {
        binding.root.setOnTouchListener { _, event -> handleTouch(this, event) }
    }

    /**
     * Only down, up and cancel are handled; any other action, or a disabled or non-clickable view,
     * returns false. Down shows pressed colors and previews the opposite selection icon (a Normal
     * type ignores the flag), while up and cancel restore the unpressed look. Each handled event
     * goes to the inherited onTouchEvent, whose result is returned.
     */
    private fun handleTouch(button: BaseIconButton, event: MotionEvent): Boolean {
        var consumedEvent = false

        if (button.isEnabled && button.isClickable) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    button.setColors(true)

                    // Set the pressed Icon
                    button.setIcon(!button.selectedState)

                    consumedEvent = super.onTouchEvent(event)
                }
                MotionEvent.ACTION_UP -> {
                    button.setColors(false)
                    // Bring back the normal state; a click that follows redraws it
                    button.setIcon(button.selectedState)

                    consumedEvent = super.onTouchEvent(event)
                }
                MotionEvent.ACTION_CANCEL -> {
                    button.setColors(false)
                    // Bring back the normal state
                    button.setIcon(button.selectedState)

                    // The cancel callback runs after the look is restored and before the event is
                    // passed on.
                    touchCancelListener?.invoke()
                    consumedEvent = super.onTouchEvent(event)
                }
            }
        }

        return consumedEvent
    }

    /**
     * The foreground tint is set on every call. A background drawable is set only for Primary and
     * Secondary, so any other subclass's background values are never read.
     */
    private fun setColors(isPressed: Boolean) {
        setIconColor(
            if (isEnabled) {
                if (isPressed) iconButtonColors.foregroundIconButtonColor.pressed else iconButtonColors.foregroundIconButtonColor.enabled
            } else {
                iconButtonColors.foregroundIconButtonColor.disabled
            }
        )

        if (this is PrimaryIconButton || this is SecondaryIconButton) {
            setBackground(
                if (isEnabled) {
                    if (isPressed) iconButtonColors.backgroundIconButtonDrawable.pressed else iconButtonColors.backgroundIconButtonDrawable.enabled
                } else {
                    iconButtonColors.backgroundIconButtonDrawable.disabled
                }
            )
        }
    }

    /**
     * Takes the flag as a parameter instead of reading selectedState, so handleTouch can show the
     * opposite icon during a press. The icon is drawn as the view's background, which setIconColor
     * tints.
     */
    private fun setIcon(selectedState: Boolean) {
        binding.icon.background = context.getDrawableOrThrow(
            when (val type = type) {
                is Normal -> type.icon
                is Selectable -> if (selectedState) type.iconSelected else type.icon
            }
        )
    }

    private fun setBackground(@DrawableRes drawable: Int) {
        binding.iconButton.background = context.getDrawableOrThrow(drawable)
    }

    private fun setIconColor(@ColorRes color: Int) {
        // Wraps the color in a single-color ColorStateList so the same tint applies in every
        // drawable state.
        val colorIntValue = context.getColorOrThrow(color)
        val iconColor = ColorStateList.valueOf(colorIntValue)
        binding.icon.backgroundTintList = iconColor
    }

    /*
     * Overridded Functions
     */


    final override fun performClick(): Boolean {
        // Example: a Selectable with selectedState false becomes true, and the listener below
        // receives true.
        if (type is Selectable) {
            selectedState = !selectedState
            setIcon(selectedState)
        }

        // The listener runs before the inherited performClick, so it always sees the state after
        // toggling.
        clickListener?.invoke(selectedState)

        return super.performClick()
    }

    final override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Only Selectable types are reported as checkable, and checked mirrors selectedState.
        info?.isCheckable = type is Selectable
        info?.isChecked = selectedState
    }

    final override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)
        event?.isChecked = selectedState
    }
}
