/*
 * Holds a booking row's view binding, its context and its click callback for a RecyclerView, using
 * the binding's root as the item view; defaultType is the constant 0.
 */
package app.booking.ui

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import br.com.pelsavio.foods.databinding.VhRestaurantBookingBinding

import app.listitem.UiCallback

class RestaurantBookingViewHolder(
    val context: Context,
    val binding: VhRestaurantBookingBinding,
    val onItemClickListener: UiCallback
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultType = 0
    }
}
