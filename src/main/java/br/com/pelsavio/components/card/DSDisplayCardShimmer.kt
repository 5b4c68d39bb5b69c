/*
 * A loading placeholder for the display card that inflates shimmer shapes into itself, passes the
 * theme to the shimmer container and shapes the placeholders to match the card style. The style is
 * private and is set only in init, which reads the theme (index 1) before the style (index 0) and
 * then recycles the attributes.
 */
package br.com.pelsavio.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewDsDisplayCardShimmerBinding
import app.ui.cards.DisplayCardStyle
import app.ui.cards.DisplayCardStyles
import app.ui.cards.OutsideCardModel

class DSDisplayCardShimmer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding: ViewDsDisplayCardShimmerBinding by lazy {
        ViewDsDisplayCardShimmerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value

            binding.apply {
                shimmerContainer.setThemeColor(themeColor)
            }
        }

    private var cardType: DisplayCardStyle = DisplayCardStyles.insideOneByOne
        set(value) {
            field = value

            binding.apply {
                (imageShimmer.layoutParams as LayoutParams).apply {
                    // This matches the real card's image ratio, for example "16:9"; the cast needs
                    // ConstraintLayout params.
                    dimensionRatio = cardType.aspectRatio.aspectRatio
                }

                // Only outside styles show the description and button shimmers; every other style
                // hides them.
                descriptionShimmer.visibility = if (cardType is OutsideCardModel) VISIBLE else GONE

                buttonShimmer.visibility = if (cardType is OutsideCardModel) VISIBLE else GONE
            }
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DSDisplayCardShimmer, 0, 0)
        themeColor = ThemeColor.fromTheme(array.getInt(1, themeColor.theme))
        cardType = DisplayCardStyles.getDisplayCardStyle(array.getInt(0, 0))
        array.recycle()
    }
}
