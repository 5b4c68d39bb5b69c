/*
 * Displays a titled, horizontally scrolling row of events. The layout is inflated and given
 * spacing in init. The title is read and written through a wrapper around the title TextView, and
 * setAdapter attaches the list with a horizontal layout manager.
 */
package br.com.pelsavio.culture.ui.events.details.view

import app.culture.events.EventsListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.pelsavio.culture.R
import br.com.pelsavio.culture.databinding.VhEventsCardBinding
import app.decoration.SpacingItemDecoration
import app.decoration.TextViewTextProperty

class EventsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: VhEventsCardBinding by lazy {
        VhEventsCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Touching binding here inflates the layout during construction. The spacing decoration is
     * added once per instance, so repeated setAdapter calls do not stack spacing.
     */
    init {
        binding.rvEventList.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.component_margin_extra_small
                ),
                0
            )
        )
    }

    private val titleProperty = TextViewTextProperty(binding.tvCardsTitle)
    var title: CharSequence
        get() = titleProperty.get()
        set(value) = titleProperty.set(value)

    fun setAdapter(adapter: EventsListAdapter) {
        binding.rvEventList.adapter = adapter
        binding.rvEventList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
