/*
 * Builds a selectable list row whose leading control is either a radio button or a checkbox, with
 * a title, a multi-line description, an optional content icon, a trailing icon button and a
 * divider. Each property setter writes straight into the inflated binding. Theme and enabled
 * changes go through updateColors, and changes to title, description, leadingType or isChecked
 * rebuild the row's content description. The init block applies the styled attributes in a fixed
 * order, then hides the leading controls from accessibility so the row is read as one item. Row
 * clicks are forwarded to whichever leading control is visible.
 */
package br.com.pelsavio.components.listitem

import communities.accessibility.LayoutAccessibilityDelegate
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewListItemSelectableBinding
import app.iconbutton.Normal
import listitemcolors.ListItemSelectableColors
import br.com.pelsavio.components.R.styleable as ButtonStyleables
import androidx.core.view.ViewCompat as ViewSupport

@Suppress("LeakingThis")
class ListItemSelectable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Fallback leading-type index used when the attribute is absent; init maps 0 to
         * RADIO_BUTTON.
         */
        internal const val DEFAULT_INDEX = 0
    }

    /**
     * Inflation is deferred until the first getBinding call and attaches the layout to this view;
     * the first property assignment during construction triggers it.
     */
    private val binding = lazy { ViewListItemSelectableBinding.inflate(LayoutInflater.from(context), this, true) }
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)
        // Reports the checked state of whichever leading control leadingType currently selects.
        event?.isChecked = this@ListItemSelectable.isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Marking the node checkable lets accessibility services speak the checked state alongside
        // the row.
        info?.isCheckable = true
        info?.isChecked = this@ListItemSelectable.isChecked
    }

    private fun getBinding() = binding.value

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            // Picks one of two color-resource sets from the theme's lightness; these IDs are
            // resolved later through resolveColor, and updateColors applies them at once.
            colors = when (ThemeColor.isLight(value)) {
                true -> ListItemSelectableColors(
                    titleColor = 2131099748,
                    descriptionColor = 2131099745,
                    contentIconColor = 2131099758,
                    disabledColor = 2131099749,
                )
                false -> ListItemSelectableColors(
                    titleColor = 2131099741,
                    descriptionColor = 2131099744,
                    contentIconColor = 2131099757,
                    disabledColor = 2131099744,
                )
            }
            updateColors()
        }

    var title: String = ""
        set(value) {
            field = value
            getBinding().title.text = value
            updateContentDescription(false)
        }

    var description: List<String> = emptyList()
        set(value) {
            field = value
            with(getBinding()) {
                // An empty list hides the view; otherwise entries are joined one per line, so
                // ["a", "b"] shows as two lines.
                description.isVisible = value.isNotEmpty()
                description.text = value.joinToString("\n")
            }
            updateContentDescription(false)
        }

    var hasContentIcon: Boolean = false
        set(value) {
            field = value
            getBinding().contentIcon.isVisible = value
        }

    var hasDivider: Boolean = false
        set(value) {
            field = value
            getBinding().divider.isVisible = value
        }

    var leadingType: ListItemSelectableLeadingType = ListItemSelectableLeadingType.RADIO_BUTTON
        set(value) {
            field = value
            with(getBinding()) {
                radioButton.isVisible = value == ListItemSelectableLeadingType.RADIO_BUTTON
                checkbox.isVisible = value == ListItemSelectableLeadingType.CHECKBOX
            }
            updateColors()
            updateContentDescription(false)
        }

    @DrawableRes
    var trailingIcon: Int = -1
        set(value) {
            field = value
            getBinding().apply {
                // -1 means no icon and hides the button; setting -1 later only hides it and leaves
                // the previous type on the view.
                trailing.isVisible = value != -1
                if (value != -1) {
                    trailing.type = Normal(value)
                }
            }
        }

    var trailingIconContentDescription: String = resources.getString(2131951661)
        set(value) {
            field = value
            // An empty value falls back to the default string resource, so init's empty default
            // still gives the button a description.
            getBinding().trailing.contentDescription =
                value.ifEmpty { resources.getString(2131951661) }
        }

    /**
     * Matches the light set chosen by the themeColor setter, so updateColors can run during init
     * before themeColor is assigned.
     */
    private var colors: ListItemSelectableColors = ListItemSelectableColors(
        titleColor = 2131099748,
        descriptionColor = 2131099745,
        contentIconColor = 2131099758,
        disabledColor = 2131099749,
    )

    init {
        // Order matters: leadingType must be set before isChecked so the checked value reaches the
        // control that is shown, and isEnabled comes last so its updateColors sees the final theme
        // and type.
        context.obtainStyledAttributes(attrs, ButtonStyleables.listItemSelectable, 0, 0).apply {
            themeColor = ThemeColor.fromIndex(
                getInt(
                    6,
                    themeColor.theme,
                ),
            )
            title = getString(7) ?: ""
            description = getTextArray(1)?.map { it.toString() }
                ?: emptyList()
            // Any index other than 0 or 1 throws, so bad XML fails inflation instead of falling
            // back to a default.
            leadingType = when (getInt(5, DEFAULT_INDEX)) {
                0 -> ListItemSelectableLeadingType.RADIO_BUTTON
                1 -> ListItemSelectableLeadingType.CHECKBOX
                else -> {
                    throw IllegalArgumentException("LeadingType is limited to RadioButton or Checkbox")
                }
            }
            trailingIcon = getResourceId(8, -1)
            trailingIconContentDescription = getString(9)
                ?: ""
            hasContentIcon = getBoolean(3, false)
            hasDivider = getBoolean(4, false)
            isChecked = getBoolean(0, false)
            isEnabled = getBoolean(2, true)
            // The TypedArray must be recycled once all reads are done and must not be used
            // afterwards.
            recycle()
        }
        getBinding().apply {
            // The row supplies the spoken state through updateContentDescription, so the inner
            // controls are kept out of the accessibility tree to avoid duplicate announcements.
            checkbox.hideFromAccessibility()
            radioButton.hideFromAccessibility()
            ViewSupport.setAccessibilityDelegate(root, LayoutAccessibilityDelegate(this@ListItemSelectable, this, 3))
            trailing.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * While disabled, every requested color is replaced by disabledColor, so title, description
     * and icon all share one tint.
     */
    fun resolveColor(@ColorRes color: Int) =
        ContextCompat.getColor(
            context,
            if (isEnabled) color else colors.disabledColor,
        )

    /**
     * No backing field: the state lives in the control selected by leadingType, and the hidden
     * control keeps its own separate value when the type changes.
     */
    var isChecked: Boolean
        get() = when (leadingType) {
            ListItemSelectableLeadingType.RADIO_BUTTON -> getBinding().radioButton.isChecked()
            ListItemSelectableLeadingType.CHECKBOX -> getBinding().checkbox.isChecked()
        }
        set(value) {
            with(getBinding()) {
                when (leadingType) {
                    ListItemSelectableLeadingType.RADIO_BUTTON -> radioButton.setChecked(value)
                    ListItemSelectableLeadingType.CHECKBOX -> checkbox.setChecked(value)
                }
            }
            updateContentDescription(false)
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The binding root is enabled separately from this view, then colors are refreshed for the
        // new state.
        getBinding().root.isEnabled = enabled
        updateColors()
    }

    fun setOnClickListener(contentClickListener: (Boolean) -> Unit) {
        with(getBinding()) {
            listItemSelectable.isClickable = true
            // The click goes to the control that leadingType shows. The radio button reports through
            // its click listener and the checkbox through its checked-change listener.
            listItemSelectable.setOnClickListener {
                if (leadingType == ListItemSelectableLeadingType.RADIO_BUTTON) radioButton.performClick() else checkbox.performClick()
            }
            // Both listeners are installed regardless of leadingType; the callback gets isChecked
            // read after the click has toggled the control.
            radioButton.setOnClickListener {
                contentClickListener(isChecked)
            }
            checkbox.setOnCheckedChangeListener { _ ->
                contentClickListener(isChecked)
            }
        }
    }

    fun setOnTrailingClickListener(trailingClickListener: () -> Unit) {
        getBinding().trailing.setOnClickListener { trailingClickListener() }
    }

    fun updateColors() = with(getBinding()) {
        title.setTextColor(resolveColor(colors.titleColor))
        description.setTextColor(resolveColor(colors.descriptionColor))
        contentIcon.imageTintList = ColorStateList.valueOf(
            resolveColor(colors.contentIconColor),
        )
        // Only the control for the current leadingType gets the theme and enabled state; the
        // leadingType setter calls this again when the type switches.
        when (leadingType) {
            ListItemSelectableLeadingType.RADIO_BUTTON -> {
                radioButton.themeColor = themeColor
                radioButton.isEnabled = isEnabled
            }
            ListItemSelectableLeadingType.CHECKBOX -> {
                checkbox.themeColor = themeColor
                checkbox.isEnabled = isEnabled
            }
        }
        trailing.isEnabled = isEnabled
        trailing.themeColor = themeColor
        divider.setThemeColor(themeColor)
    }

    fun updateContentDescription(stateOnly: Boolean) {
        // Chooses one of four string resources from the leading type and the checked state.
        val message = when (leadingType == ListItemSelectableLeadingType.CHECKBOX) {
            true -> if (isChecked) {
                2131951959
            } else {
                2131951960
            }
            false -> if (isChecked) {
                2131951963
            } else {
                2131951961
            }
        }
        val listItemSelectable = getBinding().listItemSelectable
        // When true, the state text is also announced right away; the content description is
        // updated in both cases.
        if (stateOnly) {
            listItemSelectable.announceForAccessibility(listItemSelectable.context.getString(message))
        }
        // The description list is interpolated with its default list formatting, so title "Card"
        // and description ["Ends 12"] yield "<state>, Card, [Ends 12]".
        listItemSelectable.contentDescription =
            "${listItemSelectable.context.getString(message)}, $title, $description"
    }
}
