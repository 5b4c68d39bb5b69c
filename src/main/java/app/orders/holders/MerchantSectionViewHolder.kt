package app.orders.holders

import br.com.pelsavio.features.databinding.VhOrderDetailMerchantSectionBinding

/** An order's merchant title row. */
class MerchantSectionViewHolder(val binding: VhOrderDetailMerchantSectionBinding) : BaseViewHolder(binding.root)
