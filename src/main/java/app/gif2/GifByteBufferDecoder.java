/*
 * Decodes GIF bytes held in a ByteBuffer into a drawable resource. handles accepts input only when
 * animation is not disabled and header sniffing with the parser list reports GIF. decode borrows a
 * header parser from a pool shared by all instances and points it at a read-only view of the
 * buffer. decodeResource then parses the header, picks a sample size and bitmap config, decodes
 * the first frame and wraps it in a GifDrawable. The parser goes back to the pool in a finally
 * block, even when decoding throws.
 */
package app.gif2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.app.W_2;

import app.gif.GifFrameDecoder;
import app.gif.GifHeader;
import app.gif.GifHeaderParser;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.engine.D_2;

import data.SettingDao;

import glide.drawable.DrawableResource;
import glide.load.Options;
import glide.load.ResourceDecoder;
import glide.pool.ArrayPool;
import glide.pool.BitmapPool;
import glide.transform.UnitTransformation;
import glide.util.LogTime;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

import ui.BottomSheetFactory;

import util.AddressFormatter;

public final class GifByteBufferDecoder implements ResourceDecoder {
    public static final BottomSheetFactory parser = new BottomSheetFactory();
    /**
     * Static, so every decoder instance shares one pool; that sharing is why decode takes the
     * pool's lock before polling.
     */
    public static final W_2 sharedBufferPool = new W_2(23);
    public final SettingDao bitmapPool;
    public final Context context;
    public final BottomSheetFactory decoderFactory;
    public final W_2 decodeBufferPool;
    public final List parsers;

    public GifByteBufferDecoder(Context context, ArrayList arrayList, BitmapPool pool, ArrayPool arrayPool) {
        BottomSheetFactory bottomSheetFactory = parser;
        this.context = context.getApplicationContext();
        // The parser list is used only by handles, to detect the image type.
        this.parsers = arrayList;
        this.decoderFactory = bottomSheetFactory;
        this.bitmapPool = new SettingDao(pool, arrayPool, 14);
        this.decodeBufferPool = sharedBufferPool;
    }

    @Override
    public final D_2 decode(Object obj, int width, int height, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        W_2 pool = this.decodeBufferPool;
        GifHeaderParser gifHeaderParser = null;
        synchronized (pool) {
            // Reuse a pooled parser when available and reset it for this buffer.
            GifHeaderParser pooledParser = (GifHeaderParser) ((Queue) pool.e).poll();
            if (pooledParser == null) {
                pooledParser = new GifHeaderParser();
            }
            // Each field is reset because a pooled parser may still hold the previous buffer,
            // block bytes, header and status.
            pooledParser.buffer = null;
            Arrays.fill(pooledParser.block, (byte) 0);
            pooledParser.header = new GifHeader();
            pooledParser.status = 0;
            // A read-only view gives the parser its own position and keeps it from writing to the
            // caller's buffer; GIF multi-byte fields are little-endian, hence the byte order.
            ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            pooledParser.buffer = asReadOnlyBuffer;
            asReadOnlyBuffer.position(0);
            pooledParser.buffer.order(ByteOrder.LITTLE_ENDIAN);
            gifHeaderParser = pooledParser;
        }
        try {
            return decodeResource(byteBuffer, width, height, gifHeaderParser, options);
        } finally {
            // Returning the parser in finally keeps the pool stocked even when decodeResource
            // throws.
            this.decodeBufferPool.e(gifHeaderParser);
        }
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        return !((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && AddressFormatter.getImageType(this.parsers, (ByteBuffer) obj) == ImageHeaderParser$ImageType.GIF;
    }

    public final DrawableResource decodeResource(ByteBuffer byteBuffer, int width, int height, GifHeaderParser gifHeaderParser, Options options) {
        int precision = LogTime.precision;
        SystemClock.elapsedRealtimeNanos();
        try {
            GifHeader header = gifHeaderParser.parseHeader();
            // A header with no frames or a nonzero status yields null, meaning no resource.
            if (header.frameCount <= 0 || header.status != 0) {
                return null;
            }
            // RGB_565 only when the options ask for it; otherwise ARGB_8888 is used.
            Bitmap.Config config = options.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            // The sample size is the smaller integer ratio rounded down to a power of two: an
            // 800x600 GIF at 200x200 gives min(3, 4) = 3, and highestOneBit gives 2. A GIF smaller
            // than the target gives 0, which max raises to 1.
            int highestOneBit = Integer.highestOneBit(Math.min(header.height / height, header.width / width));
            Log.isLoggable("BufferGifDecoder", 2);
            GifFrameDecoder gifDecoder = new GifFrameDecoder(this.bitmapPool, header, byteBuffer, Math.max(1, highestOneBit == 0 ? 0 : highestOneBit));
            gifDecoder.setDefaultBitmapConfig(config);
            // Move to the first frame before decoding it.
            gifDecoder.framePointer = (gifDecoder.framePointer + 1) % gifDecoder.header.frameCount;
            Bitmap firstFrame = gifDecoder.getNextFrame();
            // A first frame that fails to decode gives null instead of an empty drawable.
            if (firstFrame == null) {
                return null;
            }
            // The loader starts with the identity transformation; GifBitmapTransformation later
            // replaces it via setFrameTransformation.
            UnitTransformation transformation = UnitTransformation.INSTANCE;
            com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.b(this.context);
            GifFrameLoader frameLoader = new GifFrameLoader(glide, gifDecoder, width, height, transformation, firstFrame);
            GifDrawableConstantState state = new GifDrawableConstantState(frameLoader);
            GifDrawable drawable = new GifDrawable(state);
            return new DrawableResource(drawable, 1);
        } finally {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }
}
