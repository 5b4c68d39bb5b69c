/*
 * Shows one label and its info text inside an accordion info box.
 */
package ui.components

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.databinding.VhCustomAccordionContentLabeledInfoBoxBinding

class LabeledInfoBoxViewHolder(
    binding: VhCustomAccordionContentLabeledInfoBoxBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Re-binds the item view on each call, since the constructor binding is not kept, then sets
     * both texts.
     */
    fun bind(item: LabeledInfo) = VhCustomAccordionContentLabeledInfoBoxBinding.bind(itemView).run {
        tvVhCustomAccordionLabeledInfoBoxLabel.text = item.label
        tvVhCustomAccordionLabeledInfoBoxInfo.text = item.info
    }
}
