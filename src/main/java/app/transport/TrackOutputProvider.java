/*
 * Wraps another s_2 and passes f, l and every q call through unchanged, except q calls with type
 * 3. For those, the upstream output is wrapped in a TranscodingTrackOutput built with the given
 * CueParserFactory and stored in a SparseArray under its id. Later type-3 calls for the same id
 * return that stored wrapper without asking upstream again.
 */
package app.transport;

import android.util.SparseArray;

import m1.B_2;
import m1.G_2;
import m1.s_2;

public final class TrackOutputProvider implements s_2 {
    public final s_2 upstream;
    public final CueParserFactory factory;
    public final SparseArray<TranscodingTrackOutput> providers;

    public TrackOutputProvider(s_2 upstream, CueParserFactory factory) {
        this.upstream = upstream;
        this.factory = factory;
        this.providers = new SparseArray<>();
    }

    @Override
    public void f(B_2 seekMap) {
        this.upstream.f(seekMap);
    }

    @Override
    public void l() {
        this.upstream.l();
    }

    // Outputs of track type 3 are wrapped once per id and cached
    @Override
    public G_2 q(int id, int type) {
        if (type != 3) {
            return this.upstream.q(id, type);
        }
        TranscodingTrackOutput existing = (TranscodingTrackOutput) this.providers.get(id);
        if (existing != null) {
            return existing;
        }
        TranscodingTrackOutput output = new TranscodingTrackOutput(this.upstream.q(id, type), this.factory);
        this.providers.put(id, output);
        return output;
    }
}
