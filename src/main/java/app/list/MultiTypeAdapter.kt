/*
 * Shows a list of items in a RecyclerView using one of four accordion-style row layouts, picked
 * once for the whole adapter by the AdapterType given at construction. onCreateViewHolder and
 * onBindViewHolder both switch on that same type, so the holder created and the cast used to bind
 * it always match. The per-position viewType argument is not used in the choice, so every row in
 * one adapter looks the same.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.faq.FaqModel

import br.com.pelsavio.account.databinding.FaqListItemBinding
import br.com.pelsavio.components.R
import br.com.pelsavio.components.accordion.AccordionTitleSize
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.VhCustomAccordionContentLabeledIconBinding
import br.com.pelsavio.components.databinding.VhCustomAccordionContentLabeledInfoBoxBinding
import br.com.pelsavio.features.entity.EventTicket
import br.com.pelsavio.features.ui.events.selection.EventTicketInfoView

import app.ticket.selection.EventTicketInfoViewHolder

import ui.components.CustomView as CustomViewItem
import ui.components.LabeledIcon
import ui.components.LabeledIconViewHolder
import ui.components.LabeledInfo
import ui.components.LabeledInfoBoxViewHolder

/**
 * Every element of items must be the model class that matches type (FaqModel, LabeledIcon,
 * LabeledInfo or EventTicket). Otherwise the unchecked cast in onBindViewHolder throws
 * ClassCastException when that row is bound.
 */
class MultiTypeAdapter(
    private val type: AdapterType,
    private val items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each value decides both the row layout that is created and the model class expected in
     * items.
     */
    enum class AdapterType {
        ACCORDION_FAQ,
        ACCORDION_LABELED_ICON,
        ACCORDION_CUSTOM,
        ACCORDION_TICKET
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            AdapterType.ACCORDION_FAQ -> {
                val binding = FaqListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FaqItemViewHolder(binding)
            }
            AdapterType.ACCORDION_LABELED_ICON -> {
                val view = VhCustomAccordionContentLabeledIconBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                LabeledIconViewHolder(view)
            }
            AdapterType.ACCORDION_CUSTOM -> {
                val view = VhCustomAccordionContentLabeledInfoBoxBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                LabeledInfoBoxViewHolder(view)
            }
            AdapterType.ACCORDION_TICKET -> {
                // The ticket row is built in code from the parent's context rather than inflated
                // from a binding, so it is not attached to parent here.
                val view = EventTicketInfoView(parent.context)
                EventTicketInfoViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            // Each bind sets the title, size and theme again and passes one custom content item,
            // so a recycled row shows only the current model.
            AdapterType.ACCORDION_FAQ -> {
                (holder as FaqItemViewHolder).let {
                    val model = items[position] as FaqModel
                    with(it.binding.faqAccordionItem) {
                        titleSize = AccordionTitleSize.SMALL
                        accordionTitle = model.question
                        // Passing the content as CustomViewItem
                        val actions = TextView(this.context).apply {
                            // The colour is resolved through the accordion view's own context.
                            setTextColor(this@with.context.getColor(R.color.texts))
                            setTextAppearance(R.style.p3)
                            text = model.answer
                        }
                        themeColor = ThemeColor.LIGHT
                        setItems(listOf(CustomViewItem(actions)))
                    }
                }
            }
            AdapterType.ACCORDION_LABELED_ICON -> {
                (holder as LabeledIconViewHolder).bind(items[position] as LabeledIcon)
            }
            AdapterType.ACCORDION_CUSTOM -> {
                (holder as LabeledInfoBoxViewHolder).bind(items[position] as LabeledInfo)
            }
            AdapterType.ACCORDION_TICKET -> {
                (holder as EventTicketInfoViewHolder).let {
                    // infoView is the EventTicketInfoView created in onCreateViewHolder.
                    it.infoView.bindTicket(items[position] as EventTicket)
                }
            }
        }
    }
}
