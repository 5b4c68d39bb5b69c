/*
 * Shows a loading placeholder shaped like a horizontal card: each shimmer block is visible only
 * when the matching field of the chosen CardBase style is set, so the placeholder matches the
 * views the real card shows for that style. init reads the theme and shimmer type from XML
 * attributes. type can later be set to any HorizontalCardShimmer value, which selects the matching
 * HorizontalCardStyles entry and reapplies visibility. The theme is passed straight to the shimmer
 * container.
 */
package br.com.pelsavio.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.cards.CardBase
import app.ui.cards.HorizontalCardStyles
import br.com.pelsavio.components.R.styleable as ButtonStyleables
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewDsHorizontalCardShimmerBinding

class DSHorizontalCardShimmer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access, which is the themeColor assignment in init.
     */
    private val bindingLazy = lazy { ViewDsHorizontalCardShimmerBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy
    private var _themeColor = ThemeColor.LIGHT
    /**
     * Starts at PRODUCT. init replaces it with the shimmer type given in the layout attributes.
     */
    private var _type: HorizontalCardShimmer = HorizontalCardShimmer.PRODUCT
    /**
     * Style last applied by setCardType; init replaces this default.
     */
    private var cardType: CardBase = HorizontalCardStyles.product

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ButtonStyleables.HorizontalCardShimmer, 0, 0)
        // Index 1 of the HorizontalCardShimmer styleable holds the theme and index 0 the shimmer
        // type, read next.
        val themeFromAttrs = ThemeColor.fromIndex(typedArray.getInt(1, themeColor.theme))
        // Set through apply, as themeColor is declared below this block.
        apply { themeColor = themeFromAttrs }

        // Defaults to the type number of the current value, PRODUCT. _type is set directly rather
        // than through the type setter, and a number that matches no enum value leaves _type
        // unchanged. The layout itself is always taken from the raw number through
        // getHorizontalCardStyle.
        val shimmerTypeFromAttrs = typedArray.getInt(0, type.type)
        _type = HorizontalCardShimmer.values().firstOrNull { it.type == shimmerTypeFromAttrs } ?: _type
        setCardType(HorizontalCardStyles.getHorizontalCardStyle(shimmerTypeFromAttrs))
        typedArray.recycle()
    }

    var themeColor: ThemeColor
        get() = _themeColor
        set(value) {
            _themeColor = value
            binding.shimmerContainer.setThemeColor(themeColor)
        }

    /**
     * The when must name every enum constant to compile, so a new HorizontalCardShimmer constant
     * needs a branch here.
     */
    var type: HorizontalCardShimmer
        get() = _type
        set(value) {
            _type = value

            cardType = when(type) {
                HorizontalCardShimmer.PRODUCT -> HorizontalCardStyles.product
                HorizontalCardShimmer.PRODUCT_WITH_BUTTON -> HorizontalCardStyles.productWithButton
                HorizontalCardShimmer.PRODUCT_WITHOUT_ICON_BUTTON -> HorizontalCardStyles.productWithoutIconButton
                HorizontalCardShimmer.PRODUCT_BAG -> HorizontalCardStyles.productBag
            }
            setCardType(cardType)
        }

    /**
     * Uses the same field-to-view pairing as DSHorizontalCard.type; for example, footer shows
     * titleShimmer and action shows datesShimmer.
     */
    private fun setCardType(value: CardBase) {
        with(binding) {
            cardType = value

            iconButtonShimmer.visibility = if (value.parent != null) VISIBLE else GONE
            brandShimmer.visibility = if (value.title != null) VISIBLE else GONE
            titleShimmer.visibility = if (value.footer != null) VISIBLE else GONE
            descriptionShimmer.visibility = if (value.subtitle != null) VISIBLE else GONE
            datesShimmer.visibility = if (value.action != null) VISIBLE else GONE
            info1Shimmer.visibility = if (value.subheading != null) VISIBLE else GONE
            info2Shimmer.visibility = if (value.description != null) VISIBLE else GONE
            // badge controls both the discount and price blocks, whereas DSHorizontalCard shows
            // its discount only when an original price is present.
            discountShimmer.visibility = if (value.badge != null) VISIBLE else GONE
            priceShimmer.visibility = if (value.badge != null) VISIBLE else GONE
            quantitySelectorShimmer.visibility = if (value.style != null) VISIBLE else GONE
            buttonShimmer.visibility = if (value.getIcon() != null) VISIBLE else GONE
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
