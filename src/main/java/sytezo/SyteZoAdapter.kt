/*
 * Shows the entries of items as rows, creating one RouteLegsViewHolder per row from a new
 * SyteZoBinding. Each entry is passed to bind unchanged.
 */
package sytezo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.maps.databinding.SyteZoBinding
import viewholders.RouteLegsViewHolder

class SyteZoAdapter : RecyclerView.Adapter<RouteLegsViewHolder>() {

    /**
     * Entries are untyped and may be null. Callers change this list directly and must notify the
     * adapter themselves, because nothing here does.
     */
    val items = ArrayList<Any?>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RouteLegsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteLegsViewHolder {
        // Passing parent applies its layout params; attachToRoot is false because the RecyclerView
        // attaches the row itself.
        val binding = SyteZoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RouteLegsViewHolder(binding)
    }
}
