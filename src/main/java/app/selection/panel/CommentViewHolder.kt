/*
 * Binds one PostComment into a recycled comment row. It wires the like, read-more and chip clicks,
 * styles the row by moderation status, and formats the comment date as a relative age or a short
 * month-day label. A main-looper Handler defers the four-line check until after bind returns. A
 * per-holder flag keeps CommentExpandListener registered only once, however often the holder is
 * rebound.
 */
package app.selection.panel

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.PostComment
import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.ViewCommunityContentCommentItemBinding
import br.com.pelsavio.components.chips.TagChipType
import br.com.pelsavio.domain.model.contents.CommentStatusType
import app.codec.ImageLoader
import time.diff.DateFormatter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CommentViewHolder(
    val binding: ViewCommunityContentCommentItemBinding,
    val onClickLikeListener: (PostComment) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    fun bind(item: PostComment, position: Int) {

        // The lambda captures this bind's item, so a recycled holder reports the comment it
        // currently shows.
        binding.btnLike.setOnClickListener { onClickLikeListener.invoke(item) }

        binding.btnReadMore.setOnClickListener {
            binding.tvCommentText.toggle()
        }

        binding.tgInReview.setOnClickListener {
            item
        }

        // Posted so it runs after bind returns, once the text set further down is in place;
        // expanding is switched on only when the view reports exactly four lines.
        handler.post {
            binding.tvCommentText.expanding = binding.tvCommentText.lineCount == 4
        }

        with(binding.tvCommentText) {

            // The listener references the holder and binding, not the item, so one registration
            // serves every later bind of this holder.
            if (!expandListenerAdded) {
                addExpandableTextListener(
                    CommentExpandListener(
                        binding = binding,
                        holder = this@CommentViewHolder
                    )
                )
                expandListenerAdded = true
            }
        }

        when (item.status) {
            // Pending comments get a negative chip, lose their footer and date, and are drawn at
            // reduced opacity.
            CommentStatusType.PENDING -> {
                binding.tgInReview.visibility = View.VISIBLE
                binding.tgInReview.type = TagChipType.NEGATIVE
                binding.tgInReview.label = binding.root.context.getString(R.string.in_review)

                binding.footerContainer.visibility = View.GONE
                binding.tvDate.visibility = View.GONE
                binding.tvUserName.alpha = dimmedAlpha
                binding.ivUserImage.alpha = dimmedAlpha
                binding.bodyContainer.alpha = dimmedAlpha
            }

            // Rejected comments look like pending ones, except for a regular chip labelled as
            // removed.
            CommentStatusType.REJECTED -> {
                binding.tgInReview.visibility = View.VISIBLE
                binding.tgInReview.type = TagChipType.REGULAR
                binding.tgInReview.label = binding.root.context.getString(R.string.removed)

                binding.footerContainer.visibility = View.GONE
                binding.tvDate.visibility = View.GONE
                binding.tvUserName.alpha = dimmedAlpha
                binding.ivUserImage.alpha = dimmedAlpha
                binding.bodyContainer.alpha = dimmedAlpha
            }

            // Approved restores everything the other two branches hide or dim, which matters
            // because a holder can be reused for a comment of another status.
            CommentStatusType.APPROVED -> {
                binding.tgInReview.visibility = View.GONE

                binding.footerContainer.visibility = View.VISIBLE
                binding.tvDate.visibility = View.VISIBLE
                binding.tvUserName.alpha = fullAlpha
                binding.ivUserImage.alpha = fullAlpha
                binding.bodyContainer.alpha = fullAlpha
            }

            else -> {
            }
        }

        // INVISIBLE hides the first row's divider but keeps its space in the layout.
        binding.divider.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE

        binding.tvUserName.text = item.author.name
        ImageLoader.loadImage(binding.ivUserImage, item.author.image, R.drawable.ic_account)
        binding.tvCommentText.text = item.text
        binding.btnLike.selectedState = item.isLiked

        "${if (item.likes > 0L) item.likes.toString() else ""}".also {
            // A count of zero or less shows an empty label; a count of 12 shows "12".
            binding.tvLikes.text = it
        }

        binding.tvDate.text = run {

            val context = binding.root.context
            var result = item.date
            try {
                // Expects date and time with no fraction or zone suffix and reads them as UTC.
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", DateFormatter.currentLocale())
                format.timeZone = TimeZone.getTimeZone("UTC")
                val date = format.parse(result)
                if (date != null) {
                    // Each unit is the previous one divided with truncation; an age of 5400 s
                    // gives minutes 90, hours 1, days 0.
                    val seconds = (Date().time - date.time) / 1000
                    val minutes = seconds / 60
                    val hours = minutes / 60
                    val days = hours / 24
                    // Buckets are tried in order and the first in range wins, so the 5400 s case
                    // skips seconds and minutes and yields one hour with the singular label.
                    result = when {
                        seconds in 1L until 60L ->
                            "$seconds ${context.getString(R.string.seconds)} ${context.getString(R.string.ago)}"

                        minutes in 1L until 60L ->
                            "$minutes ${context.getString(R.string.minutes)} ${context.getString(R.string.ago)}"

                        hours in 1L until 24L -> {
                            val hour = context.getString(R.string.hour)
                            // The plural is formed by appending s to the resource string when the
                            // count is above one.
                            val label = if (hours > 1L) hour + "s" else hour
                            "$hours $label ${context.getString(R.string.ago)}"
                        }

                        days in 1L until 10L -> {
                            val day = context.getString(R.string.day)
                            val label = if (days > 1L) day + "s" else day
                            "$days $label ${context.getString(R.string.ago)}"
                        }

                        else -> {
                            // Reached for ages of ten days or more, for an age of zero seconds,
                            // and for future timestamps, which give non-positive counts.
                            val dayOfMonth = SimpleDateFormat("dd", DateFormatter.currentLocale()).format(date)
                            var month = SimpleDateFormat("MMM", DateFormatter.currentLocale()).format(date)
                            // English shows month then day; other languages show day then month,
                            // with the abbreviation capitalised and its dots removed.
                            if (DateFormatter.currentLocale().language == Locale.ENGLISH.language) {
                                "$month $dayOfMonth"
                            } else {
                                month = month.replaceFirstChar { it.uppercase() }
                                "$dayOfMonth ${month.replace(".", "")}"
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // An unparseable date is shown as received.
            }
            result
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    /**
     * Main-looper handler used by every bind of this holder for the deferred line-count check.
     */
    val handler = Handler(Looper.getMainLooper())

    val fullAlpha = 1f

    val dimmedAlpha = 0.64f

    /**
     * Stays true for the holder's lifetime once the listener is added.
     */
    private var expandListenerAdded = false
}
