/*
 * Holds a user's profile fields, all nullable, and derives a display name and a joined phone
 * number from them. It is parcelable and is marked for a Moshi generated adapter.
 */
package br.com.pelsavio.core.sharedPreferences.userdata.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserData(
    val uniqueId: String?,
    val name: String?,
    val surname: String?,
    val countryNameAlphaTwo: String?,
    val countryCode: String?,
    val areaCode: String?,
    val phoneNumber: String?,
    val dateOfBirth: String?,
    val email: String?,
    val documentType: String?,
    val document: String?
) : Parcelable {

    /**
     * Computed once at construction, so a blank result from null or empty parts becomes null. For
     * example, name "A" with a null surname gives "A" after the trim.
     */
    val fullName: String? =
        "${name.orEmpty()} ${surname.orEmpty()}".trim().ifBlank { null }

    /**
     * The parts are joined with no separator, so "1", "2" and "3" give "123". Only outer
     * whitespace is trimmed, and all-empty parts give null.
     */
    val fullPhoneNumber: String? =
        "${countryCode.orEmpty()}${areaCode.orEmpty()}${phoneNumber.orEmpty()}".trim()
            .ifBlank { null }

    /** The country's two-letter code, under the name the booking screens read it by. */
    val country: String? get() = countryNameAlphaTwo
}
