/*
 * Holds an info-box row binding whose root RecyclerView gets a grid sized to the screen width.
 */
package ui.components

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.databinding.VhCustomAccordionContentLabeledInfoBoxRowItemBinding

class LabeledInfoBoxRowViewHolder(
    val binding: VhCustomAccordionContentLabeledInfoBoxRowItemBinding,
    context: Context,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        val width = context.resources.displayMetrics.widthPixels
        val itemWidth = context.resources.getDimensionPixelSize(
            2131166224,
        )
        // Screen width divided by the item width, rounded down, sets the column count; for
        // example, 1080 px over 500 px gives 2.
        val spans = width / itemWidth
        val layoutManager = GridLayoutManager(context, spans)
        binding.root.layoutManager = layoutManager
    }
}
