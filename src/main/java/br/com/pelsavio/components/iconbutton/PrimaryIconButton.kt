/*
 * Builds the primary icon button: it supplies light and dark palettes whose foreground color
 * resources and background drawables the base setColors applies, then reads the SmartBrandButton
 * attributes and passes them to configure. The palettes are declared before init, so they are
 * initialized when configure triggers the first repaint.
 */
package br.com.pelsavio.components.iconbutton

import android.content.Context
import android.util.AttributeSet
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import app.iconbutton.BackgroundIconButtonDrawable
import app.iconbutton.ForegroundIconButtonColor
import app.iconbutton.IconButtonColors

class PrimaryIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseIconButton(context, attrs, defStyle) {

    /**
     * The pressed and enabled foreground share one color resource in both palettes, so a press
     * changes only the background drawable.
     */
    override var lightIconButtonColors = IconButtonColors(
        foregroundIconButtonColor = ForegroundIconButtonColor(
            enabled = 2131099748,
            disabled = 2131099749,
            pressed = 2131099748,
        ),
        backgroundIconButtonDrawable = BackgroundIconButtonDrawable(
            enabled = R.drawable.drawable_light_icon_button_enabled,
            disabled = R.drawable.drawable_light_icon_button_disabled,
            pressed = R.drawable.drawable_light_icon_button_pressed
        )
    )

    override var darkIconButtonColors = IconButtonColors(
        foregroundIconButtonColor = ForegroundIconButtonColor(
            enabled = 2131099748,
            disabled = 2131099744,
            pressed = 2131099748
        ),
        backgroundIconButtonDrawable = BackgroundIconButtonDrawable(
            enabled = R.drawable.drawable_dark_icon_button_enabled,
            disabled = R.drawable.drawable_dark_icon_button_disabled,
            pressed = R.drawable.drawable_dark_icon_button_pressed
        )
    )

    init {
        // Indexes 0 to 4 are positions in the styleable array, so reordering its attributes
        // changes what each read returns. The defaults give an enabled Normal button in the light
        // theme with no icon, which configure rejects, so an icon attribute is required, including
        // when attrs is null. The typed array is recycled after configure returns.
        context.obtainStyledAttributes(attrs, R.styleable.SmartBrandButton, 0, 0).also { styledAttributes ->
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
