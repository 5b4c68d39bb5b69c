/*
 * Wraps the preference status items that the JSON carries under the key metadata, exposed here as
 * data.
 */
package br.com.pelsavio.account.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
data class UserPreferencesStatusResponse(
    @Json(name = "metadata") val data: List<UserPreferencesStatusItem>
) : Parcelable {

    /**
     * Writes the item count first and then each item in list order, so a reader knows how many
     * items to read back. An empty list writes only a zero.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        data.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UserPreferencesStatusResponse> =
            ParcelCreatorFactory<UserPreferencesStatusResponse>(19) as Parcelable.Creator<UserPreferencesStatusResponse>
    }
}
