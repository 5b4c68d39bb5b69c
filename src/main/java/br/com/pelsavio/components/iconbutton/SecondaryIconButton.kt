/*
 * Builds the secondary icon button with its own light and dark palettes, then reads the
 * SmartBrandSecondaryButton attributes into configure. The base setColors applies its background
 * drawables, since it sets backgrounds only for this class and PrimaryIconButton. The palettes are
 * declared before init so they exist when configure first repaints.
 */
package br.com.pelsavio.components.iconbutton

import android.content.Context
import android.util.AttributeSet
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import app.iconbutton.BackgroundIconButtonDrawable
import app.iconbutton.ForegroundIconButtonColor
import app.iconbutton.IconButtonColors

class SecondaryIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseIconButton(context, attrs, defStyle) {
    /**
     * Unlike the primary palettes, pressed uses a different foreground color resource from enabled
     * in both themes, so a press changes the icon tint as well as the background.
     */
    override var lightIconButtonColors = IconButtonColors(
        foregroundIconButtonColor = ForegroundIconButtonColor(
            enabled = 2131099748,
            disabled = 2131099749,
            pressed = 2131099745
        ),
        backgroundIconButtonDrawable = BackgroundIconButtonDrawable(
            enabled = R.drawable.drawable_light_secondary_icon_button_enabled,
            disabled = R.drawable.drawable_light_secondary_icon_button_disabled,
            pressed = R.drawable.drawable_light_secondary_icon_button_pressed
        )
    )

    override var darkIconButtonColors = IconButtonColors(
        foregroundIconButtonColor = ForegroundIconButtonColor(
            enabled = 2131099741,
            disabled = 2131099744,
            pressed = 2131099743
        ),
        backgroundIconButtonDrawable = BackgroundIconButtonDrawable(
            enabled = R.drawable.drawable_dark_secondary_icon_button_enabled,
            disabled = R.drawable.drawable_dark_secondary_icon_button_disabled,
            pressed = R.drawable.drawable_dark_secondary_icon_button_pressed
        )
    )

    init {
        // Uses the same index layout and defaults as the primary button, read from a different
        // styleable. Without an icon attribute configure throws, and the typed array is recycled
        // once configure returns.
        context.obtainStyledAttributes(attrs, R.styleable.SmartBrandSecondaryButton, 0, 0).also { styledAttributes ->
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
