package app.parcel4

import android.os.Parcel
import android.os.Parcelable

/**
 * Small helpers for reading parcelled lists and joining display text.
 */
object ParcelListReader {
    /**
     * Reads one item with [creator] into [list] and returns the index of the next item, [index] +
     * [step].
     */
    @JvmStatic
    fun <T> readItemInto(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    /** Joins [start] and [end] with [separator], e.g. "1 May - 3 May". */
    @JvmStatic
    fun joinRange(start: String, separator: String, end: String): String = start + separator + end
}
