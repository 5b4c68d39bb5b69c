/*
 * Holds the view binding for an accordion section title row.
 */
package ui.components

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.databinding.VhCustomAccordionContentSectionTitleItemBinding

class SectionTitleViewHolder(
    val binding: VhCustomAccordionContentSectionTitleItemBinding,
) : RecyclerView.ViewHolder(binding.root)
