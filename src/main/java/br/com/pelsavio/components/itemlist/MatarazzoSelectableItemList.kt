/*
 * Draws a selectable list row: a radio button with a title, a description, a right icon, a
 * confirmation icon and a divider. Tapping the row forwards to the radio button, and tapping the
 * right icon calls onButtonClicked. Setters store values and wait for onFinishInflate, which sets
 * initialized, writes every value and registers both click listeners before applying the enabled
 * state. init reads the selectableItemListAttrs attributes and calls onFinishInflate itself only
 * when attrs is null.
 */
package br.com.pelsavio.components.itemlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewMatarazzoSelectableItemListBinding
import app.ui.setOnClick
import br.com.pelsavio.components.R.styleable as ButtonStyleables

class MatarazzoSelectableItemList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    companion object {
        private const val ZERO: Int = 0
    }

    /**
     * Inflated into this view on the first read of binding, and the radioButton getter also reads
     * it, so touching that property before onFinishInflate inflates the layout early.
     */
    private val bindingLazy = lazy { ViewMatarazzoSelectableItemListBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding get() = bindingLazy.value

    // Setters only update the views once inflation has finished.
    private var initialized: Boolean = false

    var title: CharSequence = ""
        set(value) {
            field = value
            if (initialized) {
                binding.matarazzoSelectableInfoTextTitle.text = value
            }
        }

    var description: CharSequence = ""
        set(value) {
            field = value
            if (initialized) {
                binding.matarazzoSelectableInfoTextDescription.text = value
            }
        }

    // Assignments are ignored; the radio button always comes from the layout.
    var radioButton: RadioButton?
        get() = binding.matarazzoSelectableInfoRadioButton
        set(value) {}
    /**
     * The divider is hidden with GONE, so it takes no space when false.
     */
    var dividerVisible: Boolean = true
        set(value) {
            field = value
            if (initialized) {
                binding.matarazzoSelectableInfoBorder.visibility = if (value) View.VISIBLE else View.GONE
            }
        }
    var confirmationIconVisible: Boolean = false
        set(value) {
            field = value
            if (initialized) {
                binding.matarazzoSelectableInfoIconConfirmation.visibility = if (value) View.VISIBLE else View.GONE
            }
        }

    /**
     * Null leaves the current image, and init passes the arrow drawable when the attribute is
     * missing, so rows built from XML always get an icon.
     */
    var rightIcon: Int? = null
        set(value) {
            field = value
            if (initialized) {
                value?.let { binding.matarazzoSelectableInfoIcon.setImageResource(it) }
            }
        }

    var stateEnabled: Boolean = true
        set(value) {
            field = value
            if (initialized) {
                applyEnabledState(value)
            }
        }

    /**
     * A color resource id, resolved through getColorStateList into the root's background tint.
     */
    var infoBackgroundColor: Int = R.color.base_50
        set(value) {
            field = value
            if (initialized) {
                binding.root.setBackgroundTintList(context.getColorStateList(value))
            }
        }

    /**
     * Called only from the right icon's listener and read when the click happens, so later
     * assignments take effect.
     */
    var onButtonClicked: (() -> Unit)? = null

    init {
        attrs?.let {
            // Indexes 0 to 6 are positions in the selectableItemListAttrs array and must match its
            // order.
            context.obtainStyledAttributes(attrs, ButtonStyleables.selectableItemListAttrs, ZERO, ZERO).let {
                title = it.getString(6).orEmpty()
                confirmationIconVisible = it.getBoolean(0, false)
                description = it.getString(4).orEmpty()
                rightIcon = it.getResourceId(5, R.drawable.ic_keyboard_arrow_right_24)
                dividerVisible = it.getBoolean(1, true)
                stateEnabled = it.getBoolean(2, true)
                infoBackgroundColor =
                    it.getResourceId(3, R.color.base_50)
                it.recycle()
            }
        }
        if (attrs == null) onFinishInflate()
    }

    /**
     * This is called when the view is inflated from XML, or from init when it is created in code
     * without attrs. It pushes every stored value to the views once, because setters skipped the
     * views until now.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initialized = true
        binding.matarazzoSelectableInfoTextTitle.setText(title)
        binding.matarazzoSelectableInfoIconConfirmation.visibility =
            if (confirmationIconVisible) View.VISIBLE else View.GONE
        binding.matarazzoSelectableInfoTextDescription.setText(description)
        rightIcon?.let(binding.matarazzoSelectableInfoIcon::setImageResource)
        binding.matarazzoSelectableInfoBorder.visibility =
            if (dividerVisible) View.VISIBLE else View.GONE
        binding.root.backgroundTintList = context.getColorStateList(infoBackgroundColor)
        binding.matarazzoSelectableInfoIcon.setOnClick {
            onButtonClicked?.invoke()
        }
        // A row tap becomes a radio button click only while the radio button is enabled.
        // performClick runs the radio button's own click handling, so its checked state and any
        // listener on it react as they would to a direct tap.
        binding.root.setOnClick {
            if (binding.matarazzoSelectableInfoRadioButton.isEnabled) {
                binding.matarazzoSelectableInfoRadioButton.performClick()
            }
        }
        // Runs after both listeners are registered, so the icon's isClickable from the enabled
        // state is the last value written here.
        applyEnabledState(stateEnabled)
    }


    /**
     * Disabling turns off the icon's clickability and disables the radio button. It does not
     * change the row's clickability; row taps skip performClick while the radio button is disabled.
     */
    fun applyEnabledState(isEnabled: Boolean) {
        if (isEnabled) {
            binding.matarazzoSelectableInfoTextTitle.setTextColor(context.getColor(R.color.primary_700_dark))
            binding.matarazzoSelectableInfoIconConfirmation.setColorFilter(context.getColor(R.color.secondary_700_light))
            binding.matarazzoSelectableInfoTextDescription.setTextColor(context.getColor(R.color.primary_700_dark))
            binding.matarazzoSelectableInfoIcon.setColorFilter(context.getColor(R.color.primary_700_dark))
            binding.matarazzoSelectableInfoIcon.isClickable = true
            // Enabling restores clickability on both the radio button and the icon, so setting
            // stateEnabled to false and then true makes both tappable again.
            binding.matarazzoSelectableInfoRadioButton.isEnabled = true
            binding.matarazzoSelectableInfoRadioButton.isClickable = true
        } else {
            binding.matarazzoSelectableInfoTextTitle.setTextColor(context.getColor(R.color.neutral_light_400_dark))
            binding.matarazzoSelectableInfoIconConfirmation.setColorFilter(context.getColor(R.color.neutral_light_400_dark))
            binding.matarazzoSelectableInfoTextDescription.setTextColor(context.getColor(R.color.neutral_light_400_dark))
            binding.matarazzoSelectableInfoIcon.setColorFilter(context.getColor(R.color.neutral_light_400_dark))
            binding.matarazzoSelectableInfoIcon.isClickable = false
            binding.matarazzoSelectableInfoRadioButton.isEnabled = false
            binding.matarazzoSelectableInfoRadioButton.isClickable = false
        }
    }
}
