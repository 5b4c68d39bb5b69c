/*
 * Holds the view binding for an accordion text body row.
 */
package ui.components

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.databinding.VhCustomAccordionContentTextBodyItemBinding

class TextBodyViewHolder(
    val binding: VhCustomAccordionContentTextBodyItemBinding,
) : RecyclerView.ViewHolder(binding.root)
