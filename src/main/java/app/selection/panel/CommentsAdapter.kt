/*
 * Feeds paged PostComment items into CommentViewHolder rows. It creates each holder with the
 * shared like callback and passes the adapter position to bind. Diffing uses EventItemCallback
 * cast to a PostComment callback.
 */
package app.selection.panel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.culture.events.EventItemCallback
import app.model.PostComment
import br.com.pelsavio.communities.databinding.ViewCommunityContentCommentItemBinding

class CommentsAdapter : PagingDataAdapter<PostComment, CommentViewHolder>(EventItemCallback(8) as DiffUtil.ItemCallback<PostComment>) {

    /**
     * Must be assigned before the first row is created, or onCreateViewHolder throws on the
     * uninitialized property.
     */
    lateinit var onClickLikeListener: (PostComment) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return CommentViewHolder(
            ViewCommunityContentCommentItemBinding.inflate(inflater),
            onClickLikeListener
        )
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {

        // Null marks a placeholder that has not loaded yet; binding is skipped and the holder
        // keeps its earlier content.
        val item = getItem(position) ?: return

        holder.bind(item, position)
    }

}
