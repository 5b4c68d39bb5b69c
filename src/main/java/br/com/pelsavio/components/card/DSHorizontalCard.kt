/*
 * Renders a horizontal card from a CardBase style, showing and filling each child view when its
 * field is set and hiding it otherwise, and recolouring text and child buttons for a light or dark
 * theme. Construction inflates the layout, applies the theme and style read from XML attributes in
 * that order, then strikes through the discount text. Assigning type runs every setup helper
 * through bindOrHide. Assigning themeColor repaints from the palette that colors picks. Either can
 * be set again at runtime. The companion holds price-formatting and abbreviation helpers.
 */
package br.com.pelsavio.components.card

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.codec.ImageLoader
import extensions.getColorOrThrow as resolveColor
import app.iconbutton.Selectable
import app.ui.cards.CardButtonClickListener
import app.ui.cards.applyPriceText
import app.ui.cards.applySchedule
import app.ui.cards.CardBase
import app.ui.cards.HorizontalCardButtonWithType
import app.ui.cards.HorizontalCardColors
import app.ui.cards.HorizontalCardDate
import app.ui.cards.HorizontalCardIconButton
import app.ui.cards.HorizontalCardPrice
import app.ui.cards.HorizontalCardQuantitySelector
import app.ui.cards.HorizontalCardStyles
import app.ui.cards.DSHorizontalCardThemeColors as HorizontalCardThemeColors
import br.com.pelsavio.components.R.styleable as ButtonStyleables
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewDsHorizontalCardBinding
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.min

class DSHorizontalCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view; the themeColor assignment in init is
     * that first access, so the child views exist before any setter touches them.
     */
    private val bindingLazy = lazy { ViewDsHorizontalCardBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy
    /**
     * Backing field for themeColor; its LIGHT value supplies the fallback theme index read in
     * init.
     */
    private var _themeColor = ThemeColor.LIGHT
    /**
     * Backing field for type; init replaces it with the style chosen by the layout attribute,
     * which falls back to index 0.
     */
    private var _type: CardBase = HorizontalCardStyles.product

    // Color resources: main text, lighter text, placeholder background
    private val colorsByTheme = HorizontalCardThemeColors(
        light = HorizontalCardColors(
            2131099748,
            2131099746,
            2131099741,
        ),
        dark = HorizontalCardColors(
            2131099741,
            2131099744,
            2131099746,
        )
    )
    /**
     * Resolved on every read from the current theme, so it reflects a change only after
     * _themeColor has been updated.
     */
    private val colors get() = when (themeColor) {
        ThemeColor.LIGHT -> colorsByTheme.light
        ThemeColor.DARK -> colorsByTheme.dark
    }

    init {
        // Index 0 of the HorizontalCard styleable holds the style and index 1 the theme; the array
        // is recycled once both are read.
        val typedArray = context.obtainStyledAttributes(attrs, ButtonStyleables.HorizontalCard, 0, 0)
        val themeFromAttrs = ThemeColor.fromIndex(typedArray.getInt(1, themeColor.theme))
        // Set through apply, as themeColor and type are declared below this block.
        apply { themeColor = themeFromAttrs }

        val typeFromAttrs = HorizontalCardStyles.getHorizontalCardStyle(typedArray.getInt(0, 0))
        apply { type = typeFromAttrs }
        typedArray.recycle()

        // Strike through the discount text
        binding.discount.paintFlags = binding.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The setter stores the value first so that colors returns the new palette, then repaints the
     * placeholder and text views and passes the theme down to the icon button, the quantity
     * selector and the three action buttons.
     */
    var themeColor: ThemeColor
        get() = _themeColor
        set(value) {
            _themeColor = value
            binding.placeholder.setBackgroundColor(context.resolveColor(colors.placeholderBackgroundColor))
            binding.brand.setTextColor(context.resolveColor(colors.mainTextColor))
            binding.title.setTextColor(context.resolveColor(colors.mainTextColor))
            // Only the description uses the lighter text colour; every other text view uses the
            // main one.
            binding.description.setTextColor(context.resolveColor(colors.lighterTextColor))
            binding.dates.setTextColor(context.resolveColor(colors.mainTextColor))
            binding.info1.setTextColor(context.resolveColor(colors.mainTextColor))
            binding.info2.setTextColor(context.resolveColor(colors.mainTextColor))
            binding.price.setTextColor(context.resolveColor(colors.mainTextColor))

            binding.iconButton.themeColor = themeColor
            binding.quantitySelector.themeColor = themeColor
            binding.primaryButton.themeColor = themeColor
            binding.secondaryButton.themeColor = themeColor
            binding.tertiaryButton.themeColor = themeColor
        }

    /**
     * Replaces the whole card content. The image always loads from heading. Each other CardBase
     * field drives one view, which is shown and filled when the field is non-null and set to GONE
     * otherwise. The pairing follows the field names as they stand: for example, footer fills
     * title and action fills dates.
     */
    var type: CardBase
        get() = _type
        set(value) {
            _type = value

            setupImage(value.heading)
            with(binding) {
                value.parent.bindOrHide(iconButton, ::setupIconButton)
                value.title.bindOrHide(brand, ::setupBrand)
                value.footer.bindOrHide(title, ::setupTitle)
                value.subtitle.bindOrHide(description, ::setupDescription)
                value.action.bindOrHide(dates, ::setupDate)
                value.subheading.bindOrHide(info1, ::setupInfo1)
                value.description.bindOrHide(info2, ::setupInfo2)
                value.badge.bindOrHide(priceContainer, ::setupPrice)
                value.style.bindOrHide(quantitySelector, ::setupQuantitySelector)
                // getIcon() supplies the button data; a null result hides the whole button
                // container.
                value.getIcon().bindOrHide(buttonContainer, ::setupButton)
            }
        }

    private fun setupImage(heading: String?) {
        // heading may be null and is passed through unchanged as the image source.
        ImageLoader.loadWithPlaceHolder(binding.image, heading)
    }

    private fun setupIconButton(value: HorizontalCardIconButton) {
        with(binding.iconButton) {
            type = Selectable(value.icon, value.iconSelected)
            selectedState = value.selectedState
            setOnClickListener(value.clickListener)
            contentDescription = value.contentDescription
        }

    }

    private fun setupBrand(value: String) {
        binding.brand.text = value
    }

    private fun setupTitle(value: String) {
        binding.title.text = value
    }

    private fun setupDescription(value: String) {
        binding.description.text = value
    }

    private fun setupDate(value: HorizontalCardDate) {
        applySchedule(this, binding.dates, value)

    }

    private fun setupInfo1(value: String) {
        binding.info1.text = value
    }

    private fun setupInfo2(value: String) {
        binding.info2.text = value
    }

    private fun setupPrice(value: HorizontalCardPrice) {
        // The current price always shows; an original price, when there is one, shows struck
        // through beside it.
        applyPriceText(this, binding.price, value.currentPrice)
        // A null originalPrice hides the discount view, so no struck-through price from an earlier
        // type stays on screen.
        value.originalPrice.bindOrHide(binding.discount) { original: Double ->
            applyPriceText(this, binding.discount, original)
        }
    }

    private fun setupQuantitySelector(value: HorizontalCardQuantitySelector) {
        with(binding.quantitySelector) {
            // Each value is copied only when present, so a null field leaves the selector's
            // current minimum, maximum or value in place, including one set by a previous type.
            value.minimum?.let { minimum = it }
            value.maximum?.let { maximum = it }
            value.currentValue?.let { currentValue = it }
            setOnValueChangedListener(value.onValueChangedListener)
        }
    }

    /**
     * Every button gets the same listener and the same text, but only the one whose type matches
     * value.type stays visible; for example, a SECONDARY item shows secondaryButton and leaves the
     * other two GONE.
     */
    private fun setupButton(value: HorizontalCardButtonWithType) {
        with(binding) {
            // The button of the item's type shows its text and runs its click listener.
            mapOf(
                HorizontalCardButtonType.PRIMARY to primaryButton,
                HorizontalCardButtonType.SECONDARY to secondaryButton,
                HorizontalCardButtonType.TERTIARY to tertiaryButton,
            ).forEach { (type, button) ->
                button.visibility = if (type == value.type) VISIBLE else GONE
                button.setOnClickListener(CardButtonClickListener(value, 0))
            }
            primaryButton.text = value.text
            secondaryButton.text = value.text
            tertiaryButton.text = value.text
        }
    }

    /**
     * Wires one callback to both the root and the content container, so a tap on either runs
     * onClick; this overload takes a Kotlin lambda, not a View.OnClickListener.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        with(binding) {
            root.setOnClickListener { onClick() }
            contentContainer.setOnClickListener { onClick() }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * Keeps at most the first three characters, lowercases them and uppercases the first:
         * "MARCH" gives "Mar", "ab" gives "Ab", and an empty string stays empty.
         */
        internal fun abbreviateCapitalized(target: String): String {
            return target.substring(0, min(target.length, 3))
                .lowercase(Locale.ROOT)
                .replaceFirstChar { c -> c.uppercase(Locale.ROOT) }
        }

        /**
         * When the price is 1000 or more and hasDecimalPlaces is false, toInt truncates it and the
         * result is grouped: 1234.56 becomes "R$ 1,234". Lower prices, or any price with
         * hasDecimalPlaces, keep two decimals: 999.5 becomes "R$ 999.50". NaN takes the integer
         * branch and prints "R$ 0". Separators follow the default locale; the examples assume an
         * English one.
         */
        internal fun formatPrice(price: Double, hasDecimalPlaces: Boolean = false): String {
            return "R$ ${if (!(price < 1000) && !hasDecimalPlaces) DecimalFormat("###,###").format(price.toInt()) else DecimalFormat("###,##0.00").format(price)}"
        }

        /**
         * Works on any receiver, nullable or not. A non-null value makes the view VISIBLE before
         * the binder runs with it cast to R. A null value sets the view GONE without calling the
         * binder. R is fixed by the parameter type of the setup function passed in.
         */
        private fun <T, R> T.bindOrHide(view: View, binder: (R) -> Unit) where R : Any {
            val value = this
            if (value != null) {
                view.visibility = VISIBLE
                binder(value as R)
            } else {
                view.visibility = GONE
            }
        }
    }
}
