/*
 * Holder for one LargeCard that keeps its creating adapter; VIEW_TYPE equals RecyclerView's
 * default view type 0.
 */
package app.culture.events

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.card.LargeCard

class PaginatedEventHolder(
	val adapter: PaginatedEventAdapter,
	val card: LargeCard,
) : RecyclerView.ViewHolder(card) {

	companion object {
		const val VIEW_TYPE = 0
	}
}
