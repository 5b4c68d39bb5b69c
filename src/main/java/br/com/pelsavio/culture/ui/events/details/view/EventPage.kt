/*
 * Hosts a vertical list of event cards. The layout is inflated only when it is first used, so
 * nothing appears until setAdapter runs. That call wires the paging adapter to the list together
 * with a retry footer.
 */
package br.com.pelsavio.culture.ui.events.details.view

import app.culture.events.EventCardAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.pelsavio.culture.databinding.ViewEventPageCardsBinding
import app.orders.adapters.RetryFooterAdapter

class EventPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view. Because the property is lazy, inflation happens
     * on the first access to binding.
     */
    private val binding: ViewEventPageCardsBinding by lazy {
        ViewEventPageCardsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAdapter(adapter: EventCardAdapter) {
        with(binding) {
            rvEventPage.layoutManager = LinearLayoutManager(context)
            rvEventPage.adapter = adapter.withLoadStateFooter(RetryFooterAdapter())
        }
    }
}
