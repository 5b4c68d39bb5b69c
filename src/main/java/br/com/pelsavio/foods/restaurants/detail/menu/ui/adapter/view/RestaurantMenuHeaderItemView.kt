/*
 * Header row of the restaurant menu list. It inflates its layout into itself, exposes the section
 * title as read-write text, and shows or hides the divider above it.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.ui.adapter.view

import android.content.Context
import app.decoration.TextViewTextProperty
import kotlin.reflect.KMutableProperty0
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isGone
import br.com.pelsavio.components.divider.Divider
import br.com.pelsavio.foods.databinding.ViewRestaurantMenuHeaderItemBinding

class RestaurantMenuHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG,
    defStyleRes: Int = DEFAULT_FLAG
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The layout is inflated lazily, but the property initializers below read this binding, so
     * inflation happens during construction.
     */
    private val binding by lazy {
        ViewRestaurantMenuHeaderItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val titleHolder = TextViewTextProperty(binding.tvRestaurantMenuItemSectionHeader) as KMutableProperty0<CharSequence>
    private val upperDivider: Divider = binding.divRestaurantMenuItemTop

    var title: CharSequence
        get() = titleHolder.get()
        set(value) = titleHolder.set(value)

    /**
     * Passing false sets the divider to GONE, so it takes no space; passing true shows it.
     */
    fun setUpperDividerVisible(visible: Boolean) {
        upperDivider.isGone = visible.not()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
