/*
 * A static tag view whose colors come from IntentFactory for the current type and theme. It has an
 * optional tinted icon, and its text label also serves as the root content description. The theme
 * and type setters recolor at once, and the icon setter refreshes the icon view. The init block
 * feeds the XML attributes through these setters. onFinishInflate then reapplies the colors, the
 * icon and the label after inflation from XML.
 */
package br.com.pelsavio.components.chips

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewTagChipsBinding
import colors.IntentFactory
import br.com.pelsavio.components.R.styleable as ButtonStyleables

class TagChips @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  private val bindingLazy = lazy {
    ViewTagChipsBinding.inflate(LayoutInflater.from(context), this)
  }

  private val binding get() = bindingLazy.value

  var themeColor: ThemeColor = ThemeColor.LIGHT
    set(value) {
      field = value
      updateColors()
    }

  var type: TagChipType = TagChipType.REGULAR
    set(value) {
      field = value
      updateColors()
    }

  var icon: Int? = null
    set(value) {
      // -1 stands for "no icon"
      field = if (value != null && value == -1) null else value
      refreshIcon()
    }

  var label: CharSequence = ""
    set(value) {
      field = value
      binding.tagChipText.text = value
      binding.root.contentDescription = value
    }

  init {
    val color = themeColor
    val attributeArray = context.obtainStyledAttributes(
      attrs, ButtonStyleables.TagChips, NO_VALUE, NO_VALUE
    )

    // When the attribute is absent, the default is the index of the LIGHT starting theme.
    themeColor = when (val themeIndex =
      attributeArray.getInt(3, color.theme)) {
      else -> ThemeColor.fromIndex(themeIndex)
    }
    // The default of 1 gives REGULAR; any value outside 0 to 2 stops construction with an
    // exception.
    type = when (attributeArray.getInt(0, 1)) {
      0 -> TagChipType.POSITIVE
      1 -> TagChipType.REGULAR
      2 -> TagChipType.NEGATIVE
      else -> throw IllegalArgumentException("TagChip.Type is limited to Positive, Regular or Negative")
    }
    // getResourceId returns the -1 default when the attribute is missing, and the icon setter
    // turns that into null.
    icon = attributeArray.getResourceId(1, -1)
    label = attributeArray.getString(2) ?: ""

    attributeArray.recycle()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    updateColors()
    refreshIcon()
    binding.tagChipText.text = label
    binding.root.contentDescription = label
  }

  fun updateColors() {
    val colorState = IntentFactory.create(type, themeColor)
    binding.root.backgroundTintList =
      resources.getColorStateList(colorState.backgroundTintRes, null)
    binding.tagChipText.setTextColor(ContextCompat.getColor(context, colorState.textColorRes))
    // The icon drawable is rebuilt here because its tint follows the text color of the current
    // type and theme.
    binding.tagChipIcon.background = createIconBackground(colorState.textColorRes, icon)
  }

  fun refreshIcon() {
    val iconView = binding.tagChipIcon
    val colorState = IntentFactory.create(type, themeColor)
    iconView.background = createIconBackground(colorState.textColorRes, icon)
    // A null icon removes the icon view from the layout.
    iconView.visibility = if (icon != null) View.VISIBLE else View.GONE
  }

  /**
   * Loads the icon and mutates it, so tinting does not change other users of the same resource. It
   * then wraps the drawable for compat tinting and tints it with the resolved color. Returns null
   * when iconRes is null or -1.
   */
  fun createIconBackground(@ColorRes tintColor: Int, iconRes: Int?): Drawable? {
    return if (iconRes != null && iconRes != -1) {
      ContextCompat
        .getDrawable(context, iconRes)
        ?.mutate()
        ?.let { DrawableCompat.wrap(it) }
        ?.also {
          DrawableCompat.setTint(it, ContextCompat.getColor(context, tintColor))
        }
    } else {
      null
    }
  }

  companion object {
    private const val NO_VALUE = 0
  }
}
