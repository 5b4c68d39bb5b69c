/*
 * Holds the inflated image block binding so the adapter can fill its title, banner and subtitle
 * views.
 */
package app.content.markdown

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.home.databinding.ImageContentBlockBinding

class ImageContentBlockViewHolder(
    val binding: ImageContentBlockBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * This constant is 0, while the adapter creates this holder for view type 2.
         */
        const val viewType: Int = 0
    }

}
