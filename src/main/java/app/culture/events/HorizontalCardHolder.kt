/*
 * Holds a HorizontalCard as the row view and keeps its creating HorizontalCardAdapter, so binding
 * can reach that adapter's formatter.
 */
package app.culture.events

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.card.HorizontalCard

class HorizontalCardHolder(
    val adapter: HorizontalCardAdapter,
    val horizontalCard: HorizontalCard
) : RecyclerView.ViewHolder(horizontalCard) {

    companion object {
        const val TYPE = 0
    }
}
