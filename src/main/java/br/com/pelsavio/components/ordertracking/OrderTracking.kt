/*
 * A vertical LinearLayout that renders a list of steps as stacked rows, with a divider row between
 * each pair and each row styled by whether it lies before, at or after the current step index.
 * Assigning themeColor swaps the private colour set and rebuilds; assigning orderTrackingSteps
 * validates the size and current index first and then rebuilds. rebuildSteps clears every child
 * and asks createStepView for each row; createStepView reads both themeColors and
 * orderTrackingSteps. The first build happens in init, when the theme read from XML attributes is
 * assigned through the themeColor setter.
 */
package br.com.pelsavio.components.ordertracking

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewOrderTrackingCurrentErrorBinding
import br.com.pelsavio.components.databinding.ViewOrderTrackingDividerBinding
import br.com.pelsavio.components.databinding.ViewOrderTrackingPreviousNextBinding
import androidx.core.content.ContextCompat
import app.ordertracking.model.OrderTrackingColors
import app.ordertracking.model.OrderTrackingStep
import app.ordertracking.model.OrderTrackingSteps
import br.com.pelsavio.components.R.styleable as ButtonStyleables

@Suppress("unused")
class OrderTracking @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * The property initializer bypasses the setter, so no views exist until init assigns this
     * property.
     */
    var themeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            themeColors = when (value) {
                ThemeColor.LIGHT -> OrderTrackingColors(
                    2131099748,
                    2131099748,
                    2131099743,
                    2131099711,
                    2131099748,
                    2131099745
                )
                ThemeColor.DARK -> OrderTrackingColors(
                    2131099741,
                    2131099741,
                    2131099746,
                    2131099709,
                    2131099741,
                    2131099742
                )
            }

            // Runs after themeColors is replaced so the rebuilt rows pick up the new colours.
            rebuildSteps()
        }

    /**
     * The default three blank steps skip the setter, so they are neither validated nor rendered
     * until the first rebuild.
     */
    var orderTrackingSteps: OrderTrackingSteps = OrderTrackingSteps(
        listOf(
            OrderTrackingStep(),
            OrderTrackingStep(),
            OrderTrackingStep()
        )
    )
        set(value) {
            // check throws IllegalStateException before the field changes; for example, lists of 2
            // or 9 steps are rejected and the old steps stay on screen.
            check(value.steps.size in 3..8) {
                "OrderTrackingSteps must be greater than or equals to 3 and less than or equals to 8"
            }
            // With 5 steps, lastIndex is 4, so currentStep must be 0 to 4, and 4 is the bound
            // formatted into the message.
            check(value.currentStep in 0..value.steps.lastIndex) {
                String.format(
                    "CurrentStep must be greater than or equals to 0 and less than or equals to %s",
                    value.steps.lastIndex
                )
            }

            // Assigned only after both checks pass, so rebuildSteps never sees an out-of-range
            // current index from this setter.
            field = value
            rebuildSteps()
        }

    /**
     * Its initial values match the LIGHT branch, so a palette already exists when init triggers
     * the first rebuild.
     */
    private var themeColors: OrderTrackingColors = OrderTrackingColors(
        2131099748,
        2131099748,
        2131099743,
        2131099711,
        2131099748,
        2131099745
    )

    init {
        // Captures the default before the attribute is read, so it serves as the fallback when the
        // XML sets no theme.
        val resolvedThemeColor = themeColor
        orientation = VERTICAL
        // The dimension is truncated to whole pixels and used as equal top and bottom padding.
        val tenDp: Int = resources.getDimension(2131166132).toInt()
        setPadding(0, tenDp, 0, tenDp)
        // The returned TypedArray must be recycled once read, which happens just below.
        val attributeSet = context.obtainStyledAttributes(
            attrs, ButtonStyleables.ORDER_TRACKING, 0, 0
        )

        // Reads index 0 of the styleable array, defaulting to the current theme's index; the
        // assignment runs the setter and builds the first rows.
        themeColor = ThemeColor.fromIndex(attributeSet.getInt(0, resolvedThemeColor.theme))

        attributeSet.recycle()

        contentDescription = ""
    }

    /**
     * Inflates one row for the step at index, picking the layout by state and setting line
     * visibility, colours and an accessibility description. It reads orderTrackingSteps for size
     * and lastIndex, so index must belong to the current list.
     */
    private fun createStepView(
        index: Int,
        orderTrackingStep: OrderTrackingStep,
        step: OrderTrackStepType,
    ): View {
        val root = when (step) {
            OrderTrackStepType.PREVIOUS, OrderTrackStepType.NEXT -> {
                // Inflated with attachToRoot false so the parent's layout params apply while
                // rebuildSteps decides when to add it.
                val binding = ViewOrderTrackingPreviousNextBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false
                )
                // The first row has no line above it and the last none below; with 3 steps, index
                // 0 hides topLine and index 2 hides bottomLine.
                binding.topLine.isVisible = index != 0
                binding.bottomLine.isVisible = index != orderTrackingSteps.steps.lastIndex

                binding.dot.setImageResource(
                    if (step == OrderTrackStepType.PREVIOUS) 2131231392 else 2131231391
                )
                binding.title.text = ""
                // A null description leaves the description view as the layout inflated it.
                orderTrackingStep.description?.let {
                    binding.description.text = it
                    binding.description.isVisible = true
                }

                // Both lines and the dot share one colour, so a previous or next row looks
                // uniform.
                val color = if (step == OrderTrackStepType.PREVIOUS) {
                    themeColors.previousColor
                } else {
                    themeColors.nextColor
                }
                binding.topLine.backgroundTintList = createTintList(color)
                binding.bottomLine.backgroundTintList = createTintList(color)
                binding.dot.imageTintList = createTintList(color)
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        context,
                        themeColors.titleColor
                    )
                )
                binding.description.setTextColor(
                    ContextCompat.getColor(
                        context,
                        themeColors.descriptionColor
                    )
                )
                binding.root
            }

            OrderTrackStepType.CURRENT, OrderTrackStepType.ERROR -> {
                val binding = ViewOrderTrackingCurrentErrorBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false
                )
                binding.topLine.isVisible = index != 0
                binding.bottomLine.isVisible = index != orderTrackingSteps.steps.lastIndex

                if (step == OrderTrackStepType.CURRENT) {
                    binding.dot.setImageResource(2131231389)
                    binding.title.setTextAppearance(2132018381)
                } else {
                    binding.dot.setImageResource(2131231146)
                    binding.title.setTextAppearance(2132018379)
                }
                binding.title.text = ""

                orderTrackingStep.description?.let {
                    binding.description.text = it
                    binding.description.isVisible = true
                }

                // The line above uses the previous colour and the line below uses the next colour,
                // so the row joins finished steps above to upcoming ones below.
                binding.topLine.backgroundTintList = createTintList(themeColors.previousColor)
                binding.bottomLine.backgroundTintList = createTintList(themeColors.nextColor)
                binding.dot.imageTintList = if (step == OrderTrackStepType.CURRENT) {
                    createTintList(themeColors.currentColor)
                } else {
                    createTintList(themeColors.errorColor)
                }
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        context,
                        themeColors.titleColor
                    )
                )
                binding.description.setTextColor(
                    ContextCompat.getColor(
                        context,
                        themeColors.descriptionColor
                    )
                )
                binding.root
            }
        }

        // Position is 1-based: index 2 of 5 steps passes 3 and 5, followed by the description or
        // an empty string and the state label.
        root.contentDescription = resources.getString(
            2131951667,
            index + 1,
            orderTrackingSteps.steps.size,
            "",
            orderTrackingStep.description ?: "",
            resources.getString(
                when (step) {
                    OrderTrackStepType.PREVIOUS -> 2131951668
                    OrderTrackStepType.NEXT -> 2131951666
                    OrderTrackStepType.CURRENT -> 2131951664
                    OrderTrackStepType.ERROR -> 2131951665
                }
            )
        )
        return root
    }

    /**
     * Turns a colour resource, resolved against the context, into a state list with that single
     * colour for every state.
     */
    private fun createTintList(@ColorRes color: Int): ColorStateList {
        return ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    /**
     * Rebuilds the whole list, so n steps always produce 2n - 1 children; 4 steps yield 4 rows and
     * 3 dividers.
     */
    private fun rebuildSteps() {
        removeAllViews()
        orderTrackingSteps.steps.forEachIndexed { index, step ->
            when {
                // This loop assigns only PREVIOUS, CURRENT or NEXT and never ERROR.
                index < orderTrackingSteps.currentStep -> addView(
                    createStepView(
                        index,
                        step,
                        OrderTrackStepType.PREVIOUS
                    )
                )

                index == orderTrackingSteps.currentStep -> addView(createStepView(index, step, OrderTrackStepType.CURRENT))
                else -> addView(createStepView(index, step, OrderTrackStepType.NEXT))
            }

            // Divider after every step but the last, tinted by whether it lies before the current step
            if (index != orderTrackingSteps.steps.lastIndex) {
                // With currentStep 2, the dividers after rows 0 and 1 take the previous colour and
                // the divider after row 2 takes the next colour.
                val dividerColor = if (index < orderTrackingSteps.currentStep) {
                    themeColors.previousColor
                } else {
                    themeColors.nextColor
                }
                val binding = ViewOrderTrackingDividerBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false
                )
                binding.divider.imageTintList = createTintList(dividerColor)
                addView(binding.root)
            }
        }
    }
}
