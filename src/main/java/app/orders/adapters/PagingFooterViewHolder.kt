/*
 * Holds an inflated orders paging-footer binding and uses its root as the row view.
 */
package app.orders.adapters

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import br.com.pelsavio.features.databinding.PagingFooterLayoutOrdersBinding

class PagingFooterViewHolder(
    val binding: PagingFooterLayoutOrdersBinding
) : ViewHolder(binding.root)
