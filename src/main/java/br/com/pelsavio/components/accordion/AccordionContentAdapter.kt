/*
 * Turns a list of AccordionContentItem values into RecyclerView rows for the accordion body.
 * getItemViewType maps each item subtype to a number from 0 to 6. onCreateViewHolder inflates the
 * binding and holder for that number. onBindViewHolder then casts the item at the same position
 * back to the subtype its holder was built for, so the numbers in those methods must stay in step
 * or that cast fails. The list is replaced whole through items, and the owner must tell
 * RecyclerView about the change afterwards.
 */
package br.com.pelsavio.components.accordion

import ui.components.AccordionContentItem
import ui.components.CustomViewHolder
import ui.components.CustomView as CustomViewItem
import ui.components.IconWithTextViewHolder
import ui.components.InputTextViewHolder
import ui.components.LabeledIconRowViewHolder
import ui.components.LabeledInfoBoxRowViewHolder
import ui.components.SectionTitleViewHolder
import ui.components.TextBodyViewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import br.com.pelsavio.components.databinding.VhCustomAccordionContentIconWithTextItemBinding
import br.com.pelsavio.components.databinding.VhCustomAccordionContentInputTextItemBinding
import br.com.pelsavio.components.databinding.VhCustomAccordionContentLabeledIconRowItemBinding
import br.com.pelsavio.components.databinding.VhCustomAccordionContentLabeledInfoBoxRowItemBinding
import br.com.pelsavio.components.databinding.VhCustomAccordionContentSectionTitleItemBinding
import br.com.pelsavio.components.databinding.VhCustomAccordionContentTextBodyItemBinding
import br.com.pelsavio.components.databinding.VhCustomAccordionCustomViewBinding

class AccordionContentAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until a list is assigned. The setter only stores the
     * reference and does not notify RecyclerView. AccordionView.setItems follows it with
     * notifyDataSetChanged; any other caller must do the same or the old rows stay on screen.
     */
    var items: List<AccordionContentItem> = mutableListOf()
        set(value) {
            field = value
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch inflates with attachToParent false, since RecyclerView attaches the row
        // itself; the two row holders built with parent.context also receive that context.
        return when (viewType) {
            0 -> {
                val binding = VhCustomAccordionContentSectionTitleItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                SectionTitleViewHolder(binding)
            }

            1 -> {
                val binding = VhCustomAccordionContentIconWithTextItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                IconWithTextViewHolder(binding)
            }

            2 -> {
                val binding = VhCustomAccordionContentTextBodyItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                TextBodyViewHolder(binding)
            }

            3 -> {
                val binding = VhCustomAccordionContentLabeledIconRowItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                LabeledIconRowViewHolder(binding, parent.context)
            }

            4 -> {
                val binding =
                    VhCustomAccordionContentLabeledInfoBoxRowItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                LabeledInfoBoxRowViewHolder(binding, parent.context)
            }

            5 -> {
                val binding =
                    VhCustomAccordionContentInputTextItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                InputTextViewHolder(binding)
            }

            6 -> {
                val binding =
                    VhCustomAccordionCustomViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                CustomViewHolder(binding)
            }

            else -> {
                // Reached only for numbers outside 0 to 6, which getItemViewType never returns.
                throw AccordionViewException.InvalidItemTypeForAccordionContentList()
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Dispatch is on the holder class, and each branch casts items[position] to the subtype
        // whose view type created that holder; a mismatch would throw ClassCastException.
        when (holder) {
            is TextBodyViewHolder -> {
                val textBody = items[position] as AccordionContentItem.TextBody
                holder.binding.tvAccordionContentTextBody.apply {
                    // A string resource id wins over plain text when both are present.
                    if (textBody.textId != null) {
                        setText(textBody.textId)
                    } else {
                        text = textBody.text
                    }
                    val displayMetrics = context.resources.displayMetrics
                    // Padding is stored in dp on the item and converted to pixels with the screen
                    // density. The horizontal value is used for left and right, the vertical value
                    // for top and bottom.
                    val horizontalPaddingInPx =
                        textBody.horizontalPaddingInDp
                            .dpToPx(displayMetrics.density)
                    val verticalPaddingInPx =
                        textBody.verticalPaddingInDp
                            .dpToPx(displayMetrics.density)
                    setPadding(
                        horizontalPaddingInPx,
                        verticalPaddingInPx,
                        horizontalPaddingInPx,
                        verticalPaddingInPx,
                    )
                    // Every branch sets the listener even when the item has no action, because
                    // null then clears a listener that a recycled row may still carry from an
                    // earlier item.
                    setOnClickListener(textBody.action?.let { action -> View.OnClickListener { action.onClick() } })
                }
            }

            is SectionTitleViewHolder -> {
                val sectionTitle = items[position] as AccordionContentItem.SectionTitle
                holder.binding.tvAccordionContentSectionTitle.apply {
                    if (sectionTitle.textId != null) {
                        setText(sectionTitle.textId)
                    } else {
                        text = sectionTitle.text
                    }
                    setOnClickListener(sectionTitle.action?.let { action -> View.OnClickListener { action.onClick() } })
                }
            }

            is IconWithTextViewHolder -> {
                val iconWithText = items[position] as AccordionContentItem.IconWithText
                // Only the icon view, not the whole row, receives the click listener.
                holder.binding.ivAccordionContentIcon.apply {
                    setOnClickListener(iconWithText.action?.let { action -> View.OnClickListener { action.onClick() } })
                }
            }

            is LabeledIconRowViewHolder -> {
                val labeledIconRow = items[position] as AccordionContentItem.LabeledIconRow
                // The listener goes on the row root, so the whole row is the tap target; the
                // info-box branch below does the same.
                holder.binding.root.apply {
                    setOnClickListener(labeledIconRow.action?.let { action -> View.OnClickListener { action.onClick() } })
                }
            }

            is LabeledInfoBoxRowViewHolder -> {
                val labeledInfoBoxRow = items[position] as AccordionContentItem.LabeledInfoBoxRow
                holder.binding.root.apply {
                    setOnClickListener(labeledInfoBoxRow.action?.let { action -> View.OnClickListener { action.onClick() } })
                }
            }

            is InputTextViewHolder -> {
                val inputText = items[position] as AccordionContentItem.InputText
                // The click listener is set on the text field itself.
                holder.binding.etVhCustomAccordionContentInputText.apply {
                    setOnClickListener(inputText.action?.let { action -> View.OnClickListener { action.onClick() } })
                }
            }

            is CustomViewHolder -> {
                val customViewItem = items[position] as CustomViewItem
                holder.binding.apply {
                    // The supplied view replaces whatever the recycled row was showing
                    root.removeAllViews()
                    // The caller's view is given full-width, content-height layout params,
                    // whatever params it arrived with.
                    customViewItem.view.apply { layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT) }
                    // ViewGroup.addView throws if the view already has a parent, so the view is
                    // first detached from any previous parent.
                    (customViewItem.view.parent as? ViewGroup)?.removeView(customViewItem.view)
                    root.addView(customViewItem.view)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so it must cover every AccordionContentItem subtype. Adding a
        // subtype needs a new number here plus matching branches in onCreateViewHolder and
        // onBindViewHolder. For example, a TextBody at position 3 yields 2, which creates a
        // TextBodyViewHolder.
        return when (items[position]) {
            is AccordionContentItem.SectionTitle -> 0
            is AccordionContentItem.IconWithText -> 1
            is AccordionContentItem.TextBody -> 2
            is AccordionContentItem.LabeledIconRow -> 3
            is AccordionContentItem.LabeledInfoBoxRow -> 4
            is AccordionContentItem.InputText -> 5
            is CustomViewItem -> 6
        }
    }
}
