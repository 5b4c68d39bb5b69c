/*
 * A parcelable date-range filter that writes both bounds as Serializable values, either of which
 * may be null.
 */
package br.com.pelsavio.culture.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.EntityParcelCreator
import java.util.Date

data class CalendarFilterFeature(
    val fromDate: Date?,
    val toDate: Date?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Values must be read back in this order, fromDate then toDate, by the shared creator
        // below.
        dest.writeSerializable(fromDate)
        dest.writeSerializable(toDate)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = EntityParcelCreator<CalendarFilterFeature>(2) as Parcelable.Creator<CalendarFilterFeature>
    }
}
