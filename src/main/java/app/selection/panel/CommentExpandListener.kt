/*
 * Listens for expand and collapse events on a comment row's ExpandableTextView and sets the row's
 * read-more button label from a string resource each time. It reaches the context through the
 * owning CommentViewHolder's binding, and CommentViewHolder registers one instance per holder.
 */
package app.selection.panel

import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.ViewCommunityContentCommentItemBinding
import br.com.pelsavio.util.text.ExpandableTextView
import text.expandable.ExpandableTextListener

class CommentExpandListener(
    val binding: ViewCommunityContentCommentItemBinding,
    val holder: CommentViewHolder
) : ExpandableTextListener {

    override fun onExpand(view: ExpandableTextView) {

        with (holder.binding.root.context) {

            binding.btnReadMore.text = holder.binding.root.context.getText(R.string.read_more)
        }
    }

    override fun onCollapse(view: ExpandableTextView) {

        with(binding.root) {
            binding.btnReadMore.text = holder.binding.root.context.getText(R.string.read_more)
        }
    }
}
