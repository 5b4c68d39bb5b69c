/*
 * A generic row view with a title, multi-line description, leading icon, content icon, trailing
 * icon button and divider. Init reads the styled XML attributes once and feeds them through the
 * property setters, which write straight into the lazily inflated binding. The theme picks one of
 * two color sets, and updateColors applies that set to every child. While the view is disabled,
 * resolveColor swaps every color for the disabled one.
 */
package br.com.pelsavio.components.listitem

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewListItemRegularBinding
import callbacks.RegularItemColors
import app.iconbutton.Normal

class ListItemRegular @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The themeColor setter, which init calls first, is the first access and inflates the layout
     * into this view.
     */
    private val binding: ViewListItemRegularBinding by lazy {
        ViewListItemRegularBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var hasContentIcon: Boolean = false
        set(value) {
            field = value
            binding.contentIcon.isVisible = value
        }

    var hasDivider: Boolean = false
        set(value) {
            field = value
            binding.divider.isVisible = value
        }

    /**
     * Color resource ids for the light theme; the themeColor setter replaces them with the other
     * set for any non-light theme.
     */
    private var colors: RegularItemColors =
        RegularItemColors(2131099748, 2131099745, 2131099748, 2131099758, 2131099749)

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            colors = when {
                ThemeColor.isLight(value) ->
                    RegularItemColors(2131099748, 2131099745, 2131099748, 2131099758, 2131099749)
                else ->
                    RegularItemColors(2131099741, 2131099744, 2131099741, 2131099757, 2131099744)
            }
            // Repaints at once with the newly chosen set.
            updateColors()
        }

    var title: String = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    var description: List<String> = emptyList()
        set(value) {
            field = value
            binding.apply {
                // An empty list hides the view; ["a", "b"] shows as "a" and "b" on separate lines.
                description.isVisible = value.isNotEmpty()
                description.text = value.joinToString("\n")
            }
        }

    /**
     * -1 means no icon and hides the leading image; any other value is set as its image resource.
     */
    var leadingIcon: Int = -1
        set(value) {
            field = value
            binding.leading.isVisible = value != -1
            if (value != -1) binding.leading.setImageResource(value)
        }

    /**
     * -1 hides the trailing button; any other id is wrapped in Normal.
     */
    var trailingIcon: Int = -1
        set(value) {
            field = value
            binding.trailing.isVisible = value != -1
            if (value != -1) binding.trailing.type = Normal(value)
        }

    var trailingIconContentDescription: String = resources.getString(2131951661)
        set(value) {
            field = value
            // An empty value falls back to the default label.
            binding.trailing.contentDescription =
                value.ifEmpty {
                    resources.getString(2131951661)
                }
        }

    init {
        context.withStyledAttributes(
            attrs,
            R.styleable.ListItemRegular_MaterialComponentsCurator,
        ) {
            // Read first so later setters paint with the right colors; a missing attribute keeps
            // the current theme's index.
            themeColor =
                ThemeColor.fromIndex(
                    getInt(
                        5,
                        themeColor.theme,
                    ),
                )
            title =
                getString(6)
                    ?: ""
            // A missing text array gives an empty list, which hides the description.
            description =
                (getTextArray(0) ?: emptyArray<CharSequence>())
                    .map {
                        it.toString()
                    }
            leadingIcon =
                getResourceId(4, -1)
            trailingIcon =
                getResourceId(7, -1)
            trailingIconContentDescription =
                getString(
                    8,
                ) ?: ""
            hasContentIcon =
                getBoolean(2, false)
            hasDivider =
                getBoolean(3, false)
            // Set last, so the updateColors call inside setEnabled sees the final theme.
            isEnabled =
                getBoolean(1, true)
        }
        // The inner row is made focusable whether or not a click listener is ever attached.
        binding.listItemRegular.isFocusable =
            true
        binding.trailing.isEnabled = isEnabled
    }

    fun resolveColor(@ColorRes color: Int) =
        ContextCompat.getColor(context, if (isEnabled) color else colors.disabled)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.root.isEnabled = enabled
        updateColors()
    }

    /**
     * The lambda's return value is ignored; only the inner listItemRegular view receives the
     * click.
     */
    fun setOnClickListener(contentClickListener: () -> Any?) {
        binding.apply {
            listItemRegular.isClickable = true
            listItemRegular.setOnClickListener {
                contentClickListener()
            }
        }
    }

    fun setOnTrailingClickListener(trailingClickListener: () -> Unit) {
        binding.trailing.setOnClickListener {
            trailingClickListener()
        }
    }

    fun updateColors() {
        binding.apply {
            title.setTextColor(resolveColor(colors.title))
            description.setTextColor(resolveColor(colors.description))
            // Unlike the payment row, the leading icon is always tinted here, and fading is never
            // used.
            leading.imageTintList = ColorStateList.valueOf(resolveColor(colors.leading))
            contentIcon.imageTintList = ColorStateList.valueOf(resolveColor(colors.contentIcon))
            trailing.isEnabled = isEnabled
            trailing.themeColor = themeColor
            divider.setThemeColor(themeColor)
        }
    }
}
