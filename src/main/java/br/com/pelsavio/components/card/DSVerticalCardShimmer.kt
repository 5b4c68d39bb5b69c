/*
 * Draws a skeleton placeholder for a vertical card. The card style stored in `cardType` sets the
 * image placeholder's aspect ratio and decides which placeholder rows are shown. Assigning the
 * public `type` picks that style from an aspect-ratio enum value. `themeColor` passes the theme on
 * to the shimmer container. During construction, XML attributes supply the theme and a style
 * index, and whichever setter first touches `binding` inflates the layout.
 */
package br.com.pelsavio.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewDsVerticalCardShimmerBinding
import app.ui.cards.AspectRatioProvider
import app.ui.cards.VerticalCard2
import app.ui.cards.VerticalCardStyles.ccCommunitiesOneByOne
import app.ui.cards.VerticalCardStyles.ccCommunitiesSixteenByNine
import app.ui.cards.VerticalCardStyles.cciContentOneByOne
import app.ui.cards.VerticalCardStyles.cciContentSixteenByNine
import app.ui.cards.VerticalCardStyles.eventOneByOne
import app.ui.cards.VerticalCardStyles.eventSixteenByNine
import app.ui.cards.VerticalCardStyles.productOneByOne
import app.ui.cards.VerticalCardStyles.productThreeByFour
import app.ui.cards.VerticalCardStyles.spacesOneByOne
import app.ui.cards.VerticalCardStyles.spacesSixteenByNine
import app.ui.cards.VerticalCardStyles

class DSVerticalCardShimmer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE_RES
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout and attaches it to this view on first use; the themeColor and cardType
     * setters are what trigger it.
     */
    private val binding by lazy {
        ViewDsVerticalCardShimmerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var themeColor: ThemeColor
        get() = _themeColor
        set(value) {
            _themeColor = value
            binding.shimmerContainer.setThemeColor(_themeColor)
        }

    /**
     * Only the ten enum values listed below are accepted. Any other AspectRatioProvider is stored
     * and then makes the setter throw IllegalArgumentException. The initial value does not run the
     * setter.
     */
    var type = ProductCardAspectRatio.ONE_BY_ONE as AspectRatioProvider
        set(value) {
            field = value
            cardType = (
                when (value) {
                    ProductCardAspectRatio.ONE_BY_ONE -> productOneByOne
                    ProductCardAspectRatio.THREE_BY_FOUR -> productThreeByFour
                    EventCardAspectRatio.ONE_BY_ONE -> eventOneByOne
                    EventCardAspectRatio.SIXTEEN_BY_NINE -> eventSixteenByNine
                    SpacesCardAspectRatio.ONE_BY_ONE -> spacesOneByOne
                    SpacesCardAspectRatio.SIXTEEN_BY_NINE -> spacesSixteenByNine
                    CCIContentCardAspectRatio.ONE_BY_ONE -> cciContentOneByOne
                    CCIContentCardAspectRatio.SIXTEEN_BY_NINE -> cciContentSixteenByNine
                    CCICommunitiesAndGuidesCardAspectRatio.ONE_BY_ONE -> ccCommunitiesOneByOne
                    CCICommunitiesAndGuidesCardAspectRatio.SIXTEEN_BY_NINE -> ccCommunitiesSixteenByNine
                    else -> throw IllegalArgumentException("CardAspectRatio is invalid")
                }
            )
        }

    /**
     * The initializer writes the backing field without running the setter, so the layout is
     * adjusted only once init assigns a style.
     */
    private var cardType: VerticalCard2 = productOneByOne
        private set(value) {
            // A ratio string such as "16:9" becomes the image placeholder's ConstraintLayout
            // dimension ratio, so its height follows its width.
            field = value
            (binding.imageShimmer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                cardType.aspectRatio.aspectRatio
            // Each placeholder is visible only while its paired style property is non-null. For
            // example, a null badge sets info1Shimmer to GONE.
            binding.brandCategoryShimmer.isVisible = cardType.title != null
            binding.titleShimmer.isVisible = cardType.buttonLabel != null
            binding.descriptionShimmer.isVisible = cardType.subtitle != null
            binding.datesShimmer.isVisible = cardType.image != null
            binding.info1Shimmer.isVisible = cardType.badge != null
            binding.info2Shimmer.isVisible = cardType.caption != null
            binding.priceShimmer.isVisible = cardType.tag != null
            binding.buttonShimmer.isVisible = cardType.getLink() != null
        }

    /**
     * Declared before init, so it already holds LIGHT when init reads themeColor as the attribute
     * fallback.
     */
    private var _themeColor = ThemeColor.LIGHT

    init {
        context.withStyledAttributes(attrs, R.styleable.DSVerticalCardShimmer) {
            // Attribute slot 0 is the theme index and falls back to the current theme.
            themeColor = ThemeColor.themeColorFromIndex(getInt(0, themeColor.theme))
            // Attribute slot 1 picks the style by index, defaulting to 0. The style is written
            // straight to cardType, and `type` keeps its initial value.
            val index = getInt(1, 0)
            cardType = VerticalCardStyles.getVerticalCardStyle(index)
        }
    }

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
