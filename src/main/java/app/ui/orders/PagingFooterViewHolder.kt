/*
 * Holds the inflated orders paging footer binding so an adapter can reach its views.
 */
package app.ui.orders

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.features.databinding.PagingFooterLayoutOrdersBinding

class PagingFooterViewHolder(val binding: PagingFooterLayoutOrdersBinding) : RecyclerView.ViewHolder(binding.root)
