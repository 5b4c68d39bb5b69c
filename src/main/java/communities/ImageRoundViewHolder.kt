/*
 * Holds a round-image row's binding and the no-argument callback to run when that image is
 * clicked.
 */
package communities

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.communities.databinding.ImageRoundItemBinding

class ImageRoundViewHolder(
    val binding: ImageRoundItemBinding,
    val onClickGuidesAndHostsImage: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
