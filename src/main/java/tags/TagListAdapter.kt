package tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.communities.databinding.TagsIdItemBinding
import br.com.pelsavio.domain.model.tag.TagModel

/**
 * The filters sheet's tags (and order options), as chips showing whether each is selected: a tap
 * hands the tag and its position to [listener], which changes the selection.
 */
class TagListAdapter(
    var tags: MutableList<TagModel>,
    private val listener: (TagModel, Int) -> Any?,
) : RecyclerView.Adapter<TagListAdapter.TagViewHolder>() {

    /** The tags shown; replaced when the selection changes. */
    var items: MutableList<TagModel>
        get() = tags
        set(value) { tags = value }

    /** Redraws [count] tags from [start], after their selection changed. */
    fun refreshItems(start: Int, count: Int) = notifyItemRangeChanged(start, count)

    override fun getItemCount() = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagViewHolder(TagsIdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        with(holder.binding.tagIdFilterChip) {
            text = tag.tagName
            chipSelected = tag.selected
            setOnClickListener { _, selected -> tag.selected = selected; listener(tag, holder.bindingAdapterPosition) }
        }
    }

    class TagViewHolder(val binding: TagsIdItemBinding) : RecyclerView.ViewHolder(binding.root)
}
