/*
 * Shows payment methods as checkable rows, diffed through the supplied item callback. Callers set
 * the two click callbacks and selectedPosition, and push new lists through updateItems. Each bind
 * rebuilds the row's card details, icon, checked state and listeners from the PaymentData at that
 * position.
 */
package app.brisanex.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.PaymentCardDetails
import androidx.recyclerview.widget.DiffUtil
import android.view.ViewGroup
import app.selection.holder.PaymentMethodBookViewHolder
import br.com.pelsavio.features.databinding.VhPaymentMethodBookBinding
import br.com.pelsavio.features.entity.PaymentData

class PaymentMethodBookAdapter(callback: DiffUtil.ItemCallback<PaymentData>) :
    ListAdapter<PaymentData, PaymentMethodBookViewHolder>(callback) {
    var onItemClick: ((Int) -> Unit)? = null
    var onTrailingClick: ((PaymentData) -> Unit)? = null
    /**
     * The row whose position equals this value is drawn checked. It starts at 0, so the first row
     * is checked until a caller changes it.
     */
    var selectedPosition: Int = 0

    /** The rows shown. */
    val items: List<PaymentData> get() = currentList

    /**
     * Passing null clears the list, as submitList does.
     */
    fun updateItems(list: List<PaymentData>?) = submitList(list)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentMethodBookViewHolder {
        val binding = VhPaymentMethodBookBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PaymentMethodBookViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PaymentMethodBookViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        // Replaced further down by the listener that reports the item click
        binding.paymentMethodBookPaymentList.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
        }
        val paymentData = getItem(position)
        // Callbacks are read at bind time, so rows bound before a callback is assigned keep the
        // old value until they are rebound.
        val itemClick = onItemClick
        val trailingClick = onTrailingClick
        // The checked state is only evaluated here. Changing selectedPosition shows on screen only
        // after the affected rows are rebound.
        val isChecked = position == selectedPosition
        val context = binding.root.context
        // Both branches use this description, built from primaryInfo and secondaryInfo through a
        // string resource.
        val description = context.getString(2131952312, paymentData.primaryInfo, paymentData.secondaryInfo)
        // Custom-format entries format the last digits with a string resource. Other entries use a
        // fixed "**** %s" mask. Each branch sets its own trailing icon.
        if (paymentData.hasCustomFormat) {
            binding.paymentMethodBookPaymentList.paymentCardDetails =
                PaymentCardDetails(
                    PaymentMethodBookViewHolder.resolveCardBrand(paymentData),
                    String.format(context.getString(2131952313), paymentData.lastDigits),
                    paymentData.subtitle ?: "",
                    description
                )
            binding.paymentMethodBookPaymentList.trailingIcon = 2131231261
        } else {
            binding.paymentMethodBookPaymentList.paymentCardDetails =
                PaymentCardDetails(
                    PaymentMethodBookViewHolder.resolveCardBrand(paymentData),
                    String.format("**** %s", paymentData.lastDigits),
                    paymentData.subtitle ?: "",
                    description
                )
            binding.paymentMethodBookPaymentList.trailingIcon = 2131231203
        }
        with(binding.paymentMethodBookPaymentList) {
            setOnTrailingClickListener { trailingClick?.invoke(paymentData) }
            hasContentIcon = paymentData.hasContentIcon
            setChecked(isChecked)
            // The position is read at click time, so it reflects moves since the bind. It can be
            // RecyclerView.NO_POSITION while the row is being removed.
            setOnClickListener { itemClick?.invoke(holder.bindingAdapterPosition) }
        }
    }
}
