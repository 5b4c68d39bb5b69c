/*
 * Holds a call-to-action block's binding and the click callback that receives a deep link and a
 * type; viewType is 0.
 */
package app.content.markdown

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.home.databinding.CallToActionContentBlockBinding

class CallToActionViewHolder(
    val binding: CallToActionContentBlockBinding,
    val onClickCTA: (deepLink: String?, type: String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType =
            0
    }
}
