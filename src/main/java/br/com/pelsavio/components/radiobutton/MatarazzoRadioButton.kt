/*
 * Wraps an inflated radio button and an optional label into one ConstraintLayout whose look
 * depends on two inputs: a light or dark theme color and the enabled flag. The constructor reads
 * the XML attributes and passes them through the themeColor, radioButtonType and isEnabled
 * setters. Each setter refreshes the drawable, text color or link handling as it runs. The
 * constructor then wires the listeners. Taps and performClick can only check the button. The
 * callback given to setOnClickListener learns of a change through the inner radio button's
 * checked-change listener.
 */
package br.com.pelsavio.components.radiobutton

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewMatarazzoRadioButtonBinding
import androidx.appcompat.content.res.AppCompatResources
import radiobutton.NoRadioButtonType
import radiobutton.RadioButtonType
import app.components.radiobutton.RadioButtonWithText

class MatarazzoRadioButton : ConstraintLayout {
    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            updateButtonDrawable()
            updateTextColor()
        }
    /**
     * Inflation attaches the layout to this view. The first access comes from the themeColor
     * setter in the constructor, through updateButtonDrawable.
     */
    private val binding: ViewMatarazzoRadioButtonBinding by lazy {
        ViewMatarazzoRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Takes the new checked state. It is set through the setOnClickListener overload, not View's
     * click listener, and is called only from the inner button's checked-change listener.
     */
    private var clickListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyles: Int) : super(context, attrs, defStyles) {
        context.obtainStyledAttributes(attrs, R.styleable.MatarazzoRadioButton, 0, 0).apply {
            // Attribute indices within the styleable: 0 checked, 1 enabled, 2 text type, 3 text, 4 theme color
            val themeColorIndex = getInt(4, ThemeColor.LIGHT.theme)
            // Goes through the setter, which inflates the binding and applies the first drawable
            // and text color.
            themeColor = ThemeColor.fromIndex(themeColorIndex)

            // A missing attribute gives -1 and throws IllegalStateException, so every XML use must
            // set a text type. A value of 0 means no label.
            val radioButtonTextType = getInt(2, -1).let { type ->
                when (type) {
                    0 -> null
                    1 -> RadioButtonTextType.TITLE
                    2 -> RadioButtonTextType.TEXT
                    else -> error("The RadioButtonType is required")
                }
            }
            val text = getString(3).orEmpty()
            // This is assigned before isEnabled, so the setEnabled call below sets the movement
            // method against the final type and text.
            radioButtonType = when (radioButtonTextType) {
                null -> NoRadioButtonType
                else -> RadioButtonWithText(text, radioButtonTextType)
            }

            // This runs before the checked-change listener is installed, so the initial XML state
            // never reaches clickListener.
            setChecked(getBoolean(0, false))
            // Goes through the overridden setEnabled, which passes the state to the inner views
            // and redraws the drawable, text color and link handling.
            isEnabled = getBoolean(1, true)

            ViewCompat.setAccessibilityDelegate(binding.root, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Takes the click action off the root's accessibility node, so accessibility
                    // services are not offered a click there.
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                }
            })

            // CompoundButton notifies only on a real change, so checking a button that is already
            // checked does not call clickListener.
            binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                clickListener?.invoke(isChecked)
            }

            // A tap can only check the button. The pressed look is set, then cleared in a Runnable
            // posted to the button, so it shows briefly.
            binding.matarazzoRadioButton.setOnClickListener {
                binding.radioButton.isPressed = true
                setChecked(true)
                binding.radioButton.post { binding.radioButton.isPressed = false }
            }

            recycle()
        }
    }

    var radioButtonType: RadioButtonType = NoRadioButtonType
        set(value) {
            field = value
            binding.radioButtonText.apply {
                // TITLE and TEXT each map to their own text appearance. Types other than
                // RadioButtonWithText hide the label below.
                if (value is RadioButtonWithText) {
                    // Text appearance style resource ids
                    when (value.type) {
                        RadioButtonTextType.TITLE -> setTextAppearance(2132018393)
                        RadioButtonTextType.TEXT -> setTextAppearance(2132018379)
                    }
                }

                val showText = value is RadioButtonWithText
                visibility = if (showText) View.VISIBLE else View.GONE

                if (value is RadioButtonWithText) {
                    updateMovementMethod()
                    text = value.text
                    // The same text goes to both the label and the inner radio button.
                    binding.radioButton.text = value.text
                }
            }

            // With no label, the inner container wraps the button. With a label, it fills the
            // parent width.
            when (value) {
                is NoRadioButtonType -> {
                    binding.matarazzoRadioButton.layoutParams.width = LayoutParams.WRAP_CONTENT
                }
                else -> {
                    binding.matarazzoRadioButton.layoutParams.width = LayoutParams.MATCH_PARENT
                }
            }
        }

    /**
     * When enabled, this mirrors the container tap and then lets super run any View
     * OnClickListener. When disabled, the checked state is left as it is.
     */
    override fun performClick(): Boolean {
        if (isEnabled) {
            binding.radioButton.isPressed = true
            setChecked(true)
            binding.radioButton.post { binding.radioButton.isPressed = false }
        }
        return super.performClick()
    }

    /**
     * Only the inner container and radio button are excluded. This view's own accessibility
     * importance stays the same.
     */
    fun hideFromAccessibility() {
        binding.matarazzoRadioButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.radioButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Keeps the inner views in step with this view and derives all three state-dependent visuals
     * again.
     */
    override fun setEnabled(value: Boolean) {
        super.setEnabled(value)
        binding.root.isEnabled = value
        binding.radioButton.isEnabled = value
        updateButtonDrawable()
        updateTextColor()
        updateMovementMethod()
    }

    fun setOnClickListener(callback: (Boolean) -> Unit) {
        this.clickListener = callback
    }

    fun isChecked(): Boolean {
        return binding.radioButton.isChecked
    }

    /**
     * Fires clickListener through the checked-change listener whenever the state actually changes,
     * including changes made from code.
     */
    fun setChecked(value: Boolean) {
        binding.radioButton.isChecked = value
    }

    /**
     * Picks one of four drawables, first by enabled state and then by light or dark theme.
     */
    fun updateButtonDrawable() {
        // Drawable resource ids for the light/dark and enabled/disabled states
        val radioButtonDrawable = if (isEnabled) {
            if (ThemeColor.isLight(themeColor)) {
                2131231293
            } else {
                2131231291
            }
        } else {
            if (ThemeColor.isLight(themeColor)) {
                2131231296
            } else {
                2131231295
            }
        }

        binding.radioButton.setButtonDrawable(AppCompatResources.getDrawable(context, radioButtonDrawable))
    }

    /**
     * Makes the same enabled-then-theme choice as updateButtonDrawable, but for the label color.
     */
    fun updateTextColor() {
        // Color resource ids for the light/dark and enabled/disabled states
        val textColor = if (isEnabled) {
            if (ThemeColor.isLight(themeColor)) {
                2131099748
            } else {
                2131099741
            }
        } else {
            if (ThemeColor.isLight(themeColor)) {
                2131099749
            } else {
                2131099744
            }
        }

        binding.radioButtonText.setTextColor(ContextCompat.getColor(context, textColor))
    }

    /**
     * Links in the label are clickable only when the view is enabled and the text is Spanned.
     * Plain text or a disabled view clears the movement method.
     */
    fun updateMovementMethod() {
        val radioButtonWithText = radioButtonType as? RadioButtonWithText
        binding.radioButtonText.movementMethod = if (isEnabled &&
            radioButtonWithText?.text is Spanned) {
            LinkMovementMethod.getInstance()
        } else {
            null
        }
    }
}
