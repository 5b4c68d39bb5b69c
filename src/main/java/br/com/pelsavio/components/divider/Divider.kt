package br.com.pelsavio.components.divider

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.common.ThemeColor.Companion.isLight
import br.com.pelsavio.components.common.ThemeColor.Companion.toThemeColor
import com.google.android.material.divider.MaterialDivider

/**
 * Divider is used to separate content using a thin line
 *
 */
class Divider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MaterialDivider(context, attrs, defStyle) {

    /**
     * Defines the divider theme, LIGHT or DARK.
     * This also will determine whether Dark Mode or Light Mode will be used.
     *
     * [set] : sets the custom theme.
     *
     * [get] : returns the current theme.
     */
    var themeColor: ThemeColor = ThemeColor.LIGHT
        @JvmName("applyThemeColor") set(value) {
            field = value

            val color =
                if (value.isLight()) ContextCompat.getColor(context, R.color.blue_900) else ContextCompat.getColor(
                    context,
                    R.color.blue_100
                )
            dividerColor = color
        }

    fun setThemeColor(themeColor: ThemeColor) {
        this.themeColor = themeColor
    }

    /**
     * Attributes obtained in [attrs]
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.DividerAttrs, 0, 0).run {
            // Falls back to the current theme (LIGHT, 0) when the attribute is absent. Assigning
            // through the setter also applies the line color, so the divider is colored even
            // without the attribute. Any other value throws.
            themeColor = getInt(R.styleable.DividerAttrs_customTheme, themeColor.theme).toThemeColor()
            recycle()
        }

    }
}
