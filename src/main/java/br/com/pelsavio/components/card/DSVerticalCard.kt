/*
 * Renders a vertical card from a VerticalCard2 style with the same show-or-hide binding and light
 * or dark recolouring as the horizontal card, plus an image aspect ratio taken from the style.
 * init reads theme and style from XML attributes, applies them in that order and strikes through
 * the discount text. Setting type sets the ratio, loads the image, and binds or hides each text
 * block, the price and the button, while chips and icon button stay hidden. themeColor repaints
 * the text views and the three action buttons from the palette that colors picks.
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
import app.ui.cards.AspectRatioProvider
import app.ui.cards.CardClickDelegate
import app.ui.cards.CardTextBinder2
import app.ui.cards.DisplayCardChips as ChipsData
import app.ui.cards.VerticalCard2
import app.ui.cards.VerticalCardButtonWithType
import app.ui.cards.DSVerticalCardColors as VerticalCardColors
import app.ui.cards.VerticalCardDate
import app.ui.cards.VerticalCardPrice
import app.ui.cards.VerticalCardStyles
import app.ui.cards.VerticalCardThemeColors
import app.ui.cards.DisplayCardIconButton as VerticalIconButtonData
import br.com.pelsavio.components.R.styleable as ButtonStyleables
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewDsVerticalCardBinding
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.min

class DSVerticalCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access, which happens in init through the themeColor setter.
     */
    private val bindingLazy = lazy { ViewDsVerticalCardBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy
    private var _themeColor = ThemeColor.LIGHT
    /**
     * init replaces this with the style from the layout attribute, which falls back to index 0.
     */
    private var _type: VerticalCard2 = VerticalCardStyles.productOneByOne

    // Color resources: main text, lighter text, placeholder background
    private val colorsByTheme = VerticalCardThemeColors(
        light = VerticalCardColors(
            2131099748,
            2131099746,
            2131099741,
        ),
        dark = VerticalCardColors(
            2131099741,
            2131099744,
            2131099746,
        )
    )
    /**
     * Read fresh on every access, so the setter must store _themeColor before using it.
     */
    private val colors get() = when (themeColor) {
        ThemeColor.LIGHT -> colorsByTheme.light
        ThemeColor.DARK -> colorsByTheme.dark
    }

    init {
        // Unlike the horizontal card, index 0 here holds the theme and index 1 the style.
        val typedArray = context.obtainStyledAttributes(attrs, ButtonStyleables.VerticalCard, 0, 0)
        val themeFromAttrs = ThemeColor.fromIndex(typedArray.getInt(0, themeColor.theme))
        // Set through apply, as themeColor and type are declared below this block.
        apply { themeColor = themeFromAttrs }

        val typeFromAttrs = VerticalCardStyles.getVerticalCardStyle(typedArray.getInt(1, 0))
        apply { type = typeFromAttrs }
        typedArray.recycle()

        // Strike through the discount text
        binding.discount.paintFlags = binding.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Stores the theme before repainting so that colors resolves the new palette; apart from the
     * placeholder and text views, the three action buttons are the only children this setter
     * passes the theme to.
     */
    var themeColor: ThemeColor
        get() = _themeColor
        set(value) {
            _themeColor = value
            binding.placeholder.setBackgroundColor(context.resolveColor(colors.placeholderBackgroundColor))
            binding.brandCategory.setTextColor(context.resolveColor(colors.mainTextColor))
            binding.title.setTextColor(context.resolveColor(colors.mainTextColor))
            binding.description.setTextColor(context.resolveColor(colors.lighterTextColor))
            binding.dates.setTextColor(context.resolveColor(colors.mainTextColor))
            binding.info1.setTextColor(context.resolveColor(colors.mainTextColor))
            binding.info2.setTextColor(context.resolveColor(colors.mainTextColor))
            binding.price.setTextColor(context.resolveColor(colors.mainTextColor))

            binding.primaryButton.themeColor = themeColor
            binding.secondaryButton.themeColor = themeColor
            binding.tertiaryButton.themeColor = themeColor
        }

    /**
     * Reapplies everything for the new style. The aspect ratio and image are always set. Each
     * remaining field shows and fills its view, or hides it with GONE. The pairing follows the
     * field names as they stand: for example, buttonLabel fills title and tag fills the price
     * container.
     */
    var type: VerticalCard2
        get() = _type
        set(value) {
            _type = value

            with(binding) {
                value.aspectRatio.also { setupAspectRatio(it) }
                setupImage(value.description)
                value.title.bindOrHide(brandCategory, ::setupBrandCategory)
                value.buttonLabel.bindOrHide(title, ::setupTitle)
                value.subtitle.bindOrHide(description, ::setupDescription)
                value.image.bindOrHide(dates, ::setupDate)
                value.badge.bindOrHide(info1, ::setupInfo1)
                value.caption.bindOrHide(info2, ::setupInfo2)
                value.tag.bindOrHide(priceContainer, ::setupPrice)
                value.getLink().bindOrHide(buttonContainer, ::setupButton)
                // With a null receiver, bindOrHide hides the view without calling the binder, so
                // chips and icon button stay GONE for every style.
                null.bindOrHide(cardChips, ::setupChips)
                null.bindOrHide(iconButton, ::setupIconButton)
            }
        }

    private fun setupAspectRatio(value: AspectRatioProvider) {
        // The cast requires the image to sit directly in a ConstraintLayout; the ratio string is
        // written into its existing layout params.
        val layoutParams = binding.image.layoutParams as LayoutParams
        layoutParams.dimensionRatio = value.aspectRatio
    }

    private fun setupChips(value: ChipsData) {
    }

    private fun setupIconButton(value: VerticalIconButtonData) {
    }

    private fun setupImage(description: String?) {
        // description may be null and is passed through unchanged as the image source.
        ImageLoader.loadWithPlaceHolder(binding.image, description)
    }

    private fun setupBrandCategory(value: String) {
        binding.brandCategory.text = value
    }

    private fun setupTitle(value: String) {
        binding.title.text = value
    }

    private fun setupDescription(value: String) {
        binding.description.text = value
    }

    private fun setupDate(value: VerticalCardDate) {
        CardTextBinder2(this, 0)(binding.dates, value)

    }

    private fun setupInfo1(value: String) {
        binding.info1.text = value
    }

    private fun setupInfo2(value: String) {
        binding.info2.text = value
    }

    /**
     * The current price always shows; an original price, when there is one, shows struck through
     * beside it.
     */
    private fun setupPrice(value: VerticalCardPrice) {
        CardTextBinder2(this, 1)(binding.price, value.currentPrice)
        // A null originalPrice hides the discount view, so a struck-through price from an earlier
        // style does not linger.
        value.originalPrice.bindOrHide(binding.discount) { original: Double ->
            CardTextBinder2(this, 1)(binding.discount, original)
        }
    }

    /**
     * All three buttons receive the same text and a listener built from value, but only the one
     * whose type equals value.type stays visible; for example, TERTIARY leaves only tertiaryButton
     * shown.
     */
    private fun setupButton(value: VerticalCardButtonWithType) {
        with(binding) {
            // The button of the item's type shows its text and runs its click listener.
            mapOf(
                VerticalCardButtonType.PRIMARY to primaryButton,
                VerticalCardButtonType.SECONDARY to secondaryButton,
                VerticalCardButtonType.TERTIARY to tertiaryButton,
            ).forEach { (type, button) ->
                button.visibility = if (type == value.type) VISIBLE else GONE
                button.setOnClickListener(CardClickDelegate(value, 0))
            }
            primaryButton.text = value.text
            secondaryButton.text = value.text
            tertiaryButton.text = value.text
        }
    }

    /**
     * Both the image and the text container run onClick, so a tap on either one triggers it.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        with(binding) {
            image.setOnClickListener { onClick() }
            textContainer.setOnClickListener { onClick() }
        }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0

        /**
         * Keeps at most three characters, lowercased with the first one uppercased: "OCTOBER"
         * gives "Oct", and "" stays "".
         */
        internal fun abbreviateCapitalized(target: String): String {
            return target.substring(0, min(target.length, 3))
                .lowercase(Locale.ROOT)
                .replaceFirstChar { c -> c.uppercase(Locale.ROOT) }
        }

        /**
         * From 1000 up, unless hasDecimalPlaces is set, the value is truncated to an Int and
         * grouped: 1500.9 gives "R$ 1,500" in an English locale. Below 1000, or with
         * hasDecimalPlaces, two decimals are kept: 12.5 gives "R$ 12.50".
         */
        internal fun formatPrice(price: Double, hasDecimalPlaces: Boolean = false): String {
            return "R$ ${if (!(price < 1000) && !hasDecimalPlaces) DecimalFormat("###,###").format(price.toInt()) else DecimalFormat("###,##0.00").format(price)}"
        }

        /**
         * A non-null receiver shows the view and then calls the binder with the value cast to R; a
         * null receiver only sets the view GONE.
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
