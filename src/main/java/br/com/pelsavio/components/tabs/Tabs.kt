/*
 * Lays out 2 to 4 tabs in a horizontal row, inflating one item view per TabItem and coloring each
 * from a light or dark palette according to its state. Setting tabs or themeColor rebuilds every
 * item through resetTabs. Setting selectedTab rebinds only the old and the new item. An item shows
 * holding colors while touched. A click marks the row pressed and then selects the tab, so the
 * listener from setOnClickListener is called only for selections made by a click, not for ones set
 * in code.
 */
package br.com.pelsavio.components.tabs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewTabsItemBinding
import tabs.TabColors
import tabs.TabItem
import tabs.TabStateColors
import tabs.TabThemeColors

@SuppressLint("ClickableViewAccessibility")
class Tabs
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }

    private val itemBindings = mutableListOf<ViewTabsItemBinding>()

    var tabs: List<TabItem> = emptyList()
        set(value) {
            // 2..<5 accepts counts 2, 3 and 4, and any other count throws IllegalStateException.
            // Because tabs starts empty, the first assignment must already be a valid list.
            check((2..<5).contains(value.count())) {
                "Tabs must be greater than or equals to 2 and less than or equals to 4"
            }

            field = value
            // resetTabs runs first so that itemBindings matches the new list before selectedTab,
            // which indexes it, is reset. For example, with 3 new tabs and selectedTab 3, no item
            // is bound as active here, and then the selection falls back to 0.
            resetTabs()
            if (selectedTab !in value.indices) selectedTab = 0
        }

    var selectedTab: Int = 0
        set(value) {
            // Because this check reads tabs.indices, any assignment throws until tabs has been
            // set.
            check(value in tabs.indices) { "SelectedTab is out of bounds." }

            val lastSelectedTab = field
            // A disabled tab can't be selected: fall back to the first enabled one
            var tabSelected = if (tabs[value].enabled) value else {
                // If every tab is disabled, index 0 is chosen anyway, and bindTab shows it with
                // disabled colors.
                tabs.withIndex().firstOrNull { it.value.enabled }?.index ?: 0
            }
            field = tabSelected

            val views = itemBindings
            // The old item is rebound only when it differs from the new one and still exists,
            // because after a tabs change the old index may lie past the new list.
            if (lastSelectedTab != tabSelected && lastSelectedTab in views.indices) {
                bindTab(views[lastSelectedTab], lastSelectedTab, tabs[lastSelectedTab], false)
            }
            bindTab(views[tabSelected], tabSelected, tabs[tabSelected], false)

            // isPressed is true only when an item click set it, so a selection set in code skips
            // the callback. Clearing the flag first keeps the next selection from code silent.
            if (isPressed) {
                isPressed = false
                onTabSelected?.invoke(tabSelected, tabs[tabSelected].title)
            }
        }

    private var onTabSelected: ((Int, String) -> Unit)? = null

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            resetTabs()
        }

    // Light and dark palettes, each with default, holding, active and disabled colors
    private val colorPalette = TabThemeColors(
        TabStateColors(
            TabColors(2131099748, 2131099739, 2131099743),
            TabColors(2131099748, 2131099741, 2131099748),
            TabColors(2131099748, 2131099739, 2131099748),
            TabColors(2131099749, 2131099741, 2131099743),
        ),
        TabStateColors(
            TabColors(2131099741, 2131099748, 2131099743),
            TabColors(2131099741, 2131099747, 2131099741),
            TabColors(2131099741, 2131099748, 2131099741),
            TabColors(2131099744, 2131099748, 2131099743),
        ),
    )

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // getDimension returns pixels as a float, and toInt drops the fraction.
        minimumHeight = resources.getDimension(2131166161).toInt()
    }

    fun setOnClickListener(onClickListener: (Int, String) -> Unit) {
        onTabSelected = onClickListener
    }

    fun resetTabs() {
        // Views and bindings are cleared together so that each index in itemBindings stays equal
        // to its tab index.
        removeAllViews()
        itemBindings.clear()

        val layoutInflater = LayoutInflater.from(context)
        tabs.forEachIndexed { index, tab ->
            val binding = ViewTabsItemBinding.inflate(layoutInflater, this, false)
            bindTab(binding, index, tab, false)
            itemBindings.add(binding)

            val view = binding.root.apply {
                // Returning false leaves the touch unconsumed, so the view's normal click handling
                // still runs and triggers the click listener below.
                setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> bindTab(binding, index, tab, true)
                        MotionEvent.ACTION_UP -> bindTab(binding, index, tab, false)
                        MotionEvent.ACTION_CANCEL -> bindTab(binding, index, tab, false)
                        else -> Unit
                    }

                    false
                }

                setOnClickListener {
                    // The row is marked pressed before the selection so that the selectedTab
                    // setter knows to call onTabSelected.
                    this@Tabs.isPressed = true
                    selectedTab = index
                }

                // setOnClickListener makes a view clickable, so this line restores the
                // non-clickable state that bindTab gave the active tab.
                isClickable = index != selectedTab
            }

            addView(view)
        }
    }

    // Colors come from the theme's palette and are then chosen by priority: disabled, then active,
    // then holding, then default. So pressing the active tab keeps its active colors, and a
    // disabled tab never shows active ones. The active item is also made non-clickable and
    // selected, and it gets its own text appearance.
    fun bindTab(binding: ViewTabsItemBinding, index: Int, tab: TabItem, isHolding: Boolean) {
        val isActive = index == selectedTab

        val colors = when (themeColor) {
            ThemeColor.LIGHT -> colorPalette.lightColors
            ThemeColor.DARK -> colorPalette.darkColors
        }.let { stateColors ->
            when {
                !tab.enabled -> stateColors.disabledColor
                isActive -> stateColors.activeColor
                isHolding -> stateColors.holdingColor
                else -> stateColors.defaultColor
            }
        }

        binding.root.apply {
            isEnabled = tab.enabled
            isClickable = !isActive
            isSelected = isActive
        }
        binding.container.background = ColorDrawable(ContextCompat.getColor(context, colors.backgroundColor))
        binding.title.apply {
            setTextAppearance(if (isActive) 2132018377 else 2132018375)
            text = tab.title
            // Text color is set after the text appearance, which may carry its own color, so the
            // palette color wins.
            setTextColor(ContextCompat.getColor(this@Tabs.context, colors.textColor))
        }
        binding.divider.background = ColorDrawable(ContextCompat.getColor(context, colors.dividerColor))
    }

}
