/*
 * Holds shared loader state: an f_2 of loader entries, an atomic reference for a pending loader,
 * and a static empty Glide LoadPath typed on Object.
 */
package loader;

import L.f_2;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ModelLoaderRegistry
{
    public final f_2 loaderEntries = new f_2();
    /**
     * AtomicReference lets threads swap the pending value without locks; it starts out null.
     */
    public final AtomicReference pendingLoader = new AtomicReference<>();
    // Placeholder path made of a single decode path with no decoders
    public static final LoadPath EMPTY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new Pb.d_2(), null)), null);
}
