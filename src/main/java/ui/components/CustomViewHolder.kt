/*
 * Holds the view binding for an accordion item showing a custom view.
 */
package ui.components

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.databinding.VhCustomAccordionCustomViewBinding

class CustomViewHolder(
    val binding: VhCustomAccordionCustomViewBinding,
) : RecyclerView.ViewHolder(binding.root)
