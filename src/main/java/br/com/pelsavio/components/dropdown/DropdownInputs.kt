/*
 * Builds a themed dropdown-style field from two inflated text input layouts, a light one and a
 * dark one, and routes every read and write to the one that matches the current theme. Theme, hint
 * and text come from XML attributes at construction, and the theme decides which layout is
 * visible. Error, helper text, success and enabled state all go to the active layout and then
 * refresh its tinted end arrow. Clicking either layout or either edit text opens the assigned
 * small-title bottom sheet, which must be set before the first click.
 */
package br.com.pelsavio.components.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import br.com.pelsavio.components.R
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewDropdownInputsBinding
import br.com.pelsavio.components.textfield.MatarazzoTextInputLayout
import com.google.android.material.textfield.TextInputLayout
import app.ui.dialog.SmallTitle
import extensions.getDrawableRes

class DropdownInputs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflates the layout with this view as parent on first access, so the first touch of any
     * property or the init block creates both themed layouts.
     */
    private val binding by lazy {
        ViewDropdownInputsBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Chooses among four colors from two inputs, enabled state and theme brightness; for example,
     * a disabled field on a dark theme gets fill_white_disabled.
     */
    private val iconColor: Int
        @ColorRes
        get() = if (isEnabled) {
            if (ThemeColor.isLight(themeColor)) {
                R.color.icons_default
            } else {
                R.color.fill_white_default
            }
        } else {
            if (ThemeColor.isLight(themeColor)) {
                R.color.icons_disabled
            } else {
                R.color.fill_white_disabled
            }
        }

    /**
     * The setter shows the light layout only when the theme is light and the dark one only when it
     * is dark, so later reads go through getActiveLayout() to reach the visible one.
     */
    private var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            binding.textInputLayoutLight.isVisible = ThemeColor.isLight(themeColor)
            binding.textInputLayoutDark.isVisible = ThemeColor.isDark(themeColor)
        }

    /**
     * Rejects null and any sheet whose type is not SmallTitle, so a stored value is always a
     * small-title sheet.
     */
    var smallTitleBottomSheet: BaseBottomSheet<*>? = null
        set(value) {
            if (value == null) throw IllegalArgumentException("SmallTitleBottomSheet is required")
            if (value.type !is SmallTitle) throw IllegalArgumentException("BottomSheet type is required to be Small Title")
            field = value
        }

    /**
     * Null unless the context is an AppCompatActivity, in which case clicks open nothing.
     */
    private val fragmentManager: FragmentManager?
        get() = (context as? AppCompatActivity)?.supportFragmentManager

    /**
     * Each of these setters refreshes the end icon after changing the active layout.
     */
    var error
        get() = getActiveLayout().error
        set(value) {
            getActiveLayout().error = value
            updateEndIcon()
        }

    var helperText
        get() = getActiveLayout().helperText
        set(value) {
            getActiveLayout().helperText = value
            updateEndIcon()
        }

    var success
        get() = getActiveLayout().success
        set(value) {
            getActiveLayout().success = value
            updateEndIcon()
        }

    /**
     * Hint and text are written only to the layout that is active when they are set.
     */
    var hint = ""
        set(value) {
            field = value
            if (ThemeColor.isLight(themeColor)) {
                binding.textInputLayoutLight.hint = hint
            } else {
                binding.textInputLayoutDark.hint = hint
            }
        }

    var text = ""
        set(value) {
            field = value
            if (ThemeColor.isLight(themeColor)) {
                binding.textInputEditTextLight.setText(value)
            } else {
                binding.textInputEditTextDark.setText(value)
            }
        }

    override fun isEnabled(): Boolean {
        return getActiveLayout().isEnabled
    }

    /**
     * The end icon is refreshed here because iconColor reads isEnabled, which now returns the new
     * value.
     */
    override fun setEnabled(enabled: Boolean) {
        getActiveLayout().isEnabled = enabled
        updateEndIcon()
    }

    private fun updateEndIcon() {
        val activeLayout = if (ThemeColor.isLight(themeColor)) {
            binding.textInputLayoutLight
        } else {
            binding.textInputLayoutDark
        }
        activeLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        // The color resource is turned into a tint list with the active layout as receiver.
        val tintList = with(activeLayout) { iconColor.toColorStateList() }
        activeLayout.setEndIconTintList(tintList)
        activeLayout.setEndIconDrawable(activeLayout.context.getDrawableRes(R.drawable.arrow_drop_down_24px))
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val DROPDOWN_INPUTS_TAG = "DROPDOWN_INPUTS_TAG"
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ButtonStyleables, DEFAULT_VALUE, DEFAULT_VALUE).apply {
            // The theme is read first so that the hint and text assignments below go to the layout
            // it makes active; the fallback keeps the current LIGHT value.
            themeColor = ThemeColor.fromIndex(getInt(2, themeColor.theme))
            hint = getString(0) ?: ""
            text = getString(1) ?: ""
            recycle()
        }
        // Applies the arrow tint once, because no setter has run updateEndIcon yet.
        updateEndIcon()

        // Listeners are attached to both themes' views, so a click opens the sheet whichever theme
        // is shown.
        binding.textInputLayoutLight.setOnClickListener {
            showSmallTitleBottomSheet()
        }
        binding.textInputEditTextLight.setOnClickListener {
            showSmallTitleBottomSheet()
        }
        binding.textInputLayoutDark.setOnClickListener {
            showSmallTitleBottomSheet()
        }
        binding.textInputEditTextDark.setOnClickListener {
            showSmallTitleBottomSheet()
        }
    }

    // Shows the bottom sheet only when it is not already attached under the same tag.
    private fun showSmallTitleBottomSheet() {
        val manager = fragmentManager ?: return
        // Throws if no sheet was assigned before the click.
        val bottomSheet = requireNotNull(smallTitleBottomSheet) { "SmallTitleBottomSheet is required" }
        if (manager.findFragmentByTag(DROPDOWN_INPUTS_TAG) == null) {
            bottomSheet.show(manager, DROPDOWN_INPUTS_TAG)
        }
    }

    private fun getActiveLayout(): MatarazzoTextInputLayout {
        return if (ThemeColor.isLight(themeColor)) {
            binding.textInputLayoutLight
        } else {
            binding.textInputLayoutDark
        }
    }
}
