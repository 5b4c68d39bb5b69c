package text

import android.os.Parcel

/**
 * Small string and parcel helpers shared by the generated JSON adapters and the hand-written
 * Parcelable classes.
 */
object TextFormatter {
    /**
     * Returns [text] built in a StringBuilder of the given [capacity]; [message] names the call
     * for the null check and is not part of the result.
     */
    @JvmStatic
    fun buildString(capacity: Int, text: String, message: String): String {
        return StringBuilder(capacity).append(text).toString()
    }

    @JvmStatic
    fun sizedString(capacity: Int, text: String, message: String): String = buildString(capacity, text, message)

    @JvmStatic
    fun format(capacity: Int, text: String, message: String): String = buildString(capacity, text, message)

    /** Appends [value] and [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    /** Writes the list size and returns an iterator over the items, which the caller writes. */
    @JvmStatic
    fun parcelIterator(list: List<*>, dest: Parcel): Iterator<Any?> {
        dest.writeInt(list.size)
        return list.iterator()
    }

    /** Writes the non-null [flag], then the list size, and returns an iterator over the items. */
    @JvmStatic
    fun writeListStart(dest: Parcel, flag: Int, list: List<*>): Iterator<Any?> {
        dest.writeInt(flag)
        return parcelIterator(list, dest)
    }

    /** Writes the non-null [flag] followed by [value]. */
    @JvmStatic
    fun writeFlaggedInt(dest: Parcel, flag: Int, value: Int) {
        dest.writeInt(flag)
        dest.writeInt(value)
    }

    @JvmStatic
    fun writeFlagAndInt(dest: Parcel, flag: Int, value: Int) = writeFlaggedInt(dest, flag, value)
}
