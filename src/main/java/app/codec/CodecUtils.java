/*
 * Static helpers with no fields of their own: overflow-checked byte concatenation and XOR,
 * unsigned byte comparison, tag-value encoding built on TaggedValue, UTC date and date-range text,
 * Guava-style lenient string formatting, and a compact hash table. The date methods build on one
 * another: formatDateRange calls formatDate, which picks formatMonthDay or formatYearMonthDay by
 * comparing the year with the current calendar. The hash-table helpers work as a set:
 * createHashTable picks a byte, short or int bucket array by size, getEntryAt and setEntryAt read
 * and write it unsigned whatever its type, and findInHashTable walks and unlinks bucket chains
 * through them.
 */
package app.codec;

import android.content.Context;
import android.content.SharedPreferences;
import android.icu.text.DateFormat;
import android.icu.util.TimeZone;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.material.datepicker.C_2;
import com.yubico.yubikit.core.application.BadResponseException;

import common.ObjectHelpers;
import tags.TaggedValue;
import util.TextPair;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CodecUtils {
    /**
     * Masks both bytes to 0..255 before subtracting, so (byte) -1 counts as 255 and sorts above 1
     * (255 - 1 = 254); the result lies in -255..255 and only its sign is meant for ordering.
     */
    public static int compareUnsignedBytes(byte first, byte second) {
        return (first & 255) - (second & 255);
    }

    /**
     * Sizes the result in a first pass and copies in a second; no arrays gives an empty array, and
     * a null element fails with NullPointerException on its length.
     */
    public static byte[] concatenate(byte[]... arrays) throws GeneralSecurityException {
        int totalLength = 0;
        for (byte[] array : arrays) {
            int length = array.length;
            // Written as a subtraction so the check cannot overflow itself; totalLength
            // 2,000,000,000 plus a length of 200,000,000 would wrap negative, so it is rejected
            // here instead of reaching new byte[].
            if (totalLength > Integer.MAX_VALUE - length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            totalLength += length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * Reads TaggedValue records back to back until no bytes remain, so each read must consume its
     * record from the buffer for the loop to end; empty input gives an empty list.
     */
    public static ArrayList decodeFieldList(byte[] data) {
        ByteBuffer wrap = ByteBuffer.wrap(data);
        ArrayList arrayList = new ArrayList();
        while (wrap.hasRemaining()) {
            arrayList.add(TaggedValue.read(wrap));
        }
        return arrayList;
    }

    /**
     * Same scan as decodeFieldList, keyed by tag; a repeated tag keeps its first position in the
     * map but ends up with the last value read, as LinkedHashMap.put does for an existing key.
     */
    public static LinkedHashMap decodeFieldMap(byte[] data) {
        ByteBuffer wrap = ByteBuffer.wrap(data);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        while (wrap.hasRemaining()) {
            TaggedValue taggedValue = TaggedValue.read(wrap);
            linkedHashMap.put(taggedValue.tag, taggedValue.getValue());
        }
        return linkedHashMap;
    }

    /**
     * Concatenates each element's getEncoded bytes in list order; any element that is not a
     * TaggedValue fails the cast with ClassCastException.
     */
    public static byte[] encodeFieldList(List list) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            byte[] encoded = ((TaggedValue) it.next()).getEncoded();
            byteArrayOutputStream.write(encoded, 0, encoded.length);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Keys must be Integer tags and values byte arrays; each pair is wrapped in a new TaggedValue
     * and written in the map's insertion order.
     */
    public static byte[] encodeFieldMap(LinkedHashMap linkedHashMap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            java.lang.Integer tag = (java.lang.Integer) entry.getKey();
            byte[] value = (byte[]) entry.getValue();
            byte[] encoded = new TaggedValue(value, tag.intValue()).getEncoded();
            byteArrayOutputStream.write(encoded, 0, encoded.length);
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static String base64Encode(byte[] data) {
        if (data == null) {
            return null;
        }
        // Flag value 11 combines Base64.URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1): the text
        // uses - and _, has no line breaks and no trailing =.
        return Base64.encodeToString(data, 11);
    }

    public static ApiException toApiException(Status status) {
        // Gives the resolvable subclass when status.i is set and a plain ApiException otherwise.
        if (status.i != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    /**
     * When only one end is known, just that end is formatted through formatDate and the other slot
     * stays null; two nulls give a pair of nulls.
     */
    public static TextPair formatDateRange(Long start, Long end) {
        if (start == null && end == null) {
            return new TextPair(null, null);
        }
        if (start == null) {
            return new TextPair(null, formatDate(end));
        }
        if (end == null) {
            return new TextPair(formatDate(start), null);
        }
        Calendar now = C_2.e();
        Calendar startCalendar = C_2.f(null);
        startCalendar.setTimeInMillis(start.longValue());
        Calendar endCalendar = C_2.f(null);
        endCalendar.setTimeInMillis(end.longValue());
        // Field 1 is Calendar.YEAR. Start and end in the same year as now give month-day for both;
        // the same year but not the current one puts the year on the end only; different years put
        // it on both, so a range across two years never hides a year.
        return startCalendar.get(1) == endCalendar.get(1) ? startCalendar.get(1) == now.get(1) ? new TextPair(formatMonthDay(start, Locale.getDefault()), formatMonthDay(end, Locale.getDefault())) : new TextPair(formatMonthDay(start, Locale.getDefault()), formatYearMonthDay(end, Locale.getDefault())) : new TextPair(formatYearMonthDay(start, Locale.getDefault()), formatYearMonthDay(end, Locale.getDefault()));
    }

    public static String formatDate(long millis) {
        Calendar now = C_2.e();
        Calendar calendar = C_2.f(null);
        calendar.setTimeInMillis(millis);
        // The year appears only when millis falls in a different year from now.
        return now.get(1) == calendar.get(1) ? formatMonthDay(millis, Locale.getDefault()) : formatYearMonthDay(millis, Locale.getDefault());
    }

    public static String formatMonthDay(long millis, java.util.Locale locale) {
        AtomicReference atomicReference = C_2.a;
        // Skeleton MMMd asks ICU for abbreviated month and day in the locale's own order, and the
        // UTC zone makes the day shown match the UTC date of millis rather than the device zone.
        DateFormat dateFormat = DateFormat.getInstanceForSkeleton("MMMd", locale);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(millis));
    }

    public static SharedPreferences getMessagingPreferences(Context context) {
        // Prefers the application context and falls back to the given context when
        // getApplicationContext returns null; mode 0 is Context.MODE_PRIVATE.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        return appContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * Returns the last value reached from start toward end in steps of step, so the result is
     * always on start's grid. Example: start 1, end 10, step 4 gives end mod 4 = 2, start mod 4 =
     * 1, difference 1, result 9 (1, 5, 9). When start is already at or past end in the step's
     * direction, end comes back unchanged.
     */
    public static final int alignToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endRemainder = end % step;
                // Java's % keeps the dividend's sign, so -3 % 4 is -3; adding step maps it into
                // 0..step-1 before the remainders are compared.
                int endMod = endRemainder < 0 ? endRemainder + step : endRemainder;
                int startRemainder = start % step;
                int difference = (endMod - (startRemainder < 0 ? startRemainder + step : startRemainder)) % step;
                end -= difference < 0 ? difference + step : difference;
            }
        } else {
            // Only zero reaches this throw, since the enclosing branch already has step at most 0.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                // Mirror case for a negative step, rounding end up instead of down: start 10, end
                // 1, step -4 gives start mod 4 = 2, end mod 4 = 1, difference 1, result 2 (10, 6,
                // 2).
                int negatedStep = -step;
                int startRemainder = start % negatedStep;
                int startMod = startRemainder < 0 ? startRemainder + negatedStep : startRemainder;
                int endRemainder = end % negatedStep;
                int difference = (startMod - (endRemainder < 0 ? endRemainder + negatedStep : endRemainder)) % negatedStep;
                end += difference < 0 ? difference + negatedStep : difference;
            }
        }
        return end;
    }

    public static String formatYearMonthDay(long millis, java.util.Locale locale) {
        AtomicReference atomicReference = C_2.a;
        // Same as formatMonthDay but skeleton yMMMd also asks for the year.
        DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMd", locale);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(millis));
    }

    /**
     * Substitutes args into each %s of template in order; no other specifier is recognised.
     * Example: "a %s b" with 1 and 2 gives "a 1 b [2]": %s at index 2 takes "1", the next search
     * finds nothing, " b" is appended and the leftover 2 goes in brackets. Extra placeholders stay
     * as literal %s.
     */
    public static String lenientFormat(String template, Object... args) {
        String text;
        // Each argument is turned into its string in place, so an array passed as args is changed
        // for the caller; a toString that throws is logged and replaced by the class name,
        // identity hash and exception class instead of aborting the format.
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String identity = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(identity), e);
                    text = "<" + identity + " threw " + e.getClass().getName() + ">";
                }
            }
            args[index] = text;
        }
        // Capacity guesses 16 characters per argument; the builder grows past it if needed.
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int templateStart = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            // Skips the two placeholder characters so the next search starts after them.
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            builder.append(" [");
            // The first leftover argument has no leading separator; each later one is preceded by
            // ", ".
            int nextIndex = argIndex + 1;
            builder.append(args[argIndex]);
            while (nextIndex < args.length) {
                builder.append(", ");
                builder.append(args[nextIndex]);
                nextIndex++;
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static byte[] parseTaggedValue(byte[] data, int expectedTag) throws BadResponseException {
        // Accepts exactly one record: trailing bytes raise IllegalArgumentException, and a
        // different tag raises BadResponseException with both tags as two-digit hex, e.g. expected
        // 0x5c and got 0x4f gives "Expected tag: 5c, got 4f".
        ByteBuffer byteBufferWrap = ByteBuffer.wrap(data, 0, data.length);
        TaggedValue taggedValue = TaggedValue.read(byteBufferWrap);
        if (byteBufferWrap.hasRemaining()) {
            throw new IllegalArgumentException("Extra data remaining");
        }
        int tag = taggedValue.tag;
        if (tag == expectedTag) {
            return taggedValue.getValue();
        }
        throw new BadResponseException(String.format("Expected tag: %02x, got %02x", Integer.valueOf(expectedTag), Integer.valueOf(tag)));
    }

    public static void assertMainThread() {
        // A thread with no Looper gets null from myLooper, which never equals the main Looper, so
        // it fails too.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        throw new IllegalStateException("Must be called from the main thread.");
    }

    public static final void xorInto(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        // All three buffers are checked before anything is written, so a rejected call leaves
        // every position untouched; each step then advances all three buffers by one byte.
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int index = 0; index < length; index++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

    public static final byte[] xor(byte[] first, int firstOffset, int secondOffset, byte[] second, int length) {
        if (length < 0) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        // Bounds are written as length subtracted from the array length: a first array of 8 bytes
        // with length 4 allows firstOffset up to 4, so 5 is rejected.
        if (first.length - length < firstOffset || second.length - length < secondOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            result[index] = (byte) (first[index + firstOffset] ^ second[index + secondOffset]);
        }
        return result;
    }

    public static final byte[] xorArrays(byte[] first, byte[] second) {
        // Needs equal lengths and returns a new array, leaving both inputs unchanged.
        if (first.length == second.length) {
            return xor(first, 0, 0, second, first.length);
        }
        throw new IllegalArgumentException("The lengths of x and y should match.");
    }

    public static void addSuppressedSafely(Throwable throwable, Throwable suppressed) {
        try {
            // addSuppressed is called through reflection and any exception from the lookup or the
            // call is swallowed, so the throwable is left as it was instead of the call failing.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        } catch (Exception ignored) {
        }
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        boolean equal = true;
        // Same reference, including both null, is equal; a null first against a non-null second is
        // not, and otherwise first.equals decides.
        if (first == second) {
            return true;
        }
        if (first == null || !first.equals(second)) {
            equal = false;
        }
        return equal;
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent
    public static int findInHashTable(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The low bits (hash & mask) choose the bucket and the high bits (hash & ~mask) are kept
        // in each entry beside its link. With mask 7 and hash 0x2B, the bucket is 3 and the stored
        // prefix is 0x28.
        int hash = Hashes.smear(key);
        int next = getEntryAt(hash & mask, table);
        // Links are one-based, so 0 in a bucket or an entry's low bits means the chain ends there.
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & (~mask);
        int previous = -1;
        while (true) {
            int index = next - 1;
            int entry = entries[index];
            // The cheap stored-prefix test runs before key equality; a null values array matches
            // on the key alone.
            if ((entry & (~mask)) == hashPrefix && ObjectHelpers.equal(key, keys[index]) && (values == null || ObjectHelpers.equal(value, values[index]))) {
                int nextIndex = entry & mask;
                // A match at the head of the chain makes the bucket point at its successor;
                // otherwise the predecessor's link bits are replaced while its hash prefix bits
                // are kept.
                if (previous == -1) {
                    setEntryAt(hash & mask, nextIndex, table);
                } else {
                    entries[previous] = (nextIndex & mask) | (entries[previous] & (~mask));
                }
                return index;
            }
            int following = entry & mask;
            if (following == 0) {
                return -1;
            }
            previous = index;
            next = following;
        }
    }

    public static int getEntryAt(int index, Object table) {
        // Masking gives unsigned values, so a byte stored as -56 reads back as 200 and a short up
        // to 65535 stays positive.
        return table instanceof byte[] ? ((byte[]) table)[index] & 255 : table instanceof short[] ? ((short[]) table)[index] & 65535 : ((int[]) table)[index];
    }

    public static Object createHashTable(int size) {
        // Size must be a power of two from 2 up to 2^30; highestOneBit(12) is 8, so 12 is
        // rejected.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(androidx.activity.f_2.f(52, "must be power of 2 between 2^1 and 2^30: ", size));
        }
        // Picks the narrowest element type by size: 256 gives byte[256], 512 gives short[512],
        // 131072 gives int[131072].
        if (size <= 256) {
            return new byte[size];
        }
        return size <= 65536 ? new short[size] : new int[size];
    }

    public static void setEntryAt(int index, int value, Object table) {
        // Narrowing casts wrap values above the signed range, and getEntryAt's mask undoes that on
        // read; a table of any other type fails the int[] cast.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }
}
