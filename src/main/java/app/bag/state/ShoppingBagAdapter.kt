/*
 * Feeds a RecyclerView in one of two modes, fixed by the constructor. Mode 0 shows shopping-bag
 * rows, where each ShoppingBagItemView is either an event card with its tickets or a checkout
 * countdown section. Mode 1 shows a plain list of GuidesAndHostsModel avatars. getItemViewType,
 * onCreateViewHolder and onBindViewHolder each branch on adapterType first, so items must hold
 * only the model type that matches the mode. In mode 0 the view type is the item's type code, and
 * the timer row reads its deadline from the first event item in the list, so list order decides
 * which event drives the countdown.
 */
package app.bag.state

import util.DateFormatUtil
import functions.FunctionDelegate
import extensions.load
import app.checkout.timer.CheckoutCountdownTimer
import app.checkout.timer.ConstraintViewHolder
import app.checkout.timer.EventItemViewHolder
import app.checkout.timer.EventTimerViewHolder
import communities.ImageRoundViewHolder
import guides.GuidesAndHostsModel

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView

import br.com.pelsavio.communities.databinding.ImageRoundItemBinding
import br.com.pelsavio.components.chips.TagChipType
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.VhShoppingBagEventItemBinding
import br.com.pelsavio.features.databinding.VhShoppingBagTimerSectionBinding
import br.com.pelsavio.features.databinding.ViewShoppingBagTicketItemBinding
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemType
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemView

import java.util.Locale

internal class ShoppingBagAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set at construction to 0 for shopping-bag rows or 1 for guide and host avatars, and nothing
     * in the class changes it afterwards, so switching modes needs a new adapter.
     */
    private var adapterType: Int
    /**
     * Holds mixed types that are cast per mode at bind time: ShoppingBagItemView in mode 0 and
     * GuidesAndHostsModel in mode 1. Assigning a new list does not notify the RecyclerView by
     * itself.
     */
    internal var items: List<Any>
    /**
     * Mode 1 reads this as a no-argument callback handed to every avatar holder. Mode 0 reads it
     * as a callback taking the item and its holder, invoked from the options button; it stays null
     * unless assigned after construction, in which case taps do nothing.
     */
    internal var onClickListener: FunctionDelegate? = null

    /**
     * Avatar mode; the image click callback is stored in onClickListener.
     */
    constructor(items: List<Any>, onClickGuidesAndHostsImage: () -> Any?) {
        this.adapterType = 1
        this.items = items
        this.onClickListener = onClickGuidesAndHostsImage
    }

    /**
     * Shopping-bag mode; no click callback is set here.
     */
    constructor(items: List<Any>) {
        this.adapterType = 0
        this.items = items
    }

    /**
     * Mode 0 returns the item's ShoppingBagItemType code, so timer and event rows get separate
     * holders. Mode 1 reports 0 for every position because it has only one layout.
     */
    override fun getItemViewType(position: Int): Int {
        when (adapterType) {
            0 -> {
                val currentItem = items[position] as ShoppingBagItemView
                return currentItem.type.typeCode
            }
            1 -> {
                return 0
            }
            else -> return 0
        }
    }

    /**
     * Mode 0 builds an event card for EVENT_ITEM and a timer section for EVENT_TIMER. Mode 1
     * builds a round image holder wired to onClickListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (adapterType) {
            0 -> {
                return if (viewType == ShoppingBagItemType.EVENT_ITEM.typeCode) {
                    val binding = VhShoppingBagEventItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    EventItemViewHolder(binding)
                } else if (viewType == ShoppingBagItemType.EVENT_TIMER.typeCode) {
                    val binding = VhShoppingBagTimerSectionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    EventTimerViewHolder(binding)
                } else {
                    // Any other type code falls back to the event card layout, although
                    // onBindViewHolder leaves such rows unbound.
                    val binding = VhShoppingBagEventItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return EventItemViewHolder(binding)
                }
            }
            else -> {
                val binding = ImageRoundItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ImageRoundViewHolder(binding, onClickListener as () -> Unit)
            }
        }
    }

    /**
     * Both modes show one row per list entry.
     */
    override fun getItemCount(): Int {
        return when (adapterType) {
            0 -> items.size
            else -> items.size
        }
    }

    /**
     * Rebinds a recycled holder completely: every style the expired branch changes is reset in the
     * other branch, and the ticket rows are rebuilt, so nothing from a previous item carries over.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (adapterType) {
            0 -> {
                val viewHolder = holder as ConstraintViewHolder
                val viewType = getItemViewType(position)
                if (viewType == ShoppingBagItemType.EVENT_ITEM.typeCode) {
                    val eventItemHolder = viewHolder as EventItemViewHolder
                    val currentItem = items[position] as ShoppingBagItemView
                    // Casting a null listener yields null, so with the default mode-0 setup
                    // onButtonClick is null and the options click does nothing.
                    val onButtonClick: ((ShoppingBagItemView, EventItemViewHolder) -> Unit)? =
                        onClickListener as ((ShoppingBagItemView, EventItemViewHolder) -> Unit)?

                    val binding = eventItemHolder.binding
                    val view = eventItemHolder.itemView

                    // Ticket rows are appended below, so the container is emptied first; without
                    // this step a recycled card would also show the previous item's tickets.
                    binding.llEventItemTicketsContainer.removeAllViews()
                    binding.tvEventItemTitle.text = currentItem.title
                    // Reformats the stored timestamp into a month, day, year and 12-hour clock
                    // string in the device locale; for example, hour 18 and minute 30 end in
                    // "06:30 PM" in an English locale. The 'Z' is matched as a literal, not as a
                    // zone, and a null date clears the text.
                    binding.tvEventItemDate.text = currentItem.date?.let {
                        val inputFormatter = DateFormatUtil.formatFor(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()
                        )
                        val outputFormatter = DateFormatUtil.formatFor(
                            "MMM dd, yyyy - hh:mm a", Locale.getDefault()
                        )
                        val parsedDate = inputFormatter.parse(it)
                        outputFormatter.format(parsedDate)
                    }
                    binding.tvTicketLocation.text = currentItem.location

                    binding.ivEventItem.load(
                        currentItem.image,
                        placeholder = R.mipmap.placeholder
                    )

                    // Clips the drawn image to the view's outline, so it follows the shape of the
                    // view's background.
                    binding.ivEventItem.clipToOutline = true

                    // Expired events are dimmed: text takes the alpha brand colour, the image
                    // turns grey and the options button is disabled at half opacity.
                    if (currentItem.isExpired) {
                        val alphaColor = view.resources.getColor(R.color.brand_black_alpha, null)
                        binding.tvEventItemTitle.setTextColor(alphaColor)
                        binding.tvEventItemDate.setTextColor(alphaColor)
                        binding.tvTicketLocation.setTextColor(alphaColor)

                        // A saturation of 0 removes all colour, leaving a greyscale image.
                        val matrix = ColorMatrix().apply { setSaturation(0f) }
                        val filter = ColorMatrixColorFilter(matrix)
                        binding.ivEventItem.colorFilter = filter

                        binding.btnEventItemOptions.isEnabled = false
                        binding.btnEventItemOptions.isClickable = false
                        binding.btnEventItemOptions.alpha = 0.5f
                        // Ticket views are inflated without a parent and added one by one. Free
                        // tickets hide the price and show the tag, which this branch also sets to
                        // the REGULAR chip type.
                        currentItem.tickets?.forEach { ticket ->
                            val ticketBinding = ViewShoppingBagTicketItemBinding.inflate(
                                LayoutInflater.from(view.context)
                            )

                            ticketBinding.tvEventItemTicketName.text = ticket.name
                            ticketBinding.tvEventItemTicketName.setTextColor(alphaColor)

                            if (ticket.isFree) {
                                ticketBinding.tvEventItemTicketPrice.visibility = View.GONE
                                ticketBinding.eventItemFreeTag.visibility = View.VISIBLE
                                ticketBinding.eventItemFreeTag.type = TagChipType.REGULAR
                            } else {
                                ticketBinding.tvEventItemTicketPrice.text = ticket.price
                                ticketBinding.tvEventItemTicketPrice.setTextColor(alphaColor)
                            }

                            binding.llEventItemTicketsContainer.addView(ticketBinding.root)
                        }
                    } else {
                        // Restores the normal colours, image filter and button state, which
                        // matters when this holder last showed an expired item.
                        binding.tvEventItemTitle.setTextColor(view.resources.getColor(R.color.brand_black, null))
                        binding.tvEventItemDate.setTextColor(view.resources.getColor(R.color.text_color, null))
                        binding.tvTicketLocation.setTextColor(view.resources.getColor(R.color.text_color, null))

                        binding.ivEventItem.colorFilter = null

                        binding.btnEventItemOptions.isEnabled = true
                        binding.btnEventItemOptions.isClickable = true
                        binding.btnEventItemOptions.alpha = 1f

                        currentItem.tickets?.forEach { ticket ->
                            val ticketBinding = ViewShoppingBagTicketItemBinding.inflate(
                                LayoutInflater.from(view.context)
                            )
                            ticketBinding.tvEventItemTicketName.text = ticket.name
                            if (ticket.isFree) {
                                ticketBinding.tvEventItemTicketPrice.visibility = View.GONE
                                ticketBinding.eventItemFreeTag.visibility = View.VISIBLE
                            } else {
                                ticketBinding.tvEventItemTicketPrice.text = ticket.price
                            }
                            binding.llEventItemTicketsContainer.addView(ticketBinding.root)
                        }
                    }

                    // Set on every bind, so the lambda captures this position's item rather than
                    // the one the holder showed before.
                    binding.btnEventItemOptions.setOnClickListener {
                        onButtonClick?.invoke(currentItem, eventItemHolder)
                    }
                } else if(viewType == ShoppingBagItemType.EVENT_TIMER.typeCode){
                    val eventTimerHolder = viewHolder as EventTimerViewHolder
                    // The timer row has no deadline of its own; it borrows expirationTimeInMillis
                    // from the first EVENT_ITEM in the list. The cast inside find expects every
                    // entry to be a ShoppingBagItemView.
                    val timerInit = items.find { item ->
                        item as ShoppingBagItemView
                        item.type == ShoppingBagItemType.EVENT_ITEM
                    }
                    val expires = (timerInit as? ShoppingBagItemView)?.expirationTimeInMillis
                    val binding = eventTimerHolder.binding
                    // A missing or non-positive deadline falls through to the static "00:00"
                    // message.
                    if (expires != null && expires > 0) {
                        val oCtd = eventTimerHolder.timer
                        // A timer already on the holder is kept as it is, so rebinding the row
                        // does not restart the countdown, and a changed deadline is not picked up
                        // while the holder keeps its timer.
                        if (oCtd == null) {
                            val newCtd =
                                CheckoutCountdownTimer(expires, eventTimerHolder, binding)
                            eventTimerHolder.timer = newCtd
                            newCtd.start()
                        }
                        // Returning here skips the "00:00" message below.
                        return
                    }
                    // The string resource is filled with "00:00" and parsed as HTML, so markup in
                    // the resource is rendered as styling.
                    val timeMsg = eventTimerHolder.itemView.context.getString(
                        R.string.shopping_bag_timer_info,
                        "00:00"
                    ).parseAsHtml()
                    binding.shoppingBagTimerInfo.text = timeMsg
                }
            }

            else -> {
                // In mode 1, each entry must be a GuidesAndHostsModel.
                val image = holder as ImageRoundViewHolder
                val item = items[position] as GuidesAndHostsModel
                val binding = image.binding
                binding.ivPhoto.load(
                    item.image,
                    placeholder = R.mipmap.placeholder_avatar
                )
                // Taps go to the holder's callback, which is the onClickListener passed in
                // onCreateViewHolder.
                binding.ivPhoto.setOnClickListener {
                    image.onClickGuidesAndHostsImage()

                }
            }
        }


    }
}
