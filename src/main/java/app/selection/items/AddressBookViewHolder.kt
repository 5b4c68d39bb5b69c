/*
 * Holds the bound address book item views for a RecyclerView row, with row kind 0.
 */
package app.selection.items

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.features.databinding.VhAddressBookBinding

class AddressBookViewHolder(val binding: VhAddressBookBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

}
