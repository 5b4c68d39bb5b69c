/*
 * Shows a list of image URL strings in a RecyclerView. onCreateViewHolder inflates one item
 * binding per holder, and onBindViewHolder passes the string at the bound position to ImageLoader
 * for that holder's image view. List updates are diffed through the shared DIFF_CALLBACK.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.checkout.image.CheckoutImageViewHolder
import app.codec.ImageLoader
import diffing.DiffItemCallback
import br.com.pelsavio.features.databinding.VhCheckoutImageItemBinding

class CheckoutImageAdapter : ListAdapter<String, CheckoutImageViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(
        holder: CheckoutImageViewHolder,
        position: Int,
    ) {
        val image = getItem(position)
        ImageLoader.load(
            view = holder.binding.ivCheckoutImageItem,
            url = image,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CheckoutImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches each item view itself.
        val binding = VhCheckoutImageItemBinding.inflate(inflater, parent, false)
        return CheckoutImageViewHolder(binding)
    }

    companion object {
        val DIFF_CALLBACK = DiffItemCallback<String>(3)
    }
}
