/*
 * Groups a template, a user-preferences entry of the same type and a metadata list of name/value
 * pairs. The Kotlin property data maps to the JSON key metadata, and writeToParcel nests each
 * child's own parcel output inside this one.
 */
package br.com.pelsavio.account.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
data class UserPreferencesRequest(
    @Json(name = "template") val template: UserTemplateRequest,
    @Json(name = "user-preferences") val userPreferences: UserTemplateRequest,
    @Json(name = "metadata") val data: List<UserPreferencesDataRequest>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPreferencesRequest> = ParcelCreatorFactory(27)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        template.writeToParcel(this, flags)
        userPreferences.writeToParcel(this, flags)
        // Size first, then each item written in place
        writeInt(data.size)
        // With two items the Parcel holds 2 followed by both items; an empty list writes only 0.
        for (item in data) {
            item.writeToParcel(this, flags)
        }
    }
}
