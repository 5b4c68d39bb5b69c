/*
 * Draws a list row with a title, a description, an optional description icon, a right icon, a
 * confirmation icon and a divider, and greys it out and stops taps when disabled. Each setter
 * stores its value and leaves the views alone until onFinishInflate sets initialized and pushes
 * every stored value at once. When the view is inflated from XML, the framework calls
 * onFinishInflate after init. When it is built in code without attrs, init calls it directly. The
 * lazy binding is first read in onFinishInflate or in a public helper, so the row layout is
 * inflated there.
 */
package br.com.pelsavio.components.itemlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewMatarazzoItemListBinding
import app.ui.setOnClick
import br.com.pelsavio.components.R.styleable as ButtonStyleables

class MatarazzoItemList @JvmOverloads constructor(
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
     * attachToParent true adds the row layout as a child of this view, and because setters in init
     * skip the views, inflation waits until onFinishInflate.
     */
    private val bindingLazy = lazy { ViewMatarazzoItemListBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding get() = bindingLazy.value

    // Setters only update the views once inflation has finished.
    private var initialized: Boolean = false

    var title: CharSequence = ""
        set(value) {
            field = value
            if (initialized) {
                binding.matarazzoInfoTextTitle.text = value
            }
        }

    /**
     * Null leaves whatever image the layout or an earlier value set, so this property cannot clear
     * the icon.
     */
    var rightIcon: Int? = null
        set(value) {
            field = value
            if (initialized) {
                value?.let { binding.matarazzoInfoIcon.setImageResource(it) }
            }
        }

    var description: CharSequence = ""
        set(value) {
            field = value
            if (initialized) {
                binding.matarazzoInfoTextDescription.text = value
            }
        }
    var dividerVisible: Boolean = true
        set(value) {
            field = value
            if (initialized) {
                binding.matarazzoInfoBorder.visibility = if (value) View.VISIBLE else View.GONE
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
     * Holds a color resource id, not a color int, which is resolved with getColorStateList and
     * applied as the root's background tint.
     */
    var infoBackgroundColor: Int = R.color.base_50
        set(value) {
            field = value
            if (initialized) {
                binding.root.setBackgroundTintList(context.getColorStateList(value))
            }
        }
    /**
     * Both 0 and null mean no icon, and the attribute read in init uses 0 as its missing value.
     */
    var descriptionIcon: Int? = null
        set(value) {
            field = value
            if (initialized) {
                showDescriptionIcon(value)
            }
        }

    var confirmationIconVisible: Boolean = false
        set(value) {
            field = value
            if (initialized) {
                binding.matarazzoInfoIconConfirmation.visibility = if (value) View.VISIBLE else View.GONE
            }
        }

    /**
     * The root listener reads this when a click happens, so it can be assigned or changed at any
     * point without registering the listener again.
     */
    var onButtonClicked: (() -> Unit)? = null

    init {
        attrs?.let {
            // The numeric indexes are positions in the itemListAttrs array and must match its
            // order.
            context.obtainStyledAttributes(attrs, ButtonStyleables.itemListAttrs, ZERO, ZERO).let {
                title = it.getString(7).orEmpty()
                confirmationIconVisible = it.getBoolean(0, false)
                description = it.getString(4).orEmpty()
                rightIcon = it.getResourceId(6, R.drawable.ic_keyboard_arrow_right_24)
                dividerVisible = it.getBoolean(1, true)
                stateEnabled = it.getBoolean(2, true)
                infoBackgroundColor =
                    it.getResourceId(3, R.color.base_50)
                descriptionIcon = it.getResourceId(5, ZERO)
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
        binding.matarazzoInfoTextTitle.setText(title)
        binding.matarazzoInfoIconConfirmation.visibility =
            if (confirmationIconVisible) View.VISIBLE else View.GONE
        binding.matarazzoInfoTextDescription.setText(description)
        rightIcon?.let(binding.matarazzoInfoIcon::setImageResource)
        binding.matarazzoInfoBorder.visibility =
            if (dividerVisible) View.VISIBLE else View.GONE
        // Registered before applyEnabledState, so the isClickable value written there is the last
        // one this method sets on the root.
        binding.root.setOnClick { onButtonClicked?.invoke() }
        applyEnabledState(stateEnabled)
        binding.root.backgroundTintList = context.getColorStateList(infoBackgroundColor)

        showDescriptionIcon(descriptionIcon)
    }

    /**
     * Only ever shows the icon. Null or 0 returns without touching the view, so an icon already
     * shown stays visible. For example, 0 from a missing attribute leaves the layout's own
     * visibility as it is.
     */
    fun showDescriptionIcon(descriptionIcon: Int?) {
        if(descriptionIcon != null && descriptionIcon !=0){
            binding.matarazzoDescriptionIcon.setImageResource(descriptionIcon)
            binding.matarazzoDescriptionIcon.visibility = View.VISIBLE
        }
    }
    /**
     * Writes to the views directly without checking initialized, so a call before inflation reads
     * binding and inflates the layout early. Enabled uses primary colors with a secondary tint on
     * the confirmation icon. Disabled uses one neutral color for all four views and makes the root
     * non-clickable.
     */
    fun applyEnabledState(isEnabled: Boolean) {
        if (isEnabled) {
            binding.matarazzoInfoTextTitle.setTextColor(context.getColor(R.color.primary_700_dark))
            binding.matarazzoInfoIconConfirmation.setColorFilter(context.getColor(R.color.secondary_700_light))
            binding.matarazzoInfoTextDescription.setTextColor(context.getColor(R.color.primary_700_dark))
            binding.matarazzoInfoIcon.setColorFilter(context.getColor(R.color.primary_700_dark))
            binding.root.isClickable = true
        } else {
            binding.matarazzoInfoTextTitle.setTextColor(context.getColor(R.color.neutral_light_400_dark))
            binding.matarazzoInfoIconConfirmation.setColorFilter(context.getColor(R.color.neutral_light_400_dark))
            binding.matarazzoInfoTextDescription.setTextColor(context.getColor(R.color.neutral_light_400_dark))
            binding.matarazzoInfoIcon.setColorFilter(context.getColor(R.color.neutral_light_400_dark))
            binding.root.isClickable = false
        }
    }
}
