/*
 * Shows the "you might love" items as YouMightLoveCardView rows that are built in code. Each bind
 * copies title, subtitle, price and image onto the view and makes a tap on the whole card report
 * that item to onItemClick. The callback also goes to the holder's constructor as an untyped
 * Function1.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore.fragments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.explore.model.YouMightLoveItem
import app.menuexplore.YouMightLoveCardViewHolder
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.YouMightLoveCardView

/**
 * The explore page's "you might love" recommendations; a tap reports the item to [onItemClick].
 */
class YouMightLoveCardAdapter(
    private val items: List<YouMightLoveItem>,
    private val onItemClick: (YouMightLoveItem) -> Unit,
) : RecyclerView.Adapter<YouMightLoveCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YouMightLoveCardViewHolder {
        val cardView = YouMightLoveCardView(parent.context).apply {
            // Both width and height wrap content, so cards size to themselves.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        @Suppress("UNCHECKED_CAST")
        return YouMightLoveCardViewHolder(cardView, onItemClick as kotlin.jvm.functions.Function1<*, *>)
    }

    override fun onBindViewHolder(holder: YouMightLoveCardViewHolder, position: Int) {
        val item = items[position]
        holder.cardView.apply {
            title = item.title
            subtitle = item.subtitle
            price = item.price
            imageUrl = item.imageUrl
            // The click listener replaces any earlier one, so a recycled view reports only its
            // current item.
            setOnClickListener { onItemClick(item) }
        }
    }

    override fun getItemCount(): Int = items.size
}
