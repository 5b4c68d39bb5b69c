package app.repository

import api2.EventApi
import br.com.pelsavio.core.enums.Place
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.entity.Filter
import br.com.pelsavio.features.enums.Source
import br.com.pelsavio.features.repository.entity.response.EventFilterResponse

/**
 * The culture events backend (PageRemoteSource): the events API, and one page of events of a
 * place, filtered.
 */
interface EventRepository {
    val api: EventApi

    suspend fun fetchPage(place: Place, source: Source, page: String, filter: Filter?): NetworkResponse<EventFilterResponse>
}
