/*
 * Pairs a ContentApi with a Place in one immutable object.
 */
package app.data

import app.data.remote.ContentApi
import br.com.pelsavio.core.enums.Place

class PlaceRequest(
    val api: ContentApi,
    val place: Place
)
