/*
 * Custom ConstraintLayout that inflates a floating action button layout and drives its icon,
 * title, content description, container gravity and colors from three public properties. In init
 * the XML attributes are read and assigned to themeColor, type and position. Their setters push
 * the values into the inflated views, so the default property values alone never reach the views.
 * A touch listener on the button swaps between the normal and pressed palettes of the current
 * theme, and on a release inside the button's bounds it calls the stored click lambda. The
 * palettes come from one fixed light/dark table that is looked up on every color change.
 */
package br.com.pelsavio.components.floatingactionbutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewFloatingActionButtonBinding
import extensions.onClick
import app.ui.fab.ExtendedFab
import app.ui.fab.BackgroundColor as FloatingActionButtonBackground
import app.ui.fab.FloatingActionButtonColors
import app.ui.fab.ForegroundColor as FloatingActionButtonForeground
import app.ui.fab.FloatingActionButtonThemeColors
import app.ui.fab.FabContent as FloatingActionButtonType
import app.ui.fab.RegularFab

class MatarazzoFloatingActionButton
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE_RES,
) : ConstraintLayout(context, attrs, defStyle) {
    companion object {
        const val DEFAULT_STYLE_RES = 0
    }

    // Inflates the layout into this view (attachToRoot true) on the first access to binding. The
    // themeColor assignment in init is what first triggers it.
    private val lazyBinding = lazy {
        ViewFloatingActionButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
    // Holds only the latest lambda from setOnClickListener. It stays null until one is set, and
    // until then touches and root clicks invoke nothing.
    private var clickListener: (() -> Unit)? = null

    private val binding: ViewFloatingActionButtonBinding
        get() = lazyBinding.value

    // Fixed palette per theme: each background has separate drawables for the normal and pressed
    // states, while both foregrounds come from default ForegroundColor instances.
    private val themeColors = FloatingActionButtonThemeColors(
        light = FloatingActionButtonColors(
            foreground = FloatingActionButtonForeground(),
            background = FloatingActionButtonBackground(
                normal = R.drawable.background_floating_action_button_light_normal,
                pressed = R.drawable.background_floating_action_button_light_pressed,
            ),
        ),
        dark = FloatingActionButtonColors(
            foreground = FloatingActionButtonForeground(),
            background = FloatingActionButtonBackground(
                normal = R.drawable.background_floating_action_button_dark_normal,
                pressed = R.drawable.background_floating_action_button_dark_pressed,
            ),
        ),
    )

    // Setting this reapplies the unpressed colors of the chosen theme right away.
    var themeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            setColors(pressed = false)
        }

    var type: FloatingActionButtonType = RegularFab(icon = R.drawable.ic_add)
        set(value) {
            field = value
            // The icon drawable is set as the icon view's background, which setColors then tints
            // through backgroundTintList.
            binding.icon.background = ContextCompat.getDrawable(context, field.icon)
            // The title shows only for ExtendedFab; a RegularFab hides it but leaves any earlier
            // title text in place.
            binding.title.isVisible = field is ExtendedFab
            // For an ExtendedFab the visible title text also serves as the description, e.g.
            // ExtendedFab(text = "Add") yields "Add". A RegularFab uses its own
            // contentDescription, which may be null.
            val description = when (val currentType = field) {
                is RegularFab -> currentType.contentDescription
                is ExtendedFab -> {
                    binding.title.text = currentType.text
                    currentType.text
                }
            }
            // Falls back to a default description when none is given
            binding.floatingActionButton.contentDescription =
                if (description.isNullOrBlank()) {
                    context.getString(R.string.floating_action_button_content_description)
                } else {
                    description
                }
        }

    var position = FloatingActionButtonPosition.CENTER
        set(value) {
            field = value
            // CENTER maps to Gravity.CENTER and RIGHT to Gravity.END, so in right-to-left layouts
            // the button sits on the left.
            binding.floatingActionButtonContainer.gravity = when (field) {
                FloatingActionButtonPosition.CENTER -> Gravity.CENTER
                FloatingActionButtonPosition.RIGHT -> Gravity.END
            }
        }

    init {
        // Every read below uses an index into R.styleable.MatarazzoFloatingActionButton, and the
        // array is recycled only after the last read.
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.MatarazzoFloatingActionButton, 0, 0)

        // Theme Color
        val themeColorAttr = attrsArray.getInt(3, themeColor.theme)
        // When the attribute is absent, the current themeColor's theme value is passed back
        // through fromIndex.
        themeColor = ThemeColor.fromIndex(themeColorAttr)

        // Type
        val typeAttr = attrsArray.getInt(1, 0)
        val drawable = attrsArray.getResourceId(2, R.drawable.ic_add)
        val title = attrsArray.getString(4)

        // Type and title must agree. A Regular type with a title, or an Extended type without one
        // (e.g. fabType 1 and no title), fails check with IllegalStateException; any other type
        // value throws IllegalArgumentException.
        type = when (typeAttr) {
            0 -> {
                check(title == null) { "The title is unwanted when type is Regular" }
                RegularFab(icon = drawable)
            }

            1 -> {
                check(title != null) { "The title is required when the type is Extended" }
                ExtendedFab(icon = drawable, text = title)
            }

            else -> throw IllegalArgumentException("fabType is limited to Regular or Extended")
        }
        // Position
        val positionAttr = attrsArray.getInt(0, 0)

        // An unset position reads as 0, i.e. CENTER; any value other than 0 or 1 throws.
        position = when (positionAttr) {
            0 -> FloatingActionButtonPosition.CENTER
            1 -> FloatingActionButtonPosition.RIGHT
            else -> throw IllegalArgumentException("fabPosition is limited to Center or Right")
        }

        attrsArray.recycle()
        // When onTouch returns false, the button's own touch handling still runs.
        binding.floatingActionButton.setOnTouchListener(::onTouch)

        // The root also forwards its clicks, through the onClick extension, to the stored lambda.
        binding.root.onClick {
            clickListener?.invoke()
        }
    }

    // Pressed colors follow the touch; the click listener fires on release
    private fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Moves and other actions return false and leave the colors unchanged.
        return when {
            // A disabled or non-clickable button gets no pressed colors and no click;
            // setOnClickListener marks the button clickable.
            !view.isEnabled || !view.isClickable -> false
            motionEvent.action == MotionEvent.ACTION_DOWN -> {
                setColors(pressed = true)
                // Down, up and cancel are passed to this layout's own onTouchEvent, whose result
                // becomes the listener's return value.
                onTouchEvent(motionEvent)
            }

            motionEvent.action == MotionEvent.ACTION_UP -> {
                setColors(pressed = false)
                // Coordinates are local to the button. Releasing at x = 60 on a 56-pixel-wide
                // button skips the click but still restores the normal colors.
                if (motionEvent.x in 0f..view.width.toFloat() && motionEvent.y in 0f..view.height.toFloat()) {
                    clickListener?.invoke()
                }
                onTouchEvent(motionEvent)
            }

            motionEvent.action == MotionEvent.ACTION_CANCEL -> {
                setColors(pressed = false)
                onTouchEvent(motionEvent)
            }

            else -> false
        }
    }

    // Picks the light or dark palette from themeColor at call time, so a theme change is seen by
    // the next setColors.
    private fun getColors(): FloatingActionButtonColors {
        return when (themeColor) {
            ThemeColor.LIGHT -> themeColors.light
            ThemeColor.DARK -> themeColors.dark
        }
    }

    // Uses one foreground color for both the icon tint and the title text, and swaps the button's
    // background drawable between its normal and pressed versions.
    private fun setColors(pressed: Boolean) {
        binding.icon.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (pressed) getColors().foreground.foregroundPressed else getColors().foreground.foregroundNormal
            )
        )
        binding.title.setTextColor(
            ContextCompat.getColor(
                context,
                if (pressed) getColors().foreground.foregroundPressed else getColors().foreground.foregroundNormal
            )
        )
        binding.floatingActionButton.background = ContextCompat.getDrawable(
            context,
            if (pressed) getColors().background.pressed else getColors().background.normal,
        )
    }

    // Replaces any previous lambda rather than adding to it.
    fun setOnClickListener(clickListener: () -> Unit) {
        binding.floatingActionButton.isClickable = true
        this.clickListener = clickListener
    }
}
