/*
 * Builds the tertiary icon button, whose state changes only alter the icon tint, because the base
 * setColors sets backgrounds only for PrimaryIconButton and SecondaryIconButton. It reads the
 * SmartBrandTertiaryButton attributes into configure after its palettes are initialized.
 */
package br.com.pelsavio.components.iconbutton

import android.content.Context
import android.util.AttributeSet
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import app.iconbutton.BackgroundIconButtonDrawable
import app.iconbutton.ForegroundIconButtonColor
import app.iconbutton.IconButtonColors

class TertiaryIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseIconButton(context, attrs, defStyle) {
    /**
     * The background entries hold DEFAULT_VALUE and are never read, since setColors skips the
     * background for this class; the foreground colors still follow the enabled, disabled and
     * pressed states.
     */
    override var lightIconButtonColors = IconButtonColors(
        foregroundIconButtonColor = ForegroundIconButtonColor(
            enabled = 2131099748,
            disabled = 2131099749,
            pressed = 2131099745
        ),
        backgroundIconButtonDrawable = BackgroundIconButtonDrawable(
            enabled = DEFAULT_VALUE,
            disabled = DEFAULT_VALUE,
            pressed = DEFAULT_VALUE
        )
    )

    override var darkIconButtonColors = IconButtonColors(
        foregroundIconButtonColor = ForegroundIconButtonColor(
            enabled = 2131099741,
            disabled = 2131099744,
            pressed = 2131099743
        ),
        backgroundIconButtonDrawable = BackgroundIconButtonDrawable(
            enabled = DEFAULT_VALUE,
            disabled = DEFAULT_VALUE,
            pressed = DEFAULT_VALUE
        )
    )

    init {
        // Indexes are positions in the styleable array. With the defaults the button is enabled,
        // Normal and light, and configure throws unless an icon attribute is given. The typed
        // array is recycled after configure.
        context.obtainStyledAttributes(attrs, R.styleable.SmartBrandTertiaryButton, 0, 0).also { styledAttributes ->
            configure(
                enabled = styledAttributes.getBoolean(0, true),
                typeId = styledAttributes.getInt(1, 0),
                themeId = styledAttributes.getInt(4, ThemeColor.LIGHT.theme),
                iconDrawable = styledAttributes.getResourceId(2, DEFAULT_VALUE),
                iconDrawableSelected = styledAttributes.getResourceId(3, DEFAULT_VALUE)
            )
        }.recycle()
    }
}
