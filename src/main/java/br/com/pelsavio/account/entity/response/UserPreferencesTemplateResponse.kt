/*
 * Holds the preference terms from a response's "terms" array and lets them travel as a Parcelable,
 * where the parcel holds the item count followed by each item.
 */
package br.com.pelsavio.account.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPreferencesTemplateResponse(
    @Json(name = "terms") val terms: List<UserPreferencesItem>
) : Parcelable {
    // Reads the item count first, then each item, matching writeToParcel
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { UserPreferencesItem(parcel) }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count is written before the items because the Parcel constructor reads it to decide
        // how many items to build; an empty list writes just 0.
        dest.writeInt(terms.size)
        terms.forEach{ it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPreferencesTemplateResponse> {
        override fun createFromParcel(parcel: Parcel): UserPreferencesTemplateResponse {
            return UserPreferencesTemplateResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserPreferencesTemplateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
