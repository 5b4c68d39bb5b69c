package br.com.pelsavio.ui.community.communities.adapter.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.communities.databinding.TagsIdItemBinding
import br.com.pelsavio.domain.model.tag.TagModel

/**
 * The communities list's active filter tags, as chips with a clear icon: a tap hands the tag and
 * its position to [listener], which removes it.
 */
class TagsIDAdapter(
    val items: MutableList<TagModel>,
    private val listener: (TagModel, Int) -> Unit,
) : RecyclerView.Adapter<TagsIDAdapter.TagViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagViewHolder(TagsIdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = items[position]
        with(holder.binding.tagIdFilterChip) {
            text = tag.tagName
            hasClearIcon = true
            chipSelected = true
            setOnClickListener { _, _ -> listener(tag, holder.bindingAdapterPosition) }
        }
    }

    class TagViewHolder(val binding: TagsIdItemBinding) : RecyclerView.ViewHolder(binding.root)
}
