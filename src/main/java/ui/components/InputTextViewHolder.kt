/*
 * Holds the view binding for an accordion input-text content row.
 */
package ui.components

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.databinding.VhCustomAccordionContentInputTextItemBinding

class InputTextViewHolder(
    val binding: VhCustomAccordionContentInputTextItemBinding,
) : RecyclerView.ViewHolder(binding.root)
