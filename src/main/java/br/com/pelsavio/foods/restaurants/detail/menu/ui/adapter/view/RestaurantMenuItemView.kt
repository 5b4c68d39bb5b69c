/*
 * Row of the restaurant menu list showing a dish image, a title, a final price and an optional
 * struck-out previous price. Setting imageUrl starts an image load into the row. The text
 * properties write straight into the inflated views, and originalPrice also toggles the visibility
 * of its own view. Inflation happens during construction, because the field initializers and the
 * init block read the binding.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.ui.adapter.view

import android.content.Context
import app.decoration.TextViewTextProperty
import kotlin.reflect.KMutableProperty0
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.ViewRestaurantMenuItemBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.codec.ImageLoader

class RestaurantMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG,
    defStyleRes: Int = DEFAULT_FLAG
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding by lazy {
        ViewRestaurantMenuItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Starts empty, so no image is requested until a value is assigned. Every assignment requests
     * the image again, even when the URL is unchanged.
     */
    var imageUrl: String = ""
        set(value) {
            field = value
            // In the layout editor preview isInEditMode is true, so no load is started there.
            if (!isInEditMode) {
                // The image is center-cropped before its corners are rounded. The radius comes
                // from a dimension resource, and toInt() drops any fraction, e.g. 7.5 becomes 7.
                ImageLoader.loadImage(
                    view = binding.imgRestaurantMenuItem,
                    url = imageUrl,
                    placeholder = R.drawable.bg_menu_item,
                    transformations = listOf(CenterCrop(), RoundedCorners(resources.getDimension(R.dimen._7dp).toInt()))
                )
            }
        }
    private val titleHolder = TextViewTextProperty(binding.tvRestaurantMenuItemTitle) as KMutableProperty0<CharSequence>
    private val finalPriceHolder = TextViewTextProperty(binding.tvRestaurantMenuItemValue) as KMutableProperty0<CharSequence>
    var title: CharSequence
        get() = titleHolder.get()
        set(value) = titleHolder.set(value)

    var finalPrice: CharSequence
        get() = finalPriceHolder.get()
        set(value) = finalPriceHolder.set(value)

    var originalPrice: CharSequence
        get() = binding.tvRestaurantMenuItemPreviousValue.text
        set(value) {
            binding.tvRestaurantMenuItemPreviousValue.text = value
            // Blank text hides the previous-price view entirely (GONE), e.g. "" or "  ". Any
            // visible character shows it.
            binding.tvRestaurantMenuItemPreviousValue.isVisible = value.isBlank().not()
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        // Strike-through is added to the existing paint flags, so the previous
        // price always renders struck out.
        binding.tvRestaurantMenuItemPreviousValue.paintFlags =
            binding.tvRestaurantMenuItemPreviousValue.paintFlags or STRIKE_THRU_TEXT_FLAG
    }
}
