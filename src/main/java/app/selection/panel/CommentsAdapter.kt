package app.selection.panel

import android.view.LayoutInflater
import androidx.paging.s1_2
import androidx.recyclerview.widget.RecyclerView
import app.culture.events.EventItemCallback
import app.model.PostComment
import br.com.pelsavio.communities.databinding.ViewCommunityContentCommentItemBinding

class CommentsAdapter : s1_2<PostComment, CommentViewHolder>(EventItemCallback(8)) {

    /**
     * Must be assigned before the first holder is created, because o passes it to every
     * CommentViewHolder.
     */
    lateinit var onClickLikeListener: (PostComment) -> Unit

    override fun o(viewType: Int, parent: RecyclerView): CommentViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return CommentViewHolder(
            ViewCommunityContentCommentItemBinding.inflate(inflater),
            onClickLikeListener
        )
    }

    override fun n(holder: CommentViewHolder, position: Int) {

        // When z returns null for this position, the holder is left unbound.
        val item = z(position) ?: return

        holder.bind(item, position)
    }

}
