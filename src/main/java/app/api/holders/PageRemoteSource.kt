/*
 * Builds a flat string map of query parameters from a place, a source, a page and an optional
 * filter, then passes it to the event API's search call and returns that response as is. Filter
 * dates and prices are added only when they are set. Genres and locations are each joined into one
 * comma-terminated string.
 */
package app.api.holders

import api2.EventApi
import app.repository.EventRepository
import br.com.pelsavio.core.enums.Place
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.repository.entity.response.EventFilterResponse
import br.com.pelsavio.features.entity.Filter
import br.com.pelsavio.features.enums.Source

class PageRemoteSource(override val api: EventApi) : EventRepository {
    override suspend fun fetchPage(
        place: Place,
        source: Source,
        page: String,
        filter: Filter?,
    ): NetworkResponse<EventFilterResponse> {
        val parameters = mutableMapOf<String,String>().apply {
            put("placeId", place.id)
            put("source", source.id)
            put("page", page)
            filter?.fromDate?.let { put("fromDate", it) }
            filter?.toDate?.let { put("toDate", it) }
            filter?.fromPrice?.let { put("fromPrice", it) }
            filter?.toPrice?.let { put("toPrice", it) }
        }

        var genre = ""
        var location = ""
        if(filter?.genres != null) {
            for (item in filter.genres) {
                // A comma follows each item, so [rock, jazz] becomes "rock,jazz,".
                genre += "$item,"
            }
        }
        if(filter?.locations != null) {
            for (item in filter.locations) {
                location += "$item,"
            }
        }
        // A null or empty list leaves the string empty, so that key is left out of the map.
        if (genre.isNotEmpty()) {
            parameters.put("genre", genre)
        }
        if (location.isNotEmpty()) {
            parameters.put("location", location)
        }
        return api.searchEvents(params = parameters)
    }

}
