/*
 * Adapts one stateless helper to many callback interfaces, most of which get fixed answers or
 * no-ops. The real work is in four areas. Codec queries read the platform MediaCodecList. GIF
 * resources are encoded by copying their source bytes to a file. Metadata decoders are picked by
 * sample MIME type. Companion functions build paging refresh results, rebuild a SavedStateHandle
 * from bundles and marshal a bundle into bytes. No field is kept, so calls can come in any order
 * and instances share no state.
 */
package app.compat

import ait.AitDecoder
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.Format
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.X_2
import androidx.paging.o0_2
import androidx.profileinstaller.c_2
import animation.KeyframeTrack
import bitmaps.BitmapRecycler
import clock.Clock
import codecs.CodecListAccess
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.engine.C_2
import com.bumptech.glide.load.engine.D_2
import com.bumptech.glide.load.resource.bitmap.o_2
import com.google.android.datatransport.runtime.dagger.internal.b_2
import com.google.common.collect.M_2
import com.google.crypto.tink.internal.x_2
import app.codec.MediaDecoder
import datastore.CorruptionHandler
import emsg.EventMessageDecoder
import encoding.EncodeOptions
import encoding.ResourceWriter
import gif.GifHolder
import gifdecoder.EncoderData
import icy.IcyMetadataDecoder
import id3.Id3Decoder
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap
import keyframes.FloatKeyframePair
import loaders.LoadParams
import loaders.Recorder
import loaders.Transport
import loaders.TransportImpl
import media.ItemBundler
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import guard.ValueConsumer
import guard.ValueProvider
import scte35.SpliceInfoDecoder
import support.Feature
import util.BufferFiles
import app.webview.DropDataProviderSource

open class CompatHelper : CodecListAccess, c_2, CorruptionHandler, X_2, KeyframeTrack, DropDataProviderSource,
    Feature, ValueProvider, Recorder, o_2, ResourceWriter, ValueConsumer,
    b_2 {

    override fun isEmpty(): Boolean = true

    override fun l() {

    }

    /**
     * Rethrows the same exception, so a data store given this handler never gets replacement data
     * and the read fails with the original corruption error.
     */
    override fun handleCorruption(e: CorruptionException): Any {
        throw e
    }

    /**
     * With endProgress returning 1, the track covers the whole 0..1 progress range.
     */
    override fun startProgress(): Float = 0.0F

    override fun o(viewportHint: ViewportHint) {

    }

    override fun explicitSecureDecoders(): Boolean = false

    /**
     * Callers index codecInfoAt from 0 up to this count minus one; both calls go straight to the
     * platform list.
     */
    override fun codecCount(): Int = MediaCodecList.getCodecCount()

    override fun codecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    /**
     * No feature is ever reported as required, whatever the capabilities.
     */
    override fun isFeatureRequired(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean = false

    override fun isCachedAt(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Clears the given list in place; anything that is not a MutableList fails the cast with
     * ClassCastException.
     */
    override fun accept(list: Any) {
        (list as MutableList<*>).clear()
    }

    override fun f(bitmap: Bitmap, pool: BitmapRecycler) {
    }

    override fun currentKeyframe(): FloatKeyframePair {
        throw IllegalStateException("not implemented")
    }

    /**
     * Each call builds a fresh Clock(0), so callers never share an instance.
     */
    override fun get(): Any {
        return Clock(0)
    }

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun endProgress(): Float = 1.0F

    /**
     * Likewise returns a new C_2 on every call.
     */
    override fun provide(): Any {
        return C_2()
    }

    override fun i(code: Int, data: Any?) {
        if (code == 6 || code == 7 || code == 8) {
            val error = data as Throwable?
        }
    }

    /**
     * Capabilities are ignored; only the exact pair feature "secure-playback" with mimeType
     * "video/avc" gives true, so ("secure-playback", "video/hevc") or a null feature gives false.
     */
    override fun isFeatureSupported(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun hasChangedAt(progress: Float): Boolean {
        return false
    }

    /**
     * Only f1 is used, drawing a line to (f1, 0); f2 and f3 are ignored unless a subclass
     * overrides this.
     */
    open fun applyTransform(f1: Float, f2: Float, f3: Float, target: EdgePath) {
        target.lineTo(f1, 0.0f)
    }

    /**
     * Unwraps the resource to its GifHolder and reaches the loader's source, which must be
     * EncoderData or the cast throws.
     */
    override fun encode(resource: Any, file: File, options: EncodeOptions): Boolean {
        val holder = (resource as D_2<*>).get() as GifHolder
        val source = holder.state.loader.source
        return try {
            // A read-only view shares the bytes but has its own position, so writing it out leaves
            // the source buffer's position and limit untouched.
            val buffer = (source as EncoderData).buffer.asReadOnlyBuffer()
            BufferFiles.write(buffer, file)
            true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", 5)
            // Only an IOException maps to false; cast failures above propagate to the caller.
            false
        }
    }

    /**
     * The factory argument is not read; every call returns a new transport built around this
     * instance.
     */
    override fun build(factory: LoadParams): Transport {
        return TransportImpl(0, androidx.appcompat.app.x_2(17, this))
    }

    /**
     * SOURCE matches encode, which writes the original GIF bytes rather than a re-encoded form.
     */
    override fun encodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Supports exactly the five MIME types that isMetadataMimeType accepts, so callers can check
     * that first to avoid the exception; a null sample MIME type also throws.
     */
    open fun createMetadataDecoder(format: Format): MediaDecoder {
        when (format.sampleMimeType) {
            "application/x-emsg" -> return EventMessageDecoder()
            "application/id3" -> return Id3Decoder(null)
            "application/x-scte35" -> return SpliceInfoDecoder()
            "application/x-icy" -> return IcyMetadataDecoder()
            "application/vnd.dvb.ait" -> return AitDecoder()
            else -> throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + format.sampleMimeType)
        }
    }

    open fun isMetadataMimeType(format: Format): Boolean {
        val mimeType = format.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType || "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    /**
     * True only when a subclass also implements LegacyMarker.
     */
    open fun isLegacyInstance(): Boolean {
        return this is LegacyMarker
    }

    companion object {
        /**
         * Always tags the result as a REFRESH load and passes the other arguments through
         * unchanged; mediator states may be null.
         */
        fun createRefreshResult(pages: List<*>, placeholdersBefore: Int, placeholdersAfter: Int, sourceLoadStates: LoadStates, mediatorLoadStates: LoadStates?): o0_2 {
            return o0_2(LoadType.REFRESH, pages, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates)
        }

        /**
         * The first bundle is restored state and the second holds defaults. When both are null,
         * the result is an empty handle. Defaults alone are copied key by key. When restored state
         * exists, the defaults are ignored entirely.
         */
        fun restoreSavedState(bundle: Bundle?, bundle1: Bundle?): SavedStateHandle {
            if (bundle == null) {
                if (bundle1 == null) {
                    return SavedStateHandle()
                }
                val hashMap = HashMap<String, Any?>()
                for (str in bundle1.keySet()) {
                    hashMap[str] = bundle1.get(str)
                }
                return SavedStateHandle(hashMap)
            }
            // Parcelable values inside must unmarshal with the loader that loaded
            // SavedStateHandle, so it is set before any list is read.
            bundle.setClassLoader(SavedStateHandle::class.java.classLoader!!)
            val parcelableArrayList = bundle.getParcelableArrayList<Parcelable>("keys")
            val parcelableArrayList2 = bundle.getParcelableArrayList<Parcelable>("values")
            // Keys and values are parallel lists: both must exist and match in size, e.g. keys
            // ["a","b"] with values [1] throws IllegalStateException.
            check(parcelableArrayList != null && parcelableArrayList2 != null && parcelableArrayList.size == parcelableArrayList2.size) { "Invalid bundle passed as restored state" }
            // Insertion order follows the keys list; a repeated key keeps its last value, and a
            // non-String key fails the cast.
            val linkedHashMap = LinkedHashMap<String, Any?>()
            val size = parcelableArrayList.size
            for (i in 0..<size) {
                linkedHashMap[parcelableArrayList[i] as String] = parcelableArrayList2[i]
            }
            return SavedStateHandle(linkedHashMap)
        }

        fun serializeBundle(value: Long, source: M_2): ByteArray {
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", x_2.k(source, ItemBundler(21)))
            bundle.putLong("d", value)
            // The parcel must be marshalled before recycle returns it to the pool, so the bytes
            // are taken first.
            val obtain = Parcel.obtain()
            obtain.writeBundle(bundle)
            val marshall = obtain.marshall()
            obtain.recycle()
            return marshall
        }
    }
}
