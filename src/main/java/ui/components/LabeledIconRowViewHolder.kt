/*
 * Holds a row binding whose root RecyclerView gets a grid sized to the screen width.
 */
package ui.components

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.VhCustomAccordionContentLabeledIconRowItemBinding

class LabeledIconRowViewHolder(
    val binding: VhCustomAccordionContentLabeledIconRowItemBinding,
    context: Context,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        val width = context.resources.displayMetrics.widthPixels
        val itemWidth = context.resources.getDimensionPixelSize(
            R.dimen.global_card_service_width,
        )
        // Integer division gives how many whole cards fit across the screen; for example, 1080 px
        // over 320 px cards gives 3 spans.
        val spans = width / itemWidth
        val layoutManager = GridLayoutManager(context, spans)
        binding.root.layoutManager = layoutManager
    }
}
