/*
 * Shows one labeled icon inside an accordion row.
 */
package ui.components

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.databinding.VhCustomAccordionContentLabeledIconBinding

class LabeledIconViewHolder(
    binding: VhCustomAccordionContentLabeledIconBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Re-binds the item view on each call, since the constructor binding is not kept, then sets
     * the icon and text.
     */
    fun bind(item: LabeledIcon) = VhCustomAccordionContentLabeledIconBinding.bind(itemView).run {
        ivVhLabeledIcon.setImageResource(item.icon)
        tvVhLabeledIcon.text = item.text
    }
}
