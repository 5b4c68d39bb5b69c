/*
 * A display card view whose two public properties push state into the bound views through their
 * setters. Setting themeColor recolors the placeholder, texts and secondary buttons; setting type
 * applies the image ratio and fills or hides each optional slot. The init block reads both from
 * XML attributes, theme first. Inside and outside styles each have their own description and
 * button views, and only the pair that matches the style is shown.
 */
package br.com.pelsavio.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewDsDisplayCardBinding
import app.ui.cards.DSDisplayCardThemeColors
import app.ui.cards.DisplayCardButton
import app.ui.cards.DisplayCardChips
import app.ui.cards.DisplayCardColors
import app.ui.cards.DisplayCardIconButton
import app.ui.cards.DisplayCardStyle
import app.ui.cards.DisplayCardStyles
import app.ui.cards.Inside
import app.ui.cards.OutsideCardModel
import app.codec.loadImage
import app.iconbutton.Selectable

class DSDisplayCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0

        // Applies the definition and shows the view only when a value is present
        private fun <V : View, T> V.setVisibleIfNotNull(
            value: T?,
            definition: V.(T?) -> Unit,
        ) {
            visibility = if (value != null) {
                definition.invoke(this, value)
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private val binding: ViewDsDisplayCardBinding by lazy {
        ViewDsDisplayCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value

            // This inside-text colour comes from one fixed resource id whatever the theme; only
            // the placeholder and outside text follow the palette, which `colors` picks from the
            // field just assigned.
            val insidePrimaryColor = ContextCompat.getColor(context, 2131099741)

            binding.apply {
                placeholder.setBackgroundColor(ContextCompat.getColor(context, colors.placeholderBackgroundColor))

                brandCategory.setTextColor(insidePrimaryColor)
                title.setTextColor(insidePrimaryColor)
                insideDescription.setTextColor(insidePrimaryColor)
                outsideDescription.setTextColor(ContextCompat.getColor(context, colors.outsideTextColor))

                // The inside button is always set to the dark theme, while the outside button
                // follows the card's theme.
                insideSecondaryButton.themeColor = ThemeColor.DARK
                outsideSecondaryButton.themeColor = themeColor
            }
        }

    var type: DisplayCardStyle = DisplayCardStyles.insideOneByOne
        set(value) {
            field = value

            // Each step reads `type`, which the assignment above has already updated; the optional
            // slots after the image are hidden when given null.
            setupAspectRatio(value.aspectRatio)

            setupImage(type.category)
            setupChips(type.icon)
            setupIconButton(type.image)
            setupBrandCategory(type.title)
            setupTitle(type.description)
            setupDescription(type.subtitle)
            setupButton(type.button)
        }

    private val colorPalette = DSDisplayCardThemeColors(
        light = DisplayCardColors(
            2131099748,
            2131099741,
        ),
        dark = DisplayCardColors(
            2131099741,
            2131099746,
        ),
    )

    private val colors
        get() = when (themeColor) {
            ThemeColor.LIGHT -> colorPalette.light
            ThemeColor.DARK -> colorPalette.dark
        }

    /**
     * This block runs after colorPalette is initialised because it is declared later. The property
     * defaults above were stored without calling their setters, so these assignments are what
     * first style the views.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DSDisplayCard, 0, 0)
        // Attribute index 1 holds the theme and index 0 the style, falling back to the current
        // theme and to style 0; recycle frees the TypedArray once both are read.
        themeColor = ThemeColor.fromTheme(array.getInt(1, themeColor.theme))
        type = DisplayCardStyles.getDisplayCardStyle(array.getInt(0, 0))
        array.recycle()
    }

    /**
     * The image and the text area share one listener, so a tap on either runs the same lambda.
     */
    fun setOnClickListener(clickListener: () -> Unit) {
        binding.apply {
            image.setOnClickListener { clickListener.invoke() }
            textContainer.setOnClickListener { clickListener.invoke() }
        }
    }

    /**
     * The cast requires ConstraintLayout layout params on the image and throws ClassCastException
     * otherwise.
     */
    private fun setupAspectRatio(aspectRatio: DisplayCardAspectRatio) {
        (binding.image.layoutParams as LayoutParams)
            .apply { dimensionRatio = aspectRatio.aspectRatio }
    }

    private fun setupImage(image: String?) {
        binding.image.loadImage(image)
    }

    private fun setupChips(chips: DisplayCardChips?) {
        binding.cardChips.setVisibleIfNotNull(chips) {
            it?.let {
                text = it.text
                it.clickListener?.let { onClick -> setOnClickListener { onClick() } }
            }
        }
    }

    private fun setupIconButton(iconButton: DisplayCardIconButton?) {
        binding.iconButton.setVisibleIfNotNull(iconButton) {
            it?.let {
                // Inside this block, `type`, `selectedState` and the listener belong to the icon
                // button, not to the card.
                type = Selectable(it.icon, it.iconSelected)
                selectedState = it.selectedState
                setOnClickListener(it.clickListener)
                contentDescription = it.contentDescription
            }
        }
    }

    private fun setupBrandCategory(brandCategory: String?) {
        binding.brandCategory.setVisibleIfNotNull(brandCategory) {
            text = it
        }
    }

    private fun setupTitle(title: String?) {
        binding.title.setVisibleIfNotNull(title) {
            text = it
        }
    }

    private fun setupDescription(description: String?) {
        binding.apply {
            // For example, an Inside style with a description shows only insideDescription, an
            // OutsideCardModel style shows only outsideDescription, and a null description hides
            // both; a style that is neither still writes the text into the hidden
            // outsideDescription.
            insideDescription.visibility = when {
                type is Inside && description != null -> VISIBLE
                else -> GONE
            }

            outsideDescription.visibility = when {
                type is OutsideCardModel && description != null -> VISIBLE
                else -> GONE
            }

            description?.also {
                val view = when (type) {
                    is Inside -> insideDescription
                    else -> outsideDescription
                }
                view.text = it
            }
        }
    }

    private fun setupButton(button: DisplayCardButton?) {
        binding.apply {
            insideSecondaryButton.visibility = when {
                type is Inside && button != null -> VISIBLE
                else -> GONE
            }

            outsideSecondaryButton.visibility = when {
                type is OutsideCardModel && button != null -> VISIBLE
                else -> GONE
            }

            button?.also { buttonStyle ->
                val view = when (type) {
                    is Inside -> insideSecondaryButton
                    else -> outsideSecondaryButton
                }
                view.apply {
                    text = buttonStyle.text
                    setOnClickListener { buttonStyle.clickListener.invoke() }
                }
            }
        }
    }
}
