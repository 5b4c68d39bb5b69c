/*
 * Holds the inflated primary block binding so the adapter can fill its title, subtitle and date
 * views.
 */
package app.content.markdown

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.home.databinding.PrimaryContentBlockBinding

class PrimaryContentBlockViewHolder(
    val binding: PrimaryContentBlockBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * This constant is 0, the same number the adapter's getItemViewType returns for
         * "primary-content-block".
         */
        const val viewType: Int = 0
    }

}
