package app.culture.eventpage

import br.com.pelsavio.features.entity.Filter

/** What the event page does with a filter chosen in its filter or calendar dialog. */
interface FilterListener {
    fun applyFilter(filter: Filter, location: Boolean)
}
