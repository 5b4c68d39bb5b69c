package app.parcel4

import android.os.Parcel
import android.os.Parcelable

/** Small helpers that the parcel creators and state observers share. */
object ParcelListReader {

    /**
     * Reads one item with [creator] from the parcel's current position, adds it to [list] and
     * returns the index to read next, [index] plus [step].
     */
    @JvmStatic
    fun <T> readItemInto(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    /** Joins the two ends of a range with [separator] between them, e.g. "1 Mar - 3 Mar". */
    @JvmStatic
    fun joinRange(start: String, separator: String, end: String): String = start + separator + end
}
