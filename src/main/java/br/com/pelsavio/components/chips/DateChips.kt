/*
 * Shows a date as an abbreviated weekday, a day of month and an abbreviated month, with a spoken
 * description and color states. themeColor picks one of two DateChipColor palettes.
 * foregroundColor and backgroundColor choose entries from it by isEnabled and chipSelected, and
 * updateColors paints them. Setting dateInMilli, chipSelected or the enabled state refreshes the
 * content description. A click passes the current date and selection to one registered callback
 * without changing the selection itself.
 */
package br.com.pelsavio.components.chips

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewDateChipsBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.min
import theme.ChipBackgroundColor
import theme.ChipForegroundColor
import app.theme.DateChipColor

class DateChips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        private const val defaultValue = 0

        // Keeps the first three letters, with the first one capitalized
        fun abbreviate(text: String): String {
            // Shorter input keeps its own length: "ab" gives "Ab", an empty string stays empty,
            // and "DECEMBER" gives "Dec".
            val length = min(text.length, 3)
            return text.lowercase(Locale.ROOT).substring(0, length).replaceFirstChar { it.uppercase() }
        }
    }

    /**
     * First accessed from the themeColor assignment in init, so inflation happens during
     * construction.
     */
    private val binding by lazy { ViewDateChipsBinding.inflate(LayoutInflater.from(context), this, true) }

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            // Light and dark palettes mirror each other: light uses white for regular and selected
            // text, dark uses black. Either way updateColors repaints at once.
            colorPalette = if (ThemeColor.isLight(value)) {
                DateChipColor(
                    defaultForeground = ChipForegroundColor(
                        regular = R.color.white,
                        pressed = R.color.black
                    ),
                    selectedForeground = ChipForegroundColor(
                        regular = R.color.white,
                        pressed = R.color.white
                    ),
                    disabledForeground = ChipForegroundColor(
                        regular = R.color.support_1,
                        pressed = R.color.support_1
                    ),
                    defaultBackground = ChipBackgroundColor(
                        regular = R.drawable.matarazzo_stroke_chip_default_light,
                        pressed = R.color.black,
                        ripple = R.drawable.matarazzo_ripple_chip_default_light
                    ),
                    selectedBackground = ChipBackgroundColor(
                        regular = R.drawable.matarazzo_stroke_chip_selected_light,
                        pressed = R.color.white,
                        ripple = R.drawable.matarazzo_ripple_chip_selected_light
                    ),
                    disabledBackground = ChipBackgroundColor(
                        regular = R.drawable.matarazzo_stroke_chip_disabled_light,
                        pressed = R.color.support_6,
                        ripple = R.drawable.matarazzo_ripple_chip_disabled_light
                    )
                )
            } else {
                DateChipColor(
                    defaultForeground = ChipForegroundColor(
                        regular = R.color.black,
                        pressed = R.color.white
                    ),
                    selectedForeground = ChipForegroundColor(
                        regular = R.color.black,
                        pressed = R.color.black
                    ),
                    disabledForeground = ChipForegroundColor(
                        regular = R.color.support_4,
                        pressed = R.color.support_4
                    ),
                    defaultBackground = ChipBackgroundColor(
                        regular = R.drawable.matarazzo_stroke_chip_default_dark,
                        pressed = R.color.white,
                        ripple = R.drawable.matarazzo_ripple_chip_default_dark
                    ),
                    selectedBackground = ChipBackgroundColor(
                        regular = R.drawable.matarazzo_stroke_chip_selected_dark,
                        pressed = R.color.black,
                        ripple = R.drawable.matarazzo_ripple_chip_selected_dark
                    ),
                    disabledBackground = ChipBackgroundColor(
                        regular = R.drawable.matarazzo_stroke_chip_disabled_dark,
                        pressed = R.color.support_4,
                        ripple = R.drawable.matarazzo_ripple_chip_disabled_dark
                    )
                )
            }
            updateColors()
        }

    /**
     * Defaults to the construction time, but the initializer skips the setter, so labels are only
     * filled once init assigns a value.
     */
    var dateInMilli: Long = Calendar.getInstance().timeInMillis
        set(value) {
            field = value

            // The Calendar uses the default time zone, so the same millis can show different days
            // in different zones.
            val timeInMilliCalendar = Calendar.getInstance()
            timeInMilliCalendar.timeInMillis = dateInMilli

            // Short weekday, two-digit day and short month in the default locale; for an English
            // locale, a Tuesday 5 March gives "Tue", "05" and "Mar" after abbreviate.
            val dayOfWeekFormat = SimpleDateFormat("EE", Locale.getDefault())
            val dayOfMonthFormat = SimpleDateFormat("dd", Locale.getDefault())
            val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())

            with(binding) {
                dayOfWeek.text = abbreviate(dayOfWeekFormat.format(timeInMilliCalendar.time))
                dayOfMonth.text = dayOfMonthFormat.format(timeInMilliCalendar.time)
                month.text = abbreviate(monthFormat.format(timeInMilliCalendar.time))
            }

            // Reads the field, which already holds the new value.
            updateContentDescription()
        }

    /**
     * Holds one callback at a time; it stays null until setOnClickListener is called.
     */
    private var contentClickListener: ((Long, Boolean) -> Unit)? = null

    /**
     * Every assignment, including the one in init and repeats of the same value, recolors,
     * rebuilds the description and announces the state.
     */
    var chipSelected: Boolean = false
        set(value) {
            field = value
            updateColors()
            updateContentDescription()

            val state =
                if (chipSelected) resources.getString(R.string.accessibility_state_true)
                else resources.getString(R.string.accessibility_state_false)
            announceForAccessibility(state)
        }

    /**
     * Equal to the light palette; replaced whenever themeColor is set.
     */
    private var colorPalette: DateChipColor = DateChipColor(
        defaultForeground = ChipForegroundColor(
            regular = R.color.white,
            pressed = R.color.black
        ),
        selectedForeground = ChipForegroundColor(
            regular = R.color.white,
            pressed = R.color.white
        ),
        disabledForeground = ChipForegroundColor(
            regular = R.color.support_1,
            pressed = R.color.support_1
        ),
        defaultBackground = ChipBackgroundColor(
            regular = R.drawable.matarazzo_stroke_chip_default_light,
            pressed = R.color.black,
            ripple = R.drawable.matarazzo_ripple_chip_default_light
        ),
        selectedBackground = ChipBackgroundColor(
            regular = R.drawable.matarazzo_stroke_chip_selected_light,
            pressed = R.color.white,
            ripple = R.drawable.matarazzo_ripple_chip_selected_light
        ),
        disabledBackground = ChipBackgroundColor(
            regular = R.drawable.matarazzo_stroke_chip_disabled_light,
            pressed = R.color.support_6,
            ripple = R.drawable.matarazzo_ripple_chip_disabled_light
        )
    )

    /**
     * Disabled wins over selected: enabled false with chipSelected true still gives
     * disabledForeground.
     */
    private val foregroundColor: ChipForegroundColor
        get() = if (isEnabled) {
            if (chipSelected) colorPalette.selectedForeground else colorPalette.defaultForeground
        } else {
            colorPalette.disabledForeground
        }

    /**
     * Same precedence as foregroundColor: disabled first, then selected, then default.
     */
    private val backgroundColor: ChipBackgroundColor
        get() = if (isEnabled) {
            if (chipSelected) colorPalette.selectedBackground else colorPalette.defaultBackground
        } else {
            colorPalette.disabledBackground
        }

    /**
     * Theme is set first so that the later chipSelected assignment paints with the chosen palette.
     */
    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.dateChips, defaultValue, defaultValue
        ).run {
            themeColor = ThemeColor.withIndex(getInt(R.styleable.dateChips_dateTheme, themeColor.theme))
            // The date attribute is read as a string; a missing value or one that does not parse
            // as a Long falls back to the current time.
            dateInMilli = getString(R.styleable.dateChips_dateMilli)?.toLongOrNull()
                ?: Calendar.getInstance().timeInMillis
            chipSelected = getBoolean(R.styleable.dateChips_chipSelected, false)
            recycle()
        }
        // Reported as a Button; no checkable state is exposed, so selection is only spoken through
        // the description and announcements.
        ViewCompat.setAccessibilityDelegate(binding.root, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        })

        // Passes the current values only; callers must set chipSelected themselves to toggle the
        // chip.
        binding.root.setOnClickListener {
            contentClickListener?.invoke(dateInMilli, chipSelected)
        }
    }

    fun setOnClickListener(contentClickListener: (Long, Boolean) -> Unit) {
        this.contentClickListener = contentClickListener
    }

    /**
     * Both updates read isEnabled, so they must run after super.setEnabled has stored the new
     * state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.root.isEnabled = enabled
        updateColors()
        updateContentDescription()
    }

    /**
     * The weekday uses the regular foreground on the regular background drawable, the divider is a
     * solid fill of the pressed background color, the body gets the ripple drawable, and the day
     * and month use the pressed foreground. For example, light, enabled and unselected gives a
     * white weekday, a black divider and black day and month.
     */
    fun updateColors() {
        with(binding) {
            // Reads each getter once so all views in this pass use the same palette entries.
            val foregroundColor = foregroundColor
            val backgroundColor = backgroundColor

            dayOfWeek.setTextColor(ContextCompat.getColor(context, foregroundColor.regular))
            dayOfWeek.background = ContextCompat.getDrawable(context, backgroundColor.regular)
            divider.background = ColorDrawable(ContextCompat.getColor(context, backgroundColor.pressed))
            bodyContainer.background = ContextCompat.getDrawable(context, backgroundColor.ripple)
            dayOfMonth.setTextColor(ContextCompat.getColor(context, foregroundColor.pressed))
            month.setTextColor(ContextCompat.getColor(context, foregroundColor.pressed))
        }
    }

    /**
     * Builds the description from the full weekday name and the long date in the default locale.
     * The selected-state string is appended only when enabled and selected, so a disabled selected
     * chip reads as the date alone.
     */
    fun updateContentDescription() {
        val selectedDate = resources.getString(
            R.string.accessibility_date_description,
            SimpleDateFormat("EEEE", Locale.getDefault()).format(dateInMilli),
            DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(dateInMilli)
        )
        val accessibilityStatusAndValue =
            if (this.isEnabled && chipSelected) selectedDate + resources.getString(R.string.accessibility_state_true)
            else selectedDate
        // Set on the root, which carries the accessibility delegate and the click listener.
        binding.root.contentDescription = accessibilityStatusAndValue
    }
}
