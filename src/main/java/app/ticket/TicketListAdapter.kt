/*
 * Binds one event card per ticket of a single TicketDetails, and every card shares that object's
 * event. Each bind first sets the card for its ticket's scan state. A scanned ticket shows a used
 * status and hides the QR area. Any other ticket clears the status and renders its qrcode text
 * into a QR bitmap. The bind then fills the event fields and fixed placeholders, and sets start
 * and end margins that depend on the item's place in the list.
 */
package app.ticket

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.card.EventCardStatus
import androidx.core.content.res.ResourcesCompat
import br.com.pelsavio.features.R
import br.com.pelsavio.features.entity.TicketDetails
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.text.SimpleDateFormat
import java.util.EnumMap
import java.util.TimeZone

class TicketListAdapter(
    private val ticketDetails: TicketDetails,
) : RecyclerView.Adapter<TicketViewHolder>() {
    /**
     * Only the ticket list sets the count; the event is read on each bind and is the same for
     * every item.
     */
    override fun getItemCount(): Int = ticketDetails.tickets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        // Inflating against parent without attaching gives the root layout params from the
        // RecyclerView, which are margin params that onBindViewHolder later casts and edits.
        val view = LayoutInflater.from(
            parent.context,
        ).inflate(R.layout.item_view_featured_event_ticket, parent, false)
        return TicketViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val ticket = ticketDetails.tickets[position]
        val itemRoot = holder.root
        val eventCard = holder.eventCard
        // Holders are recycled, so each branch sets the visibility and status that the other
        // branch changes.
        when (ticket.barcodeScanned) {
            true -> {
                eventCard.qrCodeContainer.visibility = View.GONE
                itemRoot.context.run {
                    val resources = itemRoot.resources
                    eventCard.cardStatus = EventCardStatus(
                        message = getString(R.string.card_status_label_id_used),
                        backgroundColor = resources.getColor(R.color.devit_type, theme),
                        icon = ResourcesCompat.getDrawable(resources, R.drawable.check_mark12, theme),
                        messageColor = resources.getColor(R.color.secondary, theme),
                    )
                }
            }
            else -> {
                eventCard.qrCodeContainer.visibility = View.VISIBLE
                eventCard.cardStatus = null
                // A null or empty qrcode yields a null image while the QR area stays visible.
                val contentUri = ticket.qrcode?.takeIf { it.isNotEmpty() }
                val writerResult = when {
                    contentUri != null && contentUri.length > 0 -> {
                        try {
                            // Content outside Latin-1 needs an explicit character set
                            val encoding = if (contentUri.any { it > '\u00ff' }) "UTF-8" else null
                            val hints = if (encoding != null) {
                                EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
                                    put(EncodeHintType.CHARACTER_SET, encoding)
                                }
                            } else {
                                null
                            }
                            val qrCodeWriter = QRCodeWriter()
                            // The matrix size is read back below rather than assumed to be 500 by
                            // 500.
                            val resultBitmap = qrCodeWriter.encode(
                                contentUri,
                                BarcodeFormat.QR_CODE,
                                500,
                                500,
                                hints,
                            )
                            val width = resultBitmap.width
                            val height = resultBitmap.height
                            val pixels = IntArray(width * height)
                            val white = Color.WHITE
                            val black = Color.BLACK
                            for (y in 0 until height) {
                                val offset = y * width
                                for (x in 0 until width) {
                                    // Pixels are row-major: with width 500, module (3, 2) lands at
                                    // index 2 * 500 + 3 = 1003; set bits become black and clear
                                    // bits white.
                                    pixels[offset + x] = when {
                                        resultBitmap.get(x, y) -> black
                                        else -> white
                                    }
                                }
                            }
                            val bitmap = Bitmap.createBitmap(
                                width,
                                height,
                                Bitmap.Config.ARGB_8888,
                            )
                            // Offset 0 and stride width copy the whole array into the bitmap in
                            // one call.
                            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                            bitmap
                        } catch (e: Exception) {
                            // Any encoding failure leaves the card without an image rather than
                            // failing the bind.
                            null
                        }
                    }
                    else -> null
                }
                eventCard.qrCodeImage = writerResult
            }
        }
        // Seat details are hidden for every ticket, and section and seat are set to a dash.
        eventCard.seatsSectionContainer.visibility = View.GONE
        val event = ticketDetails.event
        eventCard.headerText = event.type
        eventCard.title = event.name
        event.date
            .run {
                try {
                    // The quoted 'Z' is matched as literal text, so the time is read in
                    // UTC. A missing or unparseable date leaves
                    // dateTimeMillis as it was.
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .parse(this)?.time
                } catch (e: Exception) {
                    null
                }
            }
            ?.let { eventCard.dateTimeMillis = it }
        eventCard.location = event.place
        eventCard.section = "-"
        eventCard.seat = "-"
        eventCard.ticketType = ticket.name
        // First and last items keep the full margin on their outer edge
        itemRoot.context.resources.run {
            // Example with three items: position 0 gets a full start margin and a reduced end
            // margin, position 1 gets reduced margins on both sides, and position 2 gets a reduced
            // start and a full end; a single item gets full margins on both sides.
            val spacing = getDimensionPixelSize(R.dimen.card_margin_half)
            val spacingReduced = getDimensionPixelSize(R.dimen.card_margin_half_reduced)
            val topSpacing = when (position) {
                0 -> spacing
                else -> spacingReduced
            }
            val endSpacing = when (position) {
                itemCount - 1 -> spacing
                else -> spacingReduced
            }
            // Assigning the params back, not only mutating them, makes the view request a new
            // layout.
            itemRoot.layoutParams = (itemRoot.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    marginStart = topSpacing
                    marginEnd = endSpacing
                }
        }
    }
}
