package br.com.pelsavio.components.dropdown

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.FragmentManager
import app.ui.dialog.SmallTitle
import br.com.pelsavio.components.R
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.common.ThemeColor.Companion.toThemeColor
import br.com.pelsavio.components.databinding.ViewDropdownChipBinding
import app.theme2.ThemeColor2
import app.theme2.ThemeColorPair

class DropdownChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = defaultValue,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: Lazy<ViewDropdownChipBinding> =
        lazy { ViewDropdownChipBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Background drawables and text/icon colors per theme. The selected state swaps both the
     * background and the foreground.
     */
    private val colors = ThemeColorPair(
        light = ThemeColor2(
            background = R.drawable.bg_matarazzo_component_chip_unselected_state,
            foreground = 2131099748,
            backgroundSelected = R.drawable.bg_matarazzo_component_chip_selected_state,
            foregroundSelected = R.color.white
        ),
        dark = ThemeColor2(
            background = R.drawable.bg_matarazzo_component_chip_dark_mode_unselected_state,
            foreground = R.color.white,
            backgroundSelected = R.drawable.bg_matarazzo_component_chip_dark_mode_selected_state,
            foregroundSelected = 2131099748
        )
    )

    /**
     * Defines the chip theme, LIGHT or DARK.
     * This also will determine whether Dark Mode or Light Mode will be used.
     *
     * [set] : sets the custom theme.
     *
     * [get] : returns the current theme.
     */
    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            refresh()
        }

    /**
     * Defines the drop down chip text value
     *
     * [set] : sets the text value title.
     *
     * [get] : returns the text value title.
     */
    var text: String = ""
        set(value) {
            field = value
            binding.value.dropdownChipText.text = value
        }

    /**
     * Defines the drop down chip selected state
     *
     * [set] : sets the chip selected state.
     *
     * [get] : returns the chip selected state.
     */
    var chipSelected: Boolean = false
        set(value) {
            field = value
            refresh()
        }

    /**
     * Defines the bottomsheet strategy to determine the type of bottom sheet
     *
     * [set] : sets the bottom sheet dialog.
     *
     * [get] : returns the bottom sheet dialog.
     */
    var smallTitleBottomSheet: BaseBottomSheet<*>? = null
        set(value) {
            // Null, or a bottom sheet whose type is not SmallTitle, throws. A stored value is
            // therefore always a SmallTitle sheet.
            requireNotNull(value) {
                "SmallTitleBottomSheet is required"
            }
            requireNotNull(value.type as? SmallTitle) {
                "BottomSheet type is required to be Small Title"
            }
            field = value
        }

    /**
     * Attributes obtained in [attrs]
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.DropdownChipAttrs, 0, 0).run {
            // Each assignment goes through its setter, so refresh runs and the binding is inflated
            // here. An attribute value other than 0 or 1 throws.
            themeColor = getInt(R.styleable.DropdownChipAttrs_customTheme, themeColor.theme).toThemeColor()
            text = getString(R.styleable.DropdownChipAttrs_test_value) ?: ""
            chipSelected =
                getBoolean(R.styleable.DropdownChipAttrs_chipSelected, false)
            recycle()
        }

        // Runs once, after the first measure. The container is at least as wide as the root's
        // measured height (a short word's chip is round), and wide enough for its word.
        binding.value.root.doOnPreDraw {
            binding.value.dropdownChipContainer.minWidth = it.measuredHeight
        }

        binding.value.dropdownChipContainer.setOnClickListener {
            smallTitleBottomSheet.also { bottomSheet ->
                getFragmentManager()?.let { fragmentManager ->
                    if (bottomSheet == null) {
                        // A click with no bottom sheet set throws, but only when a fragment
                        // manager was found.
                        throw IllegalArgumentException("SmallTitleBottomSheet is required")
                    }

                    // The fixed tag keeps repeated clicks from showing a second sheet while one is
                    // still held by the fragment manager.
                    if (fragmentManager.findFragmentByTag("DROPDOWN_CHIP_TAG") == null) {
                        bottomSheet.show(fragmentManager, "DROPDOWN_CHIP_TAG")
                    }
                }
            }
        }
    }

    private fun getColors(): ThemeColor2 = when (themeColor) {
        ThemeColor.LIGHT -> colors.light
        ThemeColor.DARK -> colors.dark
    }

    private fun getForegroundColor() = getColors().run { if (chipSelected) foregroundSelected else foreground }

    private fun getBackgroundDrawable() = getColors().run { (if (chipSelected) backgroundSelected else background).let { ContextCompat.getDrawable(context, it) } }

    /**
     * Reapplies the icon tint, text color and background from the current theme and selected
     * state.
     */
    fun refresh() {
        val binding = binding.value

        binding.dropdownChipIcon.imageTintList = ColorStateList.valueOf(getForegroundColor().let { ContextCompat.getColor(context, it) })
        binding.dropdownChipText.setTextColor(getForegroundColor().let { ContextCompat.getColor(context, it) })
        binding.dropdownChipContainer.background = getBackgroundDrawable()
    }

    /**
     * Only an AppCompatActivity context yields a manager. With any other context, clicks do
     * nothing.
     */
    private fun getFragmentManager(): FragmentManager? = context.let { it as? AppCompatActivity }?.supportFragmentManager

    companion object {
        /**
         * Default style attribute if no one is specified
         */
        const val defaultValue = 0
    }
}
