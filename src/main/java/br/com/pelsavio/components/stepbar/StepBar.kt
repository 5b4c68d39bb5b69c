/*
 * A horizontal progress indicator drawn as one segment per step, with the current step drawn
 * larger in the active color. The theme, max and step setters all rebuild the children through
 * updateSegments, and max and step throw when they are given a value outside their range. The
 * content description is regenerated on each rebuild so that it always reads the current step and
 * max.
 */
package br.com.pelsavio.components.stepbar

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import helpers.ParcelListHelper
import br.com.pelsavio.components.R.styleable as ButtonStyleables

class StepBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Choosing a theme swaps the pair of color resources and rebuilds the segments, so a theme
     * change shows at once.
     */
    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            colors = if (ThemeColor.isLight(value)) {
                ParcelListHelper(
                    R.color.matarazzo_white_micro,
                    R.color.matarazzo_white
                )
            } else {
                ParcelListHelper(
                    R.color.matarazzo_grey,
                    R.color.matarazzo_input_stroke
                )
            }
            updateSegments()
        }

    /**
     * Starts with the same pair that the light theme picks, which matches the LIGHT default.
     */
    private var colors: ParcelListHelper =
        ParcelListHelper(R.color.matarazzo_white_micro, R.color.matarazzo_white)

    /**
     * Values outside 3..8 throw IllegalStateException and leave max unchanged. Lowering max below
     * the current step clamps step first. For example, with step 6, setting max to 4 gives step 4;
     * the step setter rebuilds once and this setter rebuilds again.
     */
    var max: Int = 8
        set(value) = if (value in 3..8) {
            field = value
            if (step > value) step = value
            updateSegments()
        } else {
            throw IllegalStateException("Max must be greater than or equals to 3 and less than or equals to 8")
        }

    /**
     * The value is checked against the current max, so when both are raised, max must be set
     * first.
     */
    var step: Int = 1
        set(value) = if (value in 1..max) {
            field = value
            updateSegments()
        } else {
            throw IllegalStateException(
                "Step must be greater than or equals to 1 and less than or equals to %s"
                    .format(max)
            )
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = resources.getDimension(R.dimen.progress_bar).toInt()

        val attributes = context.obtainStyledAttributes(
            attrs,
            ButtonStyleables.StepBar, 0, 0
        )
        themeColor = ThemeColor.fromIndex(
            attributes.getInt(2, ThemeColor.LIGHT.theme)
        )

        // Max is assigned before step, so a step from XML is checked against the max from XML.
        // With max 5, a step of 6 throws during inflation.
        max = attributes.getInt(0, 8)
        step = attributes.getInt(1, 1)

        attributes.recycle()

        // The setters above have already rebuilt several times; this rebuild runs with the final
        // values.
        updateSegments()

        isFocusable = true
        // Formatted from the current step and max, and refreshed on every rebuild. Making the view
        // focusable lets accessibility services read it.
        contentDescription =
            resources.getString(R.string.accessibility_onboarding_active_step, step, max)
    }

    /**
     * Adds one plain colored view. The dimension resources come back as pixels and are truncated
     * to whole pixels by toInt.
     */
    fun addSegment(
        @DimenRes widthSizeRes: Int,
        @DimenRes heightSizeRes: Int,
        @ColorRes colorRes: Int
    ) {
        val configurableView = View(context)
        val width = resources.getDimension(widthSizeRes).toInt()
        val height = resources.getDimension(heightSizeRes).toInt()
        configurableView.layoutParams = LayoutParams(width, height)
        configurableView.background = ColorDrawable(ContextCompat.getColor(context, colorRes))
        addView(configurableView)
    }

    /**
     * Rebuilds from scratch. removeAllViews drops the old segments, so repeated calls never pile
     * them up. For max 4 and step 2, it adds small, gap, large, gap, small, gap, small: 2 × max −
     * 1 = 7 children.
     */
    fun updateSegments() {
        removeAllViews()
        contentDescription =
            resources.getString(R.string.accessibility_onboarding_active_step, step, max)
        for (i in 1..max) {
            if (i == step) {
                addSegment(R.dimen.progress_bar_large, R.dimen.progress_bar_large_height, colors.activeColor)
            } else {
                addSegment(R.dimen.progress_bar_small, R.dimen.progress_bar_small_height, colors.inactiveColor)
            }

            // The check leaves out a gap after the last segment.
            if (i < max) {
                // The gap uses the same dimension for both width and height, and it is transparent
                // so that only spacing shows.
                addSegment(
                    R.dimen.progress_bar_completed_width,
                    R.dimen.progress_bar_completed_width,
                    android.R.color.transparent
                )
            }
        }
    }

}
