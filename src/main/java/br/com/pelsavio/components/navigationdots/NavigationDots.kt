/*
 * A horizontal row of dot views shows which of the `dots` pages is selected, using 1-based
 * positions. Each change to the theme, count or selection removes every child, rebuilds the row
 * and refreshes the content description. The selected dot is large and has up to three medium dots
 * on each side. A small end dot marks further pages beyond those, and transparent spacing views
 * separate the dots.
 */
package br.com.pelsavio.components.navigationdots

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import dots.DotColors
import br.com.pelsavio.components.R.styleable as ButtonStyleables

public class NavigationDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Swaps the colour pair and rebuilds the row at once. Assigning dotColors directly does not
     * rebuild.
     */
    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            dotColors = if (ThemeColor.isLight(value))
                DotColors(R.color.gray_light_8, 2131099749)
            else
                DotColors(R.color.white, 2131099746)
            rebuildDots()
        }

    /**
     * error() throws IllegalStateException for counts below 2.
     */
    var dots: Int = 2
        set(value) {
            if (value < 2) error("Dots must be greater than or equals to 2")
            field = value
            rebuildDots()
        }
    var selectedDot: Int = 1
        set(value) {
            // The check uses the current dots value, so dots must be set before selectedDot.
            if (value !in 1..dots) error("SelectedDot must be greater than or equals to 1 and less than or equals to %s".format(dots))
            field = value
            rebuildDots()
        }
    var dotColors = DotColors(R.color.gray_light_8, R.color.brand_4)
    private val previousDotPosition: Int
        get() = selectedDot - 1

    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = resources.getDimension(R.dimen.navigation_dots_max_height).toInt()
        context.obtainStyledAttributes(attrs, ButtonStyleables.navigationDotsAttrs, 0, 0).apply {
            // The theme, count and selection are assigned in that order, each one rebuilding the
            // row. With dots=5 and selectedDot=4, setting the selection first would fail against
            // the default count of 2.
            themeColor = ThemeColor.fromIndex(getInt(2, themeColor.theme))
            dots = getInt(0, 2)
            selectedDot = getInt(1, 1)
            recycle()
        }

        // Focusable so accessibility services can land on the view and read its position
        // description.
        isFocusable = true
        contentDescription = resources.getString(R.string.matarazzo_navigation_dots_description, selectedDot, dots)
    }

    /**
     * The size is a dimension resource used for both width and height. The colour is a colour
     * resource tinting the dot drawable.
     */
    private fun addDot(size: Int, color: Int) =
        addView(View(context).apply {
            layoutParams = LayoutParams(
                this@NavigationDots.resources.getDimension(size).toInt(),
                this@NavigationDots.resources.getDimension(size).toInt()
            )
            background = ContextCompat.getDrawable(context, R.drawable.dot)
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        })

    private fun rebuildDots() {
        removeAllViews()
        contentDescription = resources.getString(R.string.matarazzo_navigation_dots_description, selectedDot, dots)
        // Worked example with selectedDot=6 and dots=7: a small dot and a spacer; three medium
        // dots, each with a spacer; the primary dot and a spacer; then one medium dot with no
        // spacer after it (6+1 is not below 7); no trailing small dot (10 > 7).
        if (selectedDot > 4) {
            addDot(R.dimen.grey_dot_size, dotColors.unselected)
            addDot(R.dimen.navigation_spacing, android.R.color.transparent)
        }
        if (selectedDot > 1) {
            // Adds min(selectedDot - 1, 3) medium dots, so selectedDot=2 gives one.
            for (i in 1..(if (selectedDot > 3) 3 else previousDotPosition)) {
                addDot(R.dimen.medium_grey_dot_size, dotColors.unselected)
                addDot(R.dimen.navigation_spacing, android.R.color.transparent)
            }
        }
        addDot(R.dimen.primary_dot_size, dotColors.selected)
        if (selectedDot < dots) addDot(R.dimen.navigation_spacing, android.R.color.transparent)
        if (selectedDot < dots) {
            // Adds min(dots - selectedDot, 3) medium dots. The spacer after one is skipped when it
            // stands for the last page.
            for (i in 1..if (dots - selectedDot < 3) dots - selectedDot else 3) {
                addDot(R.dimen.medium_grey_dot_size, dotColors.unselected)
                if (selectedDot + i < dots) addDot(R.dimen.navigation_spacing, android.R.color.transparent)
            }
        }
        // Reached only when at least four pages follow the selection. The third medium dot has
        // already added its spacer because selectedDot + 3 < dots.
        if (selectedDot + 4 <= dots) {
            addDot(R.dimen.grey_dot_size, dotColors.unselected)
        }
    }
}
