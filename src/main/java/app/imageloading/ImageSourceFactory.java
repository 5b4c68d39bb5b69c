/*
 * Serves several unrelated loader and helper interfaces from one class. The mutable quality field
 * picks the branch in two of its methods: createIntent chooses which activity to open, and
 * createLoader chooses which Transport to build. The other methods ignore quality. They open an
 * instrumented HTTP GET connection, point a MediaMetadataRetriever at an asset's byte range, copy
 * an animated image's encoded bytes into a byte-array resource, and supply a single-thread
 * executor wrapper. The constructors assign quality, but the field is public and not final, so a
 * later write changes both branches.
 */
package app.imageloading;

import app.loading.LoadOptions;

import app.model.LoadParams;
import app.model.Recorder;
import app.model.Transport;
import app.model.TransportImpl;
import app.model.WrappedTransport;

import app.concurrent.ExecutorWrapper;
import app.gif.FrameDecoder;
import app.gif2.AnimatedDrawable;
import app.net.BookingOwner;
import app.net.HttpResult;
import app.transcode.ResourceConverter;
import app.util.ArraySlice;
import app.util.ByteBufferHelper;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import br.com.pelsavio.features.ui.language.LanguageActivity;
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui.WaitlistStatusActivity;

import com.bumptech.glide.load.engine.D_2;
import com.bumptech.glide.load.resource.bitmap.A_2;
import com.bumptech.glide.load.resource.bitmap.E_2;
import com.google.android.gms.internal.clearcut.Z_2;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class ImageSourceFactory implements Recorder, E_2, ResourceConverter, com.google.android.datatransport.runtime.dagger.internal.b_2 {

    /**
     * createIntent tests this for 0 and createLoader tests it for 23; every other value takes the
     * default branch of each.
     */
    public int quality;

    public ImageSourceFactory(int quality) {
        this.quality = quality;
    }

    // Values other than 1-16 and 18-20 fall back to 0.
    public ImageSourceFactory(int quality, int ignored) {
        // Example: an argument of 17, 23 or -1 stores 0, while 12 is stored unchanged; the second
        // argument is never read.
        switch (quality) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 20:
                this.quality = quality;
                return;
            default:
                this.quality = 0;
                return;
        }
    }

    /**
     * The connection is passed through Firebase Performance's instrument so the request is
     * recorded, then forced to GET and connected before being wrapped. A URL whose connection is
     * not HTTP fails the cast with ClassCastException, and a bad URL or network failure surfaces
     * as IOException.
     */
    public static HttpResult openGetConnection(String urlString) throws IOException {
        URLConnection openConnection = new URL(urlString).openConnection();
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(openConnection);
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpResult(connection);
    }

    /**
     * With quality 0 this targets LanguageActivity; any other value, including the no-arg default
     * of 25, targets WaitlistStatusActivity.
     */
    public Intent createIntent(Context context) {
        switch (this.quality) {
            case 0: {
                return Z_2.h(context, "context", context, LanguageActivity.class);
            }
            default: {
                return Z_2.h(context, "context", context, WaitlistStatusActivity.class);
            }
        }
    }

    /**
     * obj must be an AssetFileDescriptor, or the casts throw ClassCastException. Passing its start
     * offset and length limits the retriever to that asset's region of the underlying file rather
     * than the whole file.
     */
    @Override
    public void c(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        FileDescriptor fileDescriptor = ((AssetFileDescriptor) obj).getFileDescriptor();
        long startOffset = ((AssetFileDescriptor) obj).getStartOffset();
        long length = ((AssetFileDescriptor) obj).getLength();
        mediaMetadataRetriever.setDataSource(fileDescriptor, startOffset, length);
    }

    @Override
    public D_2 transform(D_2 resource, LoadOptions options) {
        // Reaches the decoder's encoded data through the drawable's frame loader, taking a
        // separate read-only view so the decoder's own buffer position is never moved.
        ByteBuffer byteBuffer = ((FrameDecoder) ((AnimatedDrawable) resource.get()).state.frameLoader.decoder).data.asReadOnlyBuffer();
        // Reads the shared buffer reference; the value itself is not used.
        AtomicReference bufferRef = ByteBufferHelper.bufferRef;
        ArraySlice slice;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            slice = new ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            slice = null;
        }
        byte[] array;
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            array = byteBuffer.array();
        } else {
            byteBuffer = byteBuffer.asReadOnlyBuffer();
            // The copy is sized by limit and read from position 0, so a view with limit 100 gives
            // a 100-byte array whatever its current position was.
            byte[] copy = new byte[byteBuffer.limit()];
            ((Buffer) byteBuffer).position(0);
            byteBuffer.get(copy);
            array = copy;
        }
        A_2 bytesResource = new A_2(array);
        return bytesResource;
    }

    /**
     * The default of 25 is neither 0 nor 23, so both createIntent and createLoader take their
     * default branches.
     */
    public ImageSourceFactory() {
        this(25);
    }

    @Override
    public Object get() {
        // Each call creates a fresh single-thread executor, so tasks given to one returned wrapper
        // run one at a time in submission order.
        return new ExecutorWrapper(1, Executors.newSingleThreadExecutor());
    }

    @Override
    public Transport createLoader(LoadParams loadParams) {
        Transport transportImpl;
        switch (this.quality) {
            // Only the one-int constructor or a direct field write can produce 23, because the
            // two-argument constructor maps 23 to 0.
            case 23: {
                transportImpl = new TransportImpl(0, new BookingOwner(21, this));
                return transportImpl;
            }
            default: {
                // Wraps the loader that loadParams builds for Uri models yielding
                // AssetFileDescriptor data.
                transportImpl = new WrappedTransport(loadParams.build(Uri.class, AssetFileDescriptor.class), 0);
                return transportImpl;
            }
        }
    }
}
