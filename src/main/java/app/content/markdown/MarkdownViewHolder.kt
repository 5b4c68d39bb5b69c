/*
 * Renders a small markdown subset into a MaterialTextView as styled spans. applyMarkdown copies
 * the text into one SpannableStringBuilder and runs eight regex passes over it in a fixed order.
 * Each pass finds a marker, replaces the whole match with its inner text and sets a span over that
 * inner text, so later passes see plain text plus spans instead of markers. Replacing shortens the
 * text, so each pass searches again after every edit instead of walking a list of old matches. The
 * finished text is copied into a SpannableString, and the view is set up to handle link taps.
 */
package app.content.markdown

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.spans.IndentedBackgroundSpan
import app.wrap.IntHolder
import br.com.pelsavio.core.utils.markdown.processors.CustomBulletSpan
import com.google.android.material.textview.MaterialTextView

/**
 * Abstract base for RecyclerView rows whose root is a ConstraintLayout; its companion holds a
 * markdown renderer that needs no instance.
 */
abstract class MarkdownViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * Markers that don't close on the same line stay as literal characters, because `.` in
         * these patterns does not cross a newline.
         */
        fun applyMarkdown(view: MaterialTextView, text: String?) {
            // Null text leaves the view's current text and movement method untouched.
            if (text == null) return

            // Passes run in this order: bullet list, numbered list, quote, strikethrough,
            // underline, bold, links, italic. Line-start markers are stripped before inline ones.
            val keyList =
                listOf(
                    IntHolder(7),
                    IntHolder(4),
                    IntHolder(0),
                    IntHolder(5),
                    IntHolder(6),
                    IntHolder(1),
                    IntHolder(3),
                    IntHolder(2)
                )

            // Every pass edits this one builder in place, so spans set by earlier passes shift
            // with the text when later passes delete markers around them.
            val spannableBuilder = SpannableStringBuilder(text)

            keyList.forEach {
                // An empty pair such as "****" is unwrapped without a span, since
                // SPAN_EXCLUSIVE_EXCLUSIVE rejects a zero-length span.
                when (it.value) {
                    // Aplica citação
                    0 -> {
                        // Each pass has its own try: an exception is printed and ends only the
                        // rest of that pass, and the later passes still run on the builder as it
                        // stands.
                        try {
                            // MULTILINE makes ^ match after each newline, so only a > at the very
                            // start of a line counts; the group takes the rest of that line.
                            val blockquoteRegex = Regex("^>(.*?$)", RegexOption.MULTILINE)

                            // The search restarts from the start after each edit. It ends because
                            // every replace removes one leading >, so a line like >>x is unwrapped
                            // twice and ends as x under two spans.
                            var blockquoteMatch = blockquoteRegex.find(spannableBuilder)

                            while (blockquoteMatch != null) {
                                val start = blockquoteMatch!!.range.first
                                val end = blockquoteMatch!!.range.last + 1
                                val quoteText = blockquoteMatch!!.groupValues[1]!!

                                // Example: for ">hi" the match covers 0 until 3, quoteText is
                                // "hi", the builder becomes "hi" and the span covers 0 until 2.
                                spannableBuilder.replace(start, end, quoteText)
                                if (quoteText.isNotEmpty()) spannableBuilder.setSpan(IndentedBackgroundSpan(), start, start + quoteText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                blockquoteMatch = blockquoteRegex.find(spannableBuilder)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Aplica negrito
                    1 -> {
                        try {
                            // The lazy .*? pairs each ** with the nearest following one, so "**b**
                            // **c**" gives two bold runs, not one run over "b** **c".
                            val boldRegex = Regex("\\*\\*(.*?)\\*\\*")

                            var boldMatch = boldRegex.find(spannableBuilder)
                            while (boldMatch != null) {
                                val start = boldMatch!!.range.first
                                val end = boldMatch!!.range.last + 1
                                val boldText = boldMatch!!.groupValues[1]!!

                                // Example: "a **b** c" matches 2 until 7, the builder becomes "a b
                                // c" and the bold span covers 2 until 3.
                                spannableBuilder.replace(start, end, boldText)
                                if (boldText.isNotEmpty()) spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), start, start + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                boldMatch = boldRegex.find(spannableBuilder)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Aplica itálico
                    2 -> {
                        try {
                            // This pass runs last, after links, so underscores inside a link
                            // target are already out of the text, held only in its URLSpan, and
                            // cannot open an italic run.
                            val italicRegex = Regex("_(.*?)_")
                            var italicMatch = italicRegex.find(spannableBuilder)
                            while (italicMatch != null) {
                                val start = italicMatch!!.range.first
                                val end = italicMatch!!.range.last + 1
                                val italicText = italicMatch!!.groupValues[1]!!

                                spannableBuilder.replace(start, end, italicText)
                                if (italicText.isNotEmpty()) spannableBuilder.setSpan(StyleSpan(Typeface.ITALIC), start, start + italicText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                italicMatch = italicRegex.find(spannableBuilder)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    3 -> {
                        try {
                            // Processa Links
                            val linkRegex = Regex("\\[(.*?)]\\((.*?)\\)")
                            // Group 1 is the visible text and group 2 the target. Example: "see
                            // [Go](x)" matches 4 until 11 and becomes "see Go" with URLSpan("x")
                            // on 4 until 6.
                            var linkMatch = linkRegex.find(spannableBuilder)
                            while (linkMatch != null) {
                                val linkText = linkMatch!!.groupValues[1]!!
                                val linkUrl = linkMatch!!.groupValues[2]!!
                                val start = linkMatch!!.range.first
                                val end = linkMatch!!.range.last + 1

                                spannableBuilder.replace(start, end, linkText)
                                // With empty text, as in [](x), the whole link and its target are
                                // removed and no span is set.
                                if (linkText.isNotEmpty()) spannableBuilder.setSpan(URLSpan(linkUrl), start, start + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                linkMatch = linkRegex.find(spannableBuilder)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Aplica lista numerada com indentação; a busca segue após o item já numerado
                    4 -> {
                        try {
                            // (?m) ties each item to a line start. The source digits are dropped
                            // and items are renumbered by position, so "3. a\n7. b" becomes "1.
                            // a\n2. b".
                            val orderedListRegex = Regex("(?m)^\\d+\\.\\s+(.*)$")
                            var orderedListMatch = orderedListRegex.find(spannableBuilder)
                            // The counter is not reset within the pass, so numbering runs across
                            // the whole text and does not restart for each separate list.
                            var itemCount = 1
                            while (orderedListMatch != null) {
                                val listItemText = orderedListMatch!!.groupValues[1]!!

                                val numberedItem = "$itemCount. $listItemText"
                                val start = orderedListMatch!!.range.first
                                val end = orderedListMatch!!.range.last + 1

                                spannableBuilder.replace(start, end, numberedItem)
                                // LeadingMarginSpan.Standard(40) indents the first line and any
                                // wrapped lines of the item by 40 pixels.
                                spannableBuilder.setSpan(LeadingMarginSpan.Standard(40), start, start + numberedItem.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                // The next search starts past the rewritten item because "1. a"
                                // still matches the pattern; searching from the start again would
                                // rewrite it forever.
                                itemCount++

                                orderedListMatch = orderedListRegex.find(spannableBuilder, start + numberedItem.length)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Aplica tachado
                    5 -> {
                        try {
                            // The lazy match pairs each ~~ with the next one on the same line;
                            // "~~x~~" becomes "x" with a StrikethroughSpan over 0 until 1.
                            val strikethroughRegex = Regex("~~(.*?)~~")
                            var strikethroughMatch = strikethroughRegex.find(spannableBuilder)
                            while (strikethroughMatch != null) {
                                val start = strikethroughMatch!!.range.first
                                val end = strikethroughMatch!!.range.last + 1
                                val strikethroughText = strikethroughMatch!!.groupValues[1]!!

                                spannableBuilder.replace(start, end, strikethroughText)
                                if (strikethroughText.isNotEmpty()) spannableBuilder.setSpan(StrikethroughSpan(), start, start + strikethroughText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                strikethroughMatch = strikethroughRegex.find(spannableBuilder)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Aplica sublinhado
                    6 -> {
                        try {
                            // Underline uses literal <u> and </u> tags, matched case-sensitively,
                            // so <U> is left as text.
                            val underlineRegex = Regex("<u>(.*?)</u>")
                            var underlineMatch = underlineRegex.find(spannableBuilder)
                            while (underlineMatch != null) {
                                val start = underlineMatch!!.range.first
                                val end = underlineMatch!!.range.last + 1
                                val underlinedText = underlineMatch!!.groupValues[1]!!

                                spannableBuilder.replace(start, end, underlinedText)
                                if (underlinedText.isNotEmpty()) spannableBuilder.setSpan(UnderlineSpan(), start, start + underlinedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                underlineMatch = underlineRegex.find(spannableBuilder)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Aplica lista com marcadores
                    else -> {
                        try {
                            // A bullet item is a line starting with - and at least one whitespace
                            // character. Only that prefix is removed, and the item text gets a
                            // CustomBulletSpan. This pass runs first, so "- **a**" is unwrapped
                            // here before bold sees it.
                            val unorderedItem = Regex("(?m)^-\\s+(.*)$")
                            var orderedListMatch = unorderedItem.find(spannableBuilder)
                            while (orderedListMatch != null) {
                                val listItemText = orderedListMatch!!.groupValues[1]!!
                                val numberedItem = "$listItemText"
                                val start = orderedListMatch!!.range.first
                                val end = orderedListMatch!!.range.last + 1

                                spannableBuilder.replace(start, end, numberedItem)

                                spannableBuilder.setSpan(CustomBulletSpan(), start, start + numberedItem.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                orderedListMatch = unorderedItem.find(spannableBuilder)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Without LinkMovementMethod the URLSpans from the link pass would show but would not
            // respond to taps.
            view.movementMethod = LinkMovementMethod.getInstance()
            // SpannableString copies the text and its spans, so the view holds a fixed snapshot
            // and not the builder.
            view.text = SpannableString(spannableBuilder)
        }
    }
}

/** Shows [text] in this view with its markdown applied (MarkdownViewHolder.applyMarkdown). */
fun MaterialTextView.applyMarkdown(text: String?) = MarkdownViewHolder.applyMarkdown(this, text)
