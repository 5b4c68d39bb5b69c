/*
 * Holds a phone number split into country letters, country code, area code and number, with JSON
 * keys equal to the property names. It passes between Android components as a Parcelable. The four
 * strings are written and read in declaration order, so writeToParcel and the Parcel constructor
 * must change together.
 */
package br.com.pelsavio.account.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Phone(
    @Json(name = "countryNameAlphaTwo") val countryNameAlphaTwo: String,
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "areaCode") val areaCode: String,
    @Json(name = "number") val number: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryNameAlphaTwo)
        dest.writeString(countryCode)
        dest.writeString(areaCode)
        dest.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Phone> {
        override fun createFromParcel(parcel: Parcel): Phone {
            return Phone(parcel)
        }

        override fun newArray(size: Int): Array<Phone?> {
            return arrayOfNulls(size)
        }
    }
}
