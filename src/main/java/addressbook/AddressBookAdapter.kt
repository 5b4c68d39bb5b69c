package addressbook

import app.community.ActionLambda
import app.culture.events.EventItemCallback
import app.selection.items.AddressBookViewHolder
import items.ItemClickListener
import android.view.ViewGroup

import android.view.LayoutInflater

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import br.com.pelsavio.components.listitem.ListItemSelectableLeadingType
import br.com.pelsavio.features.databinding.VhAddressBookBinding
import br.com.pelsavio.features.entity.address.AddressItem

/**
 * Renders each address as a selectable row with a radio button; exactly one row shows checked, the
 * one at selectedPosition.
 */
class AddressBookAdapter(
        diffCallback: EventItemCallback
    ) : ListAdapter<AddressItem, AddressBookViewHolder>(diffCallback as androidx.recyclerview.widget.DiffUtil.ItemCallback<AddressItem>) {

        companion object {
            @JvmField
            val DIFF_CALLBACK = EventItemCallback(2, 0)
        }

        // Receives the position of the tapped item
        var onItemClick: ((position: Int) -> Unit)? = null

        // Receives the position whose trailing icon was tapped
        var onTrailingClick: ((position: Int) -> Unit)? = null

        /** The trailing icon's handler, as the address book names it. */
        var onItemActionClick: ((position: Int) -> Unit)?
            get() = onTrailingClick
            set(value) { onTrailingClick = value }

        /** Shows [items] as the list. */
        fun setItems(items: List<AddressItem>) = submitList(items)

        /**
         * Starts at 0, so the first row shows checked before any tap.
         */
        internal var selectedPosition: Int = 0

        fun setSelectedPosition(position: Int) {
            // A position equal to the list size is accepted; it matches no row, so nothing shows
            // checked.
            if (position <= currentList.size) {
                this.selectedPosition = position
                notifyItemRangeChanged(0, currentList.size)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressBookViewHolder {
            val binding = VhAddressBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AddressBookViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AddressBookViewHolder, position: Int) {
            // Setting the checked state below reports to the row's listener: the last bind's one is
            // cleared first, so that report selects nothing while the list lays out.
            holder.binding.addressBookSelectableItemList.setOnClickListener { }
            val address = getItem(position) as AddressItem
            val onItemClickCheckedListener = this.onItemClick
            val onTrailingIconClicked = this.onTrailingClick
            // Only the row whose bind position equals selectedPosition is drawn checked.
            val isChecked = position == this.selectedPosition
            with(holder.binding.addressBookSelectableItemList) {
                // A null name shows as a blank title.
                title = address.name ?: ""
                hasContentIcon = address.default
                leadingType = ListItemSelectableLeadingType.RADIO_BUTTON
                // Three lines, for example "Main St 12", "Centro, Springfield - SP" and
                // "01000-000, Brazil"; a null field prints as "null", since %s formats null that
                // way.
                description = (
                    listOf(
                        *arrayOf(
                            String.format(
                                "%s %s",
                                address.address, address.number
                            ),
                            String.format(
                                "%s, %s - %s",
                                address.district, address.city, address.state
                            ),
                            String.format("%s, %s", address.postalCode, address.country)
                        )
                    )
                )
                this.isChecked = isChecked
                // The listener keeps the position from bind time, which can go stale until the row is
                // bound again.
                setOnClickListener(ItemClickListener(position, onItemClickCheckedListener))
                // The trailing icon handler also receives the bind-time position.
                setOnTrailingClickListener {
                    ActionLambda(
                        onTrailingIconClicked,
                        position,
                        2
                    ).invoke()
                }
            }
        }
    }
