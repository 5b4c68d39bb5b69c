/*
 * Wraps a switch widget in a ConstraintLayout that reads its initial theme, enabled and checked
 * values from XML attributes and keeps them in step with the inner switch. Theme and enabled
 * changes both end in updateDrawables, which picks one of two track-and-thumb drawable pairs
 * depending on whether the theme is light. Taps on the outer view are forwarded to the switch. The
 * switch's change callback updates checked and then notifies the listener given to
 * setOnCheckedChangeListener.
 */
package br.com.pelsavio.components.switchbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewSwitchButtonBinding
import androidx.appcompat.content.res.AppCompatResources
import br.com.pelsavio.components.R.styleable as ButtonStyleables

@Suppress("MemberVisibilityCanBePrivate")
class SwitchButton
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE_ATTR: Int = 0
    }

    // Inflation happens on the first read of binding. That read comes from the themeColor setter
    // in init, and bindingLazy is declared above init, so it already exists by then.
    private val bindingLazy = lazy { ViewSwitchButtonBinding.inflate(LayoutInflater.from(context), this) }
    private val binding: ViewSwitchButtonBinding get() = bindingLazy.value

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            updateDrawables()
        }
    internal var checked = false

    private var checkedChangeListener: ((Boolean) -> Unit)? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, ButtonStyleables.theme_button, 0, 0).apply {
            // A missing attribute at index 2 keeps the current LIGHT value. The themeColor and
            // isEnabled assignments here both run updateDrawables.
            themeColor = ThemeColor.fromIndex(getInt(2, themeColor.theme))
            isEnabled = getBoolean(1, true)
            // The checked value is set before the switch's change listener is attached below, so
            // this initial value notifies no one.
            setChecked(getBoolean(0, false))
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }

        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            checked = isChecked
            checkedChangeListener?.invoke(isChecked)
        }

        // performClick toggles the switch, which runs the change listener above and so updates
        // checked and notifies the external listener.
        binding.matarazzoSwitchButton.setOnClickListener {
            binding.switchButton.performClick()
        }

        attributes.recycle()
    }

    fun updateDrawables() {
        binding.switchButton.apply {
            if (ThemeColor.isLight(themeColor)) {
                trackDrawable = AppCompatResources.getDrawable(context, 2131230869)
                thumbDrawable = AppCompatResources.getDrawable(context, 2131230867)
            } else {
                trackDrawable = AppCompatResources.getDrawable(context, 2131230868)
                thumbDrawable = AppCompatResources.getDrawable(context, 2131230866)
            }

            refreshDrawableState()
        }
    }

    // After init, changing the switch here fires its change listener when the value differs, so
    // the external listener also sees changes made from code.
    fun setChecked(value: Boolean) {
        checked = value
        binding.switchButton.isChecked = checked
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.root.isEnabled = enabled
        binding.switchButton.isEnabled = enabled
        updateDrawables()
    }

    fun setOnCheckedChangeListener(checkedChangeListener: (Boolean) -> Unit) {
        this.checkedChangeListener = checkedChangeListener
    }

}
