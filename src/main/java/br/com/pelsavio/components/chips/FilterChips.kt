/*
 * A selectable filter chip view that inflates its layout lazily and reads its theme, text,
 * clear-icon flag and selected flag from XML attributes. Each tap on the inner container toggles
 * the selection and then calls the listener. Theme, selection and enabled state all feed the same
 * color choice: foregroundColor and backgroundDrawable pick values from the current ChipColors,
 * and updateColors applies them. A change of selection also shows or hides the clear icon,
 * rebuilds the root content description and announces the new state.
 */
package br.com.pelsavio.components.chips

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewFilterChipsBinding
import br.com.pelsavio.components.R.styleable as ButtonStyleables
import theme.ChipColors

class FilterChips @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  /**
   * Inflating with this view as parent attaches the layout as its children. The first access to
   * binding happens in the init-time setters, and that access triggers the inflation.
   */
  private val bindingLazy: Lazy<ViewFilterChipsBinding> = lazy {
    ViewFilterChipsBinding.inflate(LayoutInflater.from(context), this)
  }

  private val binding get() = bindingLazy.value

  /**
   * Starts with the light palette, so the color getters have values before the init block assigns
   * themeColor.
   */
  private var chipColors =
    ChipColors(2131099748, 2131099741, 2131099749, 2131231060, 2131231064, 2131231062)

  var themeColor: ThemeColor = ThemeColor.LIGHT
    set(value) {
      field = value
      // Each theme swaps in its own palette and then recolors at once, so the current selection
      // and enabled state use the new palette.
      chipColors = if (ThemeColor.isLight(value)) {
        ChipColors(2131099748, 2131099741, 2131099749, 2131231060, 2131231064, 2131231062)
      } else {
        ChipColors(2131099741, 2131099748, 2131099744, 2131231059, 2131231063, 2131231061)
      }
      updateColors()
    }

  var hasClearIcon: Boolean = false
    set(value) {
      field = value
      // The icon shows only when both this flag and the selection are true. Setting the flag on an
      // unselected chip keeps the icon hidden until the chip is selected.
      binding.chipIcon.visibility = if (value && chipSelected) View.VISIBLE else View.GONE
    }

  var chipSelected: Boolean = false
    set(value) {
      field = value
      updateColors()
      binding.chipIcon.visibility = if (hasClearIcon && value) View.VISIBLE else View.GONE
      updateContentDescription()

      // The state is announced on every assignment, including the one the init block makes from
      // XML, and not only on taps.
      val accessibilityLabel = if (value) {
        resources.getString(R.string.filter_chip_selected_a11y_label)
      } else {
        resources.getString(R.string.filter_chip_unselected_a11y_label)
      }

      announceForAccessibility(accessibilityLabel)
    }

  var text: String = ""
    set(value) {
      field = value
      binding.chipText.text = value
      updateContentDescription()
    }

  private var contentClickListener: ((String, Boolean) -> Unit)? = null

  /**
   * Replaces any earlier listener. The listener receives the chip text and the selection state
   * after the toggle.
   */
  fun setOnClickListener(contentClickListener: (String, Boolean) -> Unit) {
    this.contentClickListener = contentClickListener
  }

  init {
    val color = themeColor
    val attributeArray = context.obtainStyledAttributes(
      attrs, ButtonStyleables.FilterChips, NO_VALUE, NO_VALUE
    )

    // When the attribute is absent, the default is the index of the LIGHT starting theme.
    themeColor = when (val themeIndex =
      attributeArray.getInt(3, color.theme)) {
      else -> ThemeColor.fromIndex(themeIndex)
    }
    text = attributeArray.getString(2) ?: ""
    hasClearIcon = attributeArray.getBoolean(0, false)
    // Selection is set last, so its setter already sees the text and the hasClearIcon value when
    // it updates the icon and the description.
    chipSelected = attributeArray.getBoolean(1, false)

    attributeArray.recycle()

    // Describes the chip and its selection state to accessibility services
    ViewCompat.setAccessibilityDelegate(binding.root, object : AccessibilityDelegateCompat() {
      override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
      ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val isEnabled = isEnabled
        info.isEnabled = isEnabled

        // A disabled chip keeps only the default node info, without the filter label or the
        // selected flag.
        if (!isEnabled) return

        val state = if (chipSelected) {
          resources.getString(R.string.filter_chip_selected_a11y_label)
        } else {
          resources.getString(R.string.filter_chip_unselected_a11y_label)
        }

        // For example, with text "Price" this reads as the filter label, a space, "Price", a comma
        // and then the state label.
        val labelWithState =
          "${resources.getString(R.string.filter_chip_filter_a11y_label)} $text, $state"

        info.contentDescription = labelWithState
        info.isSelected = chipSelected
      }
    })

    // The listener sits on the inner container, so the lambda overload of setOnClickListener above
    // does not replace it.
    binding.filterChipsContainer.setOnClickListener {
      chipSelected = !chipSelected
      contentClickListener?.invoke(text, chipSelected)
    }
  }

  fun updateColors() {
    binding.chipIcon.imageTintList =
      ColorStateList.valueOf(ContextCompat.getColor(context, foregroundColor))

    binding.chipText.setTextColor(ContextCompat.getColor(context, foregroundColor))
    binding.filterChipsContainer.background = backgroundDrawable
  }

  fun updateContentDescription() {
    // Combines the text with the enabled and selected labels
    val contentDescription = if (isEnabled && chipSelected) {
      text + resources.getString(R.string.filter_chip_enabled_a11y_label) +
        resources.getString(R.string.filter_chip_selected_a11y_label)
    } else {
      text
    }

    // Single root contentDescription
    binding.root.contentDescription = contentDescription
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding.root.isEnabled = enabled
    // Both the color getters and updateContentDescription read isEnabled, so both are refreshed
    // here.
    updateColors()
    updateContentDescription()
  }

  @get:ColorRes
  private val foregroundColor: Int
    get() = if (isEnabled) {
      if (chipSelected) {
        chipColors.selectedForeground
      } else {
        chipColors.defaultForeground
      }
    } else {
      chipColors.disabledForeground
    }

  private val backgroundDrawable: Drawable?
    get() {
      val backgroundRes = if (isEnabled) {
        if (chipSelected) {
          chipColors.selectedBackground
        } else {
          chipColors.defaultBackground
        }
      } else {
        chipColors.disabledBackground
      }
      return ContextCompat.getDrawable(context, backgroundRes)
    }

  companion object {
    /**
     * Passed as both the default style attribute and the default style resource; zero means
     * neither one applies.
     */
    private const val NO_VALUE = 0
  }
}
