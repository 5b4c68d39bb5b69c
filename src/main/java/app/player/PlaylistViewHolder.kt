/*
 * Holds a playlist row's binding together with the click callback, analytics and transaction id
 * that PlaylistAdapter passes in; the adapter reads binding and onClick when it binds rows.
 */
package app.player

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.features.databinding.VhPlayerPlaylistBinding
import br.com.pelsavio.features.entity.events.garlevio.GarleVioMedia

internal class PlaylistViewHolder(
    val binding: VhPlayerPlaylistBinding,
    val onClick: (GarleVioMedia, Int) -> Unit,
    val analytics: CultureAnalytics,
    val transactionId: String,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
