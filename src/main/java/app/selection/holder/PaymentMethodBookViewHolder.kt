/*
 * Holds the binding for one payment method row, and its companion maps payment data to the card
 * brand to display.
 */
package app.selection.holder

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import br.com.pelsavio.components.listitem.PaymentCardBrand
import br.com.pelsavio.features.business.payment.impl.CardTokenBank
import br.com.pelsavio.features.databinding.VhPaymentMethodBookBinding
import br.com.pelsavio.features.entity.PaymentData

/**
 * Holder que utiliza o [VhPaymentMethodBookBinding]
 */
class PaymentMethodBookViewHolder(val binding: VhPaymentMethodBookBinding) :
    ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The bank check comes first, so Bradesco data yields BRADESCO whatever its image.
         * Otherwise the first brand whose icon equals cardFlagImage is used, and OTHER when none
         * matches.
         */
        fun resolveCardBrand(data: PaymentData): PaymentCardBrand {
            return if (data.bank == CardTokenBank.BRADESCO.bank)
                PaymentCardBrand.BRADESCO
            else
                PaymentCardBrand.entries.firstOrNull { it.icon == data.cardFlagImage }
                    ?: PaymentCardBrand.OTHER
        }
    }
}
