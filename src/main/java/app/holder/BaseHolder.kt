package app.holder

import ads.AdStorage
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.camera.core.c_2
import androidx.viewpager2.widget.ViewPager2
import app.core.tags.Clock
import app.util3.CommonUtils
import bitmaps.BitMatrix
import bitmaps.LuminanceDecoder
import bitmaps.RowBlock
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.X_2
import com.google.android.gms.measurement.internal.c0_2
import com.google.android.gms.measurement.internal.d_2
import com.google.android.gms.measurement.internal.k0_2
import com.google.android.gms.measurement.internal.o1_2
import com.google.crypto.tink.shaded.protobuf.C_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.Z_2
import com.google.crypto.tink.shaded.protobuf.k_2
import com.google.zxing.b_2
import keyframes.FloatKeyframePair
import pool.Event2
import transport.LoadParams
import transport.Recorder
import transport.Transport
import transport.TransportImpl
import transport.TransportSource
import values.AuthClient
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Queue

// Base class whose backing object [holder] depends on [kind].
// The constructor argument (an Int) selects which "flavor" of holder this instance is; the flavor
// also decides how the internal state is initialized.
abstract class BaseHolder : AuthClient, Recorder, k0_2 {
    var kind: Int
    val holder: Any?

    // Create a holder when:
    constructor(kind: Int) {
        // 7: a queue with an initial capacity of 20.
        // 11: a hash map.
        // otherwise: a plain Bundle.
        this.kind = kind
        // The holder type follows kind: 7 gets a deque sized for the 20 events recycle() keeps, 11
        // gets the cache map for getOrCompute(), and every other kind gets a Bundle.
        holder = when (kind) {
            7 -> ArrayDeque<Event2>(20)
            11 -> HashMap<Any?, Any?>()
            else -> Bundle()
        }
    }

    // Create a holder with an explicit underlying value.
    constructor(kind: Int, holder: Any?) {
        this.kind = kind
        this.holder = holder
    }

    /**
     * A ViewPager2 holder is always kind 4.
     */
    constructor(pager: ViewPager2) : this(kind = 4, holder = pager)

    constructor(host: c0_2) {
        kind = 9
        // The host is checked before it is stored, so every measurement accessor below can cast
        // the holder without a null check.
        CommonUtils.checkNotNull(host)
        holder = host
    }

    fun getMeasurementHelper(): M_2 {
        val helper = requireAppMeasurementHost().r
        c0_2.f(helper)
        return helper
    }

    fun getServiceSettings(): o1_2 {
        val settings = requireAppMeasurementHost().x
        c0_2.f(settings)
        return settings
    }

    open fun releaseSession() {
        val service = requireAppMeasurementHost().v
        c0_2.g(service)
        service.C()
    }

    // Bundle-backed behavior:
    // Simple key/value string storage.
    fun putStringValue(key: String, value: String) {
        val bundle = requireHolderBundle()
        bundle.putString(key, c_2.i(value))
    }

    final override fun b(): D_2 {
        val logger = requireAppMeasurementHost().t
        c0_2.g(logger)
        return logger
    }

    final override fun c(): X_2 {
        val service = requireAppMeasurementHost().v
        c0_2.g(service)
        return service
    }

    final override fun e(): Clock = requireAppMeasurementHost().p

    /**
     * The holder must be a list here; any other holder throws ClassCastException.
     */
    final override fun getItems(): List<FloatKeyframePair> = holder as List<FloatKeyframePair>

    final override fun isEffectivelyEmpty(): Boolean {
        val w = holder as List<FloatKeyframePair>
        // The list counts as empty when it has no items, or exactly one item whose value is empty.
        return w.isEmpty() || (w.size == 1 && w.first().isEmptyValue())
    }

    // Bundle-backed behavior:
    // Store [value] as a double under [key].
    fun putDoubleValue(key: String, value: Double) {
        val bundle = requireHolderBundle()
        bundle.putDouble(key, value)
    }

    // Bundle-backed behavior:
    // Store an array of Bundle items as parcelable array under the "items" key.
    fun putItems(bundles: Array<Bundle>) {
        val bundle = requireHolderBundle()
        // Bundle implements Parcelable, so the array can be stored under "items" without copying
        // it.
        bundle.putParcelableArray("items", bundles as Array<Parcelable>)
    }

    // Bundle-backed behavior:
    // Store a trigger identifier under "trigger_id".
    fun putTriggerId(value: String) {
        val bundle = requireHolderBundle()
        bundle.putString("trigger_id", value)
    }

    final override fun l(): AdStorage = requireAppMeasurementHost().A

    final override fun createTransport(cookieSource: LoadParams): Transport {
        val transportSource = holder as TransportSource
        return TransportImpl(2, transportSource)
    }

    abstract fun createValue(convertFunction: Any?): Any?
    abstract fun createDecoder(source: b_2): LuminanceDecoder
    abstract fun createPrimitive(keysetTemplate: Z_2): C_2
    abstract fun isReady(): Boolean

    // Map-backed behavior (kind 11):
    // Compute the value for [key] on first request, cache it and return it.
    fun getOrCompute(key: Any?): Any? {
        val map = holder as MutableMap<Any?, Any?>
        // Locking the map makes the check and the insert one step, so createValue() runs at most
        // once per key. It runs while the lock is held.
        synchronized(map) {
            // containsKey is used rather than a null check, so a key whose computed value is null
            // is cached and not computed again.
            if (!map.containsKey(key)) {
                val entry = createValue(key)
                map[key] = entry
                return entry
            }
            return map[key]
        }
    }

    abstract fun createReader(): BitMatrix
    abstract fun getRow(y: Int, row: RowBlock): RowBlock?

    // List-backed holders (kind 6) list their values; all others use the default object string.
    override fun toString(): String {
        return when (kind) {
            6 -> {
                val stringBuilder = StringBuilder()
                // An empty list prints as an empty string, not as "values=[]".
                val w = holder as List<*>
                if (!w.isEmpty()) {
                    stringBuilder.append("values=")
                    stringBuilder.append(Arrays.toString(w.toTypedArray()))
                }
                stringBuilder.toString()
            }

            else -> super.toString()
        }
    }

    fun matchSequence(charSequence: CharSequence?, versionPtr: Int): Boolean {
        // versionPtr may equal the length, so the valid range is 0..length inclusive; anything
        // else throws.
        if (charSequence == null || versionPtr < 0 || versionPtr > charSequence.length - 0) {
            throw IllegalArgumentException()
        }

        // Delegate the actual matching to the helper stored in the holder (if available).
        val matcher = (holder as CommunityBannerState?) ?: return isReady()

        // Only results 0 and 1 are final. Any other result, or a null holder, falls back to
        // isReady().
        return when (matcher.match(charSequence, versionPtr)) {
            0 -> true
            1 -> false
            else -> isReady()
        }
    }

    fun recycle(event: Event2) {
        // The holder must be the kind 7 queue; any other holder throws ClassCastException.
        val deque = holder as Queue<Event2>

        // Only keep at most 20 events in the recycle queue.
        if (deque.size < 20) {
            (holder as Queue<Event2>).offer(event)
        }
    }

    @Throws(InvalidProtocolBufferException::class)
    abstract fun parsePrimitive(input: k_2): C_2

    @Throws(GeneralSecurityException::class)
    abstract fun validateTemplate(keysetTemplate: Z_2)

    fun getConsentService(): d_2 = requireAppMeasurementHost().q

    fun getSettingsProvider(): B_2 = requireAppMeasurementHost().y

    final override fun zza(): Context = requireAppMeasurementHost().d

    private fun requireHolderBundle(): Bundle {
        return holder as Bundle
    }

    /**
     * Every measurement accessor goes through this cast, so those calls only work on kind 9
     * holders.
     */
    private fun requireAppMeasurementHost(): c0_2 = holder as c0_2
}
