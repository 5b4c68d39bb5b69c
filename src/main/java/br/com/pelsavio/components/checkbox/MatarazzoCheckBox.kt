/*
 * Combines an inflated CheckBox, a separate text view and a clickable container into one checkable
 * control. XML attributes read in init drive the themeColor and checkboxType setters, which set
 * the drawable, text color, typography, visibility and width. A click on the container goes
 * through performClick, which toggles the inner CheckBox, and that CheckBox's change listener
 * passes the new state to the one registered callback. Theme, enabled state and content are shared
 * inputs to the update methods, so each setter re-runs the updates that read what it changed.
 */
package br.com.pelsavio.components.checkbox

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewMatarazzoCheckboxBinding
import app.checkbox.CheckboxContent
import app.checkbox.CheckboxWithText
import app.checkbox.EmptyPayload
import app.checkbox.EmptyPayload.INSTANCE as EmptyPayload

class MatarazzoCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Zero is used both as the default defStyleAttr and as the defStyleRes passed to
         * obtainStyledAttributes, so no default style is applied.
         */
        private const val defaultValue = 0
    }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view; the
     * first access is the themeColor assignment in init, so inflation happens during construction.
     */
    private val binding by lazy { ViewMatarazzoCheckboxBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * The initializer does not run the setter; styling is only applied once init assigns a value.
     */
    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            updateCheckboxDrawable()
            updateTextColor()
        }

    /**
     * The setter applies typography, then visibility, then text and link handling, then the
     * container width, all from the new value.
     */
    var checkboxType: CheckboxContent = EmptyPayload
        set(value) {
            field = value
            when (value) {
                is CheckboxWithText -> {
                    // Holds a style resource, not a layout: TITLE maps to TitleS and TEXT to
                    // BodyS.
                    val layoutId = when (value.type) {
                        CheckboxTextType.TITLE -> R.style.TypographyNew_TitleS
                        CheckboxTextType.TEXT -> R.style.TypographyNew_BodyS
                    }
                    binding.checkboxText.setTextAppearance(layoutId)
                }
                else -> Unit
            }
            // Any content other than CheckboxWithText hides the separate text view.
            binding.checkboxText.visibility = if (value is CheckboxWithText) View.VISIBLE else View.GONE
            when (value) {
                is CheckboxWithText -> {
                    // Runs after field has been assigned, so it already sees the new content when
                    // deciding on link handling.
                    updateContentAndMovement()
                    binding.checkboxText.text = value.text
                    // The same text goes to both the visible text view and the inner CheckBox.
                    binding.checkbox.text = value.text
                }
                else -> Unit
            }
            // EmptyPayload shrinks the container to its content; any other content, for example
            // CheckboxWithText, stretches it to MATCH_PARENT.
            when (value) {
                is EmptyPayload -> binding.matarazzoCheckbox.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                else -> binding.matarazzoCheckbox.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

    /**
     * Holds one callback at a time; a later registration replaces the earlier one, and it stays
     * null until one is set.
     */
    private var checkedChangeListener: ((Boolean) -> Unit)? = null

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.matarazzoCheckBox, defaultValue, defaultValue
        ).run {
            // The default is the current theme's index, so a missing attribute keeps LIGHT.
            themeColor = ThemeColor.withIndex(getInt(R.styleable.matarazzoCheckBox_themeC, themeColor.theme))

            // 0 stands for a checkbox without text
            val checkboxTextType = when (getInt(R.styleable.matarazzoCheckBox_textType, -1)) {
                // A missing textType reads as -1 and falls to the exception, so every XML use must
                // set it; 1 and 2 map to TITLE and TEXT.
                0 -> null
                1 -> CheckboxTextType.TITLE
                2 -> CheckboxTextType.TEXT
                else -> throw IllegalStateException("The CheckboxType is required")
            }
            // A missing textAttr becomes an empty string rather than null.
            checkboxType = if (checkboxTextType == null) {
                EmptyPayload
            } else {
                CheckboxWithText(text = getString(R.styleable.matarazzoCheckBox_textAttr).orEmpty(), type = checkboxTextType)
            }

            // Runs before the change listener is attached below, so the initial XML state is never
            // forwarded to a callback.
            setChecked(getBoolean(R.styleable.matarazzoCheckBox_isChecked, false))
            // Goes through the overridden setEnabled, which refreshes drawable, color and link
            // handling after the content has been set.
            isEnabled = getBoolean(R.styleable.matarazzoCheckBox_isEnabled, true)
            recycle()
        }
        // Reports the root as a checkable CheckBox; isChecked is read from the inner CheckBox each
        // time node info is built.
        ViewCompat.setAccessibilityDelegate(binding.root, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = CheckBox::class.java.name
                info.isCheckable = true
                info.isChecked = isChecked()
            }
        })
        // Fires for user toggles and for setChecked calls made after init alike.
        binding.checkbox.setOnCheckedChangeListener { _, checked ->
            checkedChangeListener?.invoke(checked)
        }
        // Routes container clicks through this view's performClick, so toggling and any
        // OnClickListener on this view both run.
        binding.matarazzoCheckbox.setOnClickListener {
            performClick()
        }
    }

    /**
     * When enabled, the press highlight is shown, the state flips, and the highlight is cleared on
     * a later message-queue pass; for example, unchecked becomes checked and the callback receives
     * true. When disabled, nothing toggles, but super.performClick still runs.
     */
    override fun performClick(): Boolean {
        if (isEnabled) {
            binding.checkbox.isPressed = true
            setChecked(!isChecked())
            binding.checkbox.post { binding.checkbox.isPressed = false }
        }
        return super.performClick()
    }

    /**
     * Only the container and the inner CheckBox are excluded; the separate text view keeps its
     * setting.
     */
    fun hideFromAccessibility() = with(binding) {
        matarazzoCheckbox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        checkbox.importantForAccessibility =  View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Checked state lives only in the inner CheckBox; no separate field mirrors it.
     */
    fun isChecked(): Boolean = binding.checkbox.isChecked

    val checked: Boolean get() = isChecked()

    fun setChecked(value: Boolean) {
        binding.checkbox.isChecked = value
    }

    fun setOnCheckedChangeListener(checkedChangeListener: (Boolean) -> Unit) {
        this.checkedChangeListener = checkedChangeListener
    }

    /**
     * Propagates the state to the root and the inner CheckBox, then re-runs all three updates
     * because each one reads isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.root.isEnabled = enabled
        binding.checkbox.isEnabled = enabled
        updateCheckboxDrawable()
        updateTextColor()
        updateContentAndMovement()
    }

    /**
     * Picks one of four drawables from the enabled state and the theme; for example, disabled on a
     * dark theme gives form_checkbox_automatic_dark_disabled.
     */
    fun updateCheckboxDrawable() {
        val drawableResId: Int =
            if (isEnabled) {
                if (ThemeColor.isLight(themeColor)) {
                    R.drawable.form_checkbox_automatic_light_enabled
                } else {
                    R.drawable.form_checkbox_automatic_dark_enabled
                }
            } else {
                if (ThemeColor.isLight(themeColor)) {
                    R.drawable.form_checkbox_automatic_light_disabled
                } else {
                    R.drawable.form_checkbox_automatic_dark_disabled
                }
            }
        binding.checkbox.setButtonDrawable(
            AppCompatResources.getDrawable(context, drawableResId)
        )
    }

    /**
     * Enabled text is black on light and white on dark; disabled text is support_1 on light and
     * support_4 on dark.
     */
    fun updateTextColor() {
        val textColorResId: Int =
            if (isEnabled) {
                if (ThemeColor.isLight(themeColor)) {
                    R.color.black
                } else {
                    R.color.white
                }
            } else {
                if (ThemeColor.isLight(themeColor)) {
                    R.color.support_1
                } else {
                    R.color.support_4
                }
            }
        binding.checkboxText.setTextColor(
            ContextCompat.getColor(context, textColorResId)
        )
    }

    /**
     * Links are clickable only while enabled and only when the content is CheckboxWithText whose
     * text is Spanned; a plain String or a disabled view clears the movement method to null.
     */
    fun updateContentAndMovement() {
        val type = checkboxType
        binding.checkboxText.movementMethod =
            if (isEnabled && type is CheckboxWithText && type.text is Spanned) {
                LinkMovementMethod.getInstance()
            } else {
                null
            }
    }
}
