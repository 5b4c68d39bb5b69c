/*
 * Renders one restaurant row with an image, title, description, tag chips, an optional action
 * button and a bottom divider; each property setter pushes its value straight into the bound
 * views. The binding inflates into this layout itself, and in the layout editor image loading and
 * chip building are skipped.
 */
package br.com.pelsavio.foods.restaurants.list.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import br.com.pelsavio.components.chips.TagChips
import br.com.pelsavio.components.divider.Divider
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.ViewRestaurantListItemBinding
import app.install.progress.ClickActionListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.codec.loadImage


class RestaurantListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT,
    defStyleRes: Int = DEFAULT_INT
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewRestaurantListItemBinding by lazy {
        ViewRestaurantListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Reading the binding here forces the lazy inflation during construction, so the row's views
     * exist before any setter runs.
     */
    private val divider: Divider = binding.divRestaurantListItemBottom

    /**
     * Each assignment hands the URL to loadImage with the food placeholder and a center crop; the
     * empty default is only stored until a value is set.
     */
    var imageUrl: String = String()
        set(value) {
            field = value

            if (isInEditMode) return

            val transformations = listOf(CenterCrop())

            binding.imgRestaurantListItem.loadImage(
                imageUrl,
                R.drawable.img_placeholder_food,
                transformations
            )
        }

    var tags: List<String> = emptyList()
        set(value) {
            field = value

            if (isInEditMode) {
                binding.hsvRestaurantListItemTags.visibility = GONE
                return
            }
            // Clearing first keeps a reassignment from appending to old chips: setting two tags,
            // then three, leaves three chips, and an empty list leaves none and hides the
            // scroller.
            binding.llRestaurantListItemTagsContainer.removeAllViews()

            this.tags.forEach { tag ->
                val params = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                params.rightMargin = resources.getDimensionPixelSize(R.dimen.delta_medium)

                val chipView = TagChips(context).apply {
                    label = tag
                    layoutParams = params
                }

                binding.llRestaurantListItemTagsContainer.addView(chipView)
            }
            binding.hsvRestaurantListItemTags.visibility =
                if (binding.llRestaurantListItemTagsContainer.childCount > 0) VISIBLE else GONE
        }

    /**
     * Both delegate to the TextView's text, so reading returns what the view currently shows
     * rather than a stored copy.
     */
    var title: CharSequence by binding.tvRestaurantListItemTitle::text
    var description: CharSequence by binding.tvRestaurantListItemDescription::text

    fun showActionButton(
        show: Boolean,
        title: String,
        action: () -> Unit
    ) {
        // The text and click listener are set even when the button is hidden, and each call
        // replaces the previous listener.
        binding.restaurantListItemActionButton.apply {
            text = title
            visibility = if (show) VISIBLE else GONE
            setOnClickListener(ClickActionListener(14, action))
        }
    }

    /** Whether the bottom divider shows. */
    var dividerVisible: Boolean
        get() = divider.visibility == VISIBLE
        /**
         * The JVM name avoids a clash with setDividerVisible, which the property setter would
         * otherwise compile to.
         */
        @JvmName("applyDividerVisible") set(value) = setDividerVisible(value)

    fun setDividerVisible(isVisible: Boolean) {
        divider.visibility = if (isVisible) VISIBLE else GONE
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
