package checkoutaddress

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A postal code (CEP) the backend knows, as its lookup answers it.
 */
@JsonClass(generateAdapter = true)
data class AddressCEPModel(
    @Json(name = "postalCode") val postalCode: String
)
