/*
 * Header with a filters button and a calendar-filter button. Callers bind each button's click
 * action, can swap the trailing icon of either button, or can hide both at once. The layout is
 * inflated on the first call to any of these methods.
 */
package br.com.pelsavio.culture.ui.events.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import br.com.pelsavio.culture.databinding.ViewFilterHeaderBinding
import app.culture.eventpage.EventPageClickAction
import extensions.setOnClick

class FilterHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewFilterHeaderBinding by lazy {
        ViewFilterHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun hideFilterButtons() {
        binding.btFilters.visibility = View.GONE
        binding.btCalendarFilter.visibility = View.GONE
    }

    fun bindCalendarFilterAction(action: EventPageClickAction) {
        binding.btCalendarFilter.setOnClick { action.invoke() }
    }

    fun bindFilterAction(action: EventPageClickAction) {
        binding.btFilters.setOnClick { action.invoke() }
    }

    /**
     * drawable is a resource ID placed in the end position. Passing 0 in the other slots leaves
     * them empty, and passing 0 here clears the end icon too.
     */
    fun setCalendarDrawableEnd(drawable: Int) {
        binding.btCalendarFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    fun setFilterDrawableEnd(drawable: Int) {
        binding.btFilters.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }
}
