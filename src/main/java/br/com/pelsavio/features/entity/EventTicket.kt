/*
 * Describes one kind of event ticket and lets Android pass it between components as a Parcel.
 * writeToParcel lays the fields out in declaration order, and the Parcel constructor reads them
 * back in that same order, so the two must change together. The nullable enum, nested ticket and
 * Boolean fields are each preceded by an int flag: 1 when a value follows, 0 when none does.
 */
package br.com.pelsavio.features.entity

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.features.enums.EventLanguage

data class EventTicket(
    val type: String,
    val name: String,
    val about: String?,
    val price: Double,
    val priceCurrency: String,
    val language: EventLanguage?,
    val guidedTour: Boolean,
    val parentId: String?,
    val halfPrice: Boolean,
    val halfPriceDescription: String?,
    val limitedEvent: LimitedEventTicket?,
    val hide: Boolean?
) : Parcelable {
    /**
     * The !! reads hold because writeToParcel writes type, name and priceCurrency only from
     * non-null properties. A language name with no matching EventLanguage constant makes valueOf
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) EventLanguage.valueOf(parcel.readString()!!) else null,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) LimitedEventTicket.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(about)
        parcel.writeDouble(price)
        parcel.writeString(priceCurrency)
        if (language != null) {
            parcel.writeInt(1)
            parcel.writeString(language.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (guidedTour) 1 else 0)
        parcel.writeString(parentId)
        parcel.writeInt(if (halfPrice) 1 else 0)
        parcel.writeString(halfPriceDescription)
        if (limitedEvent != null) {
            parcel.writeInt(1)
            limitedEvent.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // A nullable Boolean takes up to two ints: hide = false writes 1 then 0, while null writes
        // only 0.
        if (hide != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hide) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventTicket> = object : Parcelable.Creator<EventTicket> {
            override fun createFromParcel(parcel: Parcel) = EventTicket(parcel)
            override fun newArray(size: Int) = arrayOfNulls<EventTicket>(size)
        }
    }
}
