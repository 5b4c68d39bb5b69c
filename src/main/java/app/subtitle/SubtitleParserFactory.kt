/*
 * Holds one mutable integer, kind, that decides how most interface methods behave on each call;
 * methods such as key agreement lookup, module version lookup and selection, JSON checking and the
 * reflective path call ignore it. With kind 0 the object is a subtitle parser factory, turning a
 * format's MIME type into a cue parser, and a track sink that accepts and discards extractor
 * output. With kind 2, apply decodes the cropped region of a JPEG. In zza, kind picks which stored
 * value is read and returned. The companion adds two static instance slots and small static
 * builders.
 */
package app.subtitle

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import androidx.activity.f_2
import androidx.camera.core.ImageCaptureException
import androidx.media3.common.u_2
import androidx.paging.d_2
import androidx.paging.p1_2
import androidx.paging.r0_2
import androidx.window.core.SpecificationComputer.VerificationMode
import capture.JpegPacket
import classloading.PathElementsMaker
import collections.EmptyLists
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.D4_2
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.G4_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z4_2
import com.google.android.gms.measurement.internal.r_2
import com.google.android.gms.measurement.internal.v_2
import com.google.crypto.tink.shaded.protobuf.F_2
import com.google.mlkit.common.sdkinternal.b_2
import com.google.protobuf.A_2
import descriptors.TypedElement
import dvb.DvbCueParser
import extractor.EmptyMapsRepository
import extractor.MapsRepository
import extractor.SeekPoints
import extractor.TrackSink
import flow.SingleValueFlow
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Objects
import javax.crypto.KeyAgreement
import keys.LookupKey
import kotlin.reflect.jvm.internal.impl.types.C_2
import app.core.tags.Clock
import modules.LoaderAction
import modules.ModuleVersions
import modules.VersionPolicy
import modules.VersionSource
import org.json.JSONObject
import parsers.ImageCueParsers
import parsers.TextCueParsers
import pipeline.Operation
import scopes.TypedReceiver
import selection.ModuleSelection
import spec.CheckedSpecification
import spec.SpecLogger
import ssa.SsaCueParser
import subrip.SubripCueParser
import text.CueParser
import text.CueParserFactory
import ttml.TtmlCueParser
import tx3g.Tx3gCueParser
import types.TypeOwner
import app.util3.CommonUtils

class SubtitleParserFactory : PathElementsMaker,
    Operation,
    VersionSource,
    VersionPolicy,
    v_2,
    TypeOwner,
    A_2,
    F_2,
    TypedElement,
    CueParserFactory,
    TypedReceiver,
    TrackSink
{
    // Read again on every call of zza, apply, seekMap, createParser, endTracks, supportsFormat and
    // track, so changing this public field from Java changes how later calls behave.
    @JvmField
    var kind = 0

    constructor(kind: Int) {
        this.kind = kind
    }

    // The second argument is ignored. Worked examples: (12, 0) keeps 12, while (3, 0) and (30, 0)
    // both become 4.
    constructor(kind: Int, unused: Int) {
        // Kinds without their own behaviour fall back to 4.
        this.kind = when (kind) {
            5, 6, 7, 8, 9, 10, 11, 12, 13, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> kind
            else -> 4
        }
    }

    // The key is not stored, and kind is kept as given with no clamping.
    constructor(kind: Int, key: LookupKey) {
        this.kind = kind
    }

    // With kind 15, zza returns the value read from B4_2.c.
    constructor() {
        kind = 15
    }

    // Sets nothing, so kind keeps its initial 0 and the object acts as the subtitle factory and
    // discarding track sink.
    constructor(first: Int, second: Int, third: Int)

    // Each branch first reads r_2.a and the holder's e.get(), casting that result and dropping
    // both values; a failing cast throws ClassCastException before any value is read. The branch
    // then returns one a() result cast to Boolean, Long, String or Int. Kinds with no branch of
    // their own, such as 0 to 3 or anything above 19, take the final branch.
    override fun zza(): Any? {
        when (this.kind) {
            4 -> {
                r_2.a
                J3_2.e.get() as M3_2
                return L3_2.a.a() as Boolean
            }
            5 -> {
                r_2.a
                l3_2.e.get() as o3_2
                return n3_2.I.a() as Long
            }
            6 -> {
                r_2.a
                w3_2.e.get() as v3_2
                return y3_2.b.a() as Boolean
            }
            7 -> {
                r_2.a
                l3_2.e.get() as o3_2
                return n3_2.W.a() as Long
            }
            8 -> {
                r_2.a
                l3_2.e.get() as o3_2
                // toInt keeps only the low 32 bits, so a stored 4294967297 comes back as 1; kinds
                // 9, 10 and 17 narrow the same way.
                return (n3_2.p.a() as Long).toInt()
            }
            9 -> {
                r_2.a
                m4_2.e.get() as l4_2
                return (o4_2.d.a() as Long).toInt()
            }
            10 -> {
                r_2.a
                l3_2.e.get() as o3_2
                return (n3_2.m.a() as Long).toInt()
            }
            11 -> {
                r_2.a
                l3_2.e.get() as o3_2
                return n3_2.F.a() as String?
            }
            12 -> {
                r_2.a
                l3_2.e.get() as o3_2
                return n3_2.v.a() as String?
            }
            13 -> {
                r_2.a
                O3_2.e.get() as N3_2
                return Q3_2.b.a() as Boolean
            }
            14 -> {
                r_2.a
                E4_2.e.get() as D4_2
                return G4_2.a.a() as Boolean
            }
            15 -> {
                r_2.a
                z4_2.e.get() as C4_2
                return B4_2.c.a() as Boolean
            }
            16 -> {
                r_2.a
                z4_2.e.get() as C4_2
                return B4_2.a.a() as Boolean
            }
            17 -> {
                r_2.a
                l3_2.e.get() as o3_2
                return (n3_2.R.a() as Long).toInt()
            }
            18 -> {
                r_2.a
                s4_2.e.get() as r4_2
                return u4_2.d.a() as Boolean
            }
            19 -> {
                r_2.a
                D3_2.e.get() as G3_2
                return F3_2.b.a() as Boolean
            }
            else -> {
                r_2.a
                b4_2.e.get() as e4_2
                return d4_2.a.a() as Boolean
            }
        }
    }

    // Hands the call to CommonUtils by method name, with List as the declared type for both lists
    // and a null in between. The result is cast, so a non-array return throws ClassCastException.
    override fun makePathElements(obj: Any?, list: ArrayList<*>?, list2: ArrayList<*>?): Array<Any?>? {
        return CommonUtils.invokeMethodWithArgs(obj,
            "makePathElements",
            List::class.java,
            list,
            null, java.util.List::class.java, list2)
                as Array<Any?>?
    }

    // Only kind 2 transforms its input; every other kind returns the argument unchanged, null
    // included.
    override fun apply(o: Any?): Any? {
        when (this.kind) {
            2 -> {
                // Decodes the cropped region of the JPEG bytes.
                val packet = o as JpegPacket
                val cropRect: Rect = packet.cropRect
                val data = packet.data as ByteArray
                // The whole byte array is handed over, with isShareable false. An IOException
                // becomes an ImageCaptureException with code 1, so callers see a single error
                // type.
                val decoder: BitmapRegionDecoder? = try {
                    BitmapRegionDecoder.newInstance(data, 0, data.size, false)
                } catch (e: IOException) {
                    throw ImageCaptureException(1, "Failed to decode JPEG.", e)
                }
                // The finally block recycles the decoder and frees its native memory even when
                // decodeRegion throws, because the bitmap is already separate from it.
                val bitmap = try {
                    decoder!!.decodeRegion(cropRect, BitmapFactory.Options())
                } finally {
                    decoder?.recycle()
                }
                // decodeRegion can yield null, and this turns that case into a
                // NullPointerException instead of returning null.
                Objects.requireNonNull<Any>(bitmap)
                return bitmap
            }
            else -> return o
        }
    }

    // A null provider makes the lookup go through the installed providers in order. Otherwise only
    // the given provider is asked, and an unknown algorithm throws NoSuchAlgorithmException.
    @Throws(NoSuchAlgorithmException::class)
    override fun b(algorithm: String?, provider: Provider?): Any {
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm)
        }
        return KeyAgreement.getInstance(algorithm, provider)
    }

    // Does nothing for every kind, as does e below.
    override fun c() {
    }

    // Forwards the flag unchanged; selectModule always calls this with true.
    override fun getRemoteVersion(context: Context?, moduleId: String?, flag: Boolean): Int {
        return ModuleVersions.getRemoteVersion(context, moduleId, flag)
    }

    override fun e() {
    }

    // Kind 0 accepts and ignores seek points, which matches endTracks and track below; any other
    // kind throws.
    override fun seekMap(seekPoints: SeekPoints?) {
        when (this.kind) {
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    // The versions argument is used instead of this object and must not be null. selection is 0
    // when both versions are 0, 1 when remote is greater than or equal to local, and -1 otherwise.
    // Examples: local 3 and remote 5 give 1; local 5 and remote 3 give -1; 4 and 4 give 1; local 0
    // and remote 2 give 1.
    override fun selectModule(
        context: Context?,
        moduleId: String?,
        versions: VersionSource?
    ): ModuleSelection {
        val result: ModuleSelection = ModuleSelection(1)
        val localVersion = versions!!.getLocalVersion(context, moduleId)
        result.localVersion = localVersion
        val selection: Int
        val remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        result.remoteVersion = remoteVersion
        val storedLocalVersion = result.localVersion
        if (storedLocalVersion == 0 && remoteVersion == 0) {
            selection = 0
        } else {
            selection = if (remoteVersion >= storedLocalVersion) 1 else -1
        }
        result.selection = selection
        return result
    }

    // Throws IllegalStateException with the same message for every kind, so it never returns a
    // value.
    override fun getType(): C_2 {
        when (this.kind) {
            0 -> throw IllegalStateException("This method should not be called")
            1 -> throw IllegalStateException("This method should not be called")
            else -> throw IllegalStateException("This method should not be called")
        }
    }

    // Pure delegation with no caching, so each call asks ModuleVersions again.
    override fun getLocalVersion(context: Context?, moduleId: String?): Int {
        return ModuleVersions.getLocalVersion(context, moduleId)
    }

    // Only kind 0 builds parsers; other kinds throw IllegalStateException. A null MIME type skips
    // the mapping and reaches the IllegalArgumentException directly.
    fun createParser(format: u_2): CueParser {
        when (this.kind) {
            0 -> {
                val mimeType = format.y
                if (mimeType != null) {
                    // The MIME type is mapped in two steps, first to an index and then to a
                    // parser. An unknown type gives -1, matches no parser and falls through to the
                    // throw. Example: "text/vtt" gives 3, which returns TextCueParsers(7).
                    val index = when (mimeType) {
                        "application/dvbsubs" -> 0
                        "application/pgs" -> 1
                        "application/x-mp4-vtt" -> 2
                        "text/vtt" -> 3
                        "application/x-quicktime-tx3g" -> 4
                        "text/x-ssa" -> 5
                        "application/x-subrip" -> 6
                        "application/ttml+xml" -> 7
                        else -> -1
                    }
                    // Read for every format, but only the DVB, tx3g and SSA parsers receive it.
                    val initializationData = format.B
                    when (index) {
                        0 -> return DvbCueParser(initializationData)
                        1 -> return ImageCueParsers(5)
                        2 -> return b_2(15)
                        3 -> return TextCueParsers(7)
                        4 -> return Tx3gCueParser(initializationData)
                        5 -> return SsaCueParser(initializationData)
                        6 -> return SubripCueParser()
                        7 -> return TtmlCueParser()
                        else -> {}
                    }
                }
                throw IllegalArgumentException(f_2.n("Unsupported MIME type: ", mimeType))
            }
            else -> throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
        }
    }

    // Kind 0 treats the end of tracks as a no-op, and other kinds throw.
    override fun endTracks() {
        when (this.kind) {
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    // An empty string returns false without parsing. Otherwise the result is true only when the
    // text parses as a JSON object, so array text such as "[1]" gives false. Every exception is
    // swallowed rather than passed on.
    fun isValidJson(jsonString: String): Boolean {
        if (jsonString.length == 0) {
            return false
        }
        var valid = false
        try {
            JSONObject(jsonString)
            valid = true
        } catch (e: Exception) {
        }
        return valid
    }

    // Accepts exactly the eight MIME types that createParser maps, so for kind 0 a true result
    // means createParser will not reject the type. A null MIME type gives false, and so does every
    // other kind.
    fun supportsFormat(format: u_2): Boolean {
        when (this.kind) {
            0 -> {
                val mimeType = format.y
                return mimeType == "text/x-ssa" || mimeType == "text/vtt"
                        || mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip"
                        || mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs"
                        || mimeType == "application/dvbsubs" || mimeType == "application/ttml+xml"
            }
            else -> return false
        }
    }

    // id and type are ignored, and kind 0 returns a fresh EmptyMapsRepository on each call.
    override fun track(
        id: Int,
        type: Int
    ): MapsRepository {
        when (this.kind) {
            0 -> return EmptyMapsRepository()
            else -> throw UnsupportedOperationException()
        }
    }

    companion object {

        /**
         * These are mutable static slots exposed to Java as plain fields, and they are null until
         * something assigns them.
         */
        @JvmField
        var sharedInstance: SubtitleParserFactory? = null

        @JvmField
        var sharedFallback: SubtitleParserFactory? = null

        /**
         * The flow holds a single r0_2 event built from the shared empty list and two nulls. The
         * two receivers and the cached event come from static fields, so every pager built here
         * shares them.
         */
        @JvmStatic
        fun createPager(): p1_2 {
            val empty = EmptyLists.instance
            val event = r0_2(empty, null, null)
            val events = SingleValueFlow(event)
            val uiReceiver = p1_2.e
            val hintReceiver = p1_2.f
            val cachedEvent = d_2.k
            return p1_2(events, uiReceiver, hintReceiver, cachedEvent)
        }

        @JvmStatic
        fun triggerTableName(tableName: String, triggerType: String): String {
            // Example: ("users", "INSERT") gives `room_table_modification_trigger_users_INSERT`
            // with the backticks included, ready to use as a quoted SQL identifier.
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        @JvmStatic
        fun createVerifier(value: Any, mode: VerificationMode): CheckedSpecification {
            return CheckedSpecification(value, mode, SpecLogger.instance)
        }

        /**
         * Passes the loader and set through unchanged, together with a new LoaderAction(23) on
         * each call.
         */
        @JvmStatic
        fun verifyLoadedClasses(
            loader: ClassLoader?,
            set: HashSet<*>?
        ) {
            Clock.patchClassLoader(loader, set, LoaderAction(23))
        }
    }
}
