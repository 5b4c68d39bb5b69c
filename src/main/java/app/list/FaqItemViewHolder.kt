/*
 * Holds the inflated FAQ row binding for the adapter to fill.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView

import br.com.pelsavio.account.databinding.FaqListItemBinding

class FaqItemViewHolder(val binding: FaqListItemBinding):
    RecyclerView.ViewHolder(binding.root)
