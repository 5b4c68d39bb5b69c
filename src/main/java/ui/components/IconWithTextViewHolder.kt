/*
 * Holds the binding for an icon-with-text row; ClickActionLambda kind 0 reads its context.
 */
package ui.components

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.databinding.VhCustomAccordionContentIconWithTextItemBinding

class IconWithTextViewHolder(
    val binding: VhCustomAccordionContentIconWithTextItemBinding,
) : RecyclerView.ViewHolder(binding.root)
