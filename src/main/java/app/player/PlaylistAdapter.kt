/*
 * Binds a list of playlist media to rows, giving the row at selectedPosition a bordered background
 * and every other row a transparent one. Each row shows its image, title, duration and details. A
 * tap reports the media and the row's current adapter position through onItemClick, and the
 * selected row is made non-clickable.
 */
package app.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.codec.loadImage as load
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.VhPlayerPlaylistBinding
import br.com.pelsavio.features.entity.events.garlevio.GarleVioMedia

internal class PlaylistAdapter(
    internal val transactionId: String,
    internal val analytics: CultureAnalytics,
    internal val items: List<GarleVioMedia>,
    private val onItemClick: (GarleVioMedia, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every bind, so a change shows only on rows that are bound again; starts at the first
     * item.
     */
    internal var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlaylistViewHolder(
            binding = VhPlayerPlaylistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onClick = onItemClick,
            analytics = analytics,
            transactionId = transactionId,
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PlaylistViewHolder.
        val viewHolder = holder as PlaylistViewHolder
        val media = items[position]
        val isSelected = position == selectedPosition

        viewHolder.binding.container.background = ContextCompat.getDrawable(
            viewHolder.binding.root.context,
            if (isSelected) {
                R.drawable.shape_digitals_background_border
            } else {
                android.R.color.transparent
            },
        )
        viewHolder.binding.mediaImage.apply {
            load(media.imageUrl, R.drawable.plain_square_)
            contentDescription = media.imageDescription
        }
        viewHolder.binding.mediaTitle.text = media.title
        viewHolder.binding.mediaDuration.text = media.duration
        viewHolder.binding.mediaDescription.text = media.details
        viewHolder.binding.root.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it reflects moves made since binding,
            // and it is RecyclerView.NO_POSITION while the holder is being removed.
            viewHolder.onClick(media, viewHolder.bindingAdapterPosition)
        }
        // Must come after setOnClickListener, which makes the view clickable again.
        viewHolder.binding.root.isClickable = !isSelected
    }

    override fun getItemCount(): Int = items.size
}
