/*
 * Carries an int tag, a timestamp and a payload, and serves three callbacks that each cast the
 * payload to the type they need. accept writes encoded cues to a TranscodingTrackOutput, apply_2
 * runs one of two SQLite updates chosen by type, and j hands a completer to a camera session. A
 * job whose payload doesn't match the callback being invoked fails on the cast.
 */
package app.transport;

import Tc.A3_2;

import W0.s_2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.M_2;

public final class TransportJob implements W0.d_2, M.j_2, gc.h_2 {
    public final int type;
    public final Object payload;
    public final long timeMs;

    public TransportJob(int i, long j, Object obj) {
        this.type = i;
        this.payload = obj;
        this.timeMs = j;
    }

    /**
     * Type 3 is not 2, so apply_2 takes the default branch and upserts next_request_ms for this
     * transport context.
     */
    public TransportJob(long j, bc.i_2 transportContext) {
        this.type = 3;
        this.timeMs = j;
        this.payload = transportContext;
    }

    /**
     * Here the int is a flags value that accept masks and passes along with the sample.
     */
    public TransportJob(TranscodingTrackOutput output, long j, int i) {
        this.payload = output;
        this.timeMs = j;
        this.type = i;
    }

    @Override // W0.d_2
    public void accept(Object obj) {
        TranscodingTrackOutput output = (TranscodingTrackOutput) this.payload;
        TimedCues timedCues = (TimedCues) obj;
        A3_2.h(output.format);
        Dd.e_2 encoder = output.cueEncoder;
        M_2 cueList = timedCues.cues;
        encoder.getClass();
        // Encodes the cues and their duration into one byte array, which is copied into scratch
        // and written to the delegate as sample data.
        byte[] bytes = Dd.e_2.x(timedCues.durationUs, cueList);
        s_2 scratch = output.scratch;
        scratch.getClass();
        scratch.E(bytes, bytes.length);
        output.delegate.c(bytes.length, 0, scratch);
        // Clearing the sign bit keeps the flags non-negative; for example, 0x80000001 becomes 1.
        int i = this.type & Integer.MAX_VALUE;
        long j = timedCues.startTimeUs;
        long j2 = this.timeMs;
        // -9223372036854775807L marks an unset start time
        if (j == -9223372036854775807L) {
            // When no start time is set, timeMs is used unchanged.
            A3_2.g(output.format.H == Long.MAX_VALUE);
        } else {
            // When a start time is set, the result is timeMs plus start if format.H is
            // Long.MAX_VALUE; otherwise it is start plus H, and timeMs is ignored. With timeMs
            // 1000 and start 500, that gives 1500 when H is MAX_VALUE and 700 when H is 200.
            long offset = output.format.H;
            if (offset == Long.MAX_VALUE) {
                j2 += j;
            } else {
                j2 = j + offset;
            }
        }
        int length = bytes.length;
        // Sample metadata: the time, the flags, a size equal to the encoded length, and offset 0.
        output.delegate.b(j2, i, length, 0, null);
    }

    @Override // gc.h_2
    public Object apply_2(Object obj) {
        // The payload is the event store for type 2 and a transport context for every other type.
        switch (this.type) {
            case 2:
                gc.j_2 eventStore = (gc.j_2) this.payload;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Yb.c_2 ignored = gc.j_2.p;
                eventStore.getClass();
                String[] args = {String.valueOf(this.timeMs)};
                // Older events are counted per transport_name before they are deleted, so the
                // callback sees the rows about to be removed; the delete count is returned.
                gc.j_2.i(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new gc.g_2(eventStore, 1));
                return Integer.valueOf(database.delete("events", "timestamp_ms < ?", args));
            default:
                SQLiteDatabase database2 = (SQLiteDatabase) obj;
                bc.i_2 transportContext = (bc.i_2) this.payload;
                Yb.c_2 ignored2 = gc.j_2.p;
                ContentValues contentValues = new ContentValues();
                contentValues.put("next_request_ms", Long.valueOf(this.timeMs));
                // Updates first and inserts only when no row matched, so an existing context row
                // is updated rather than duplicated.
                if (database2.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{transportContext.a, String.valueOf(jc.a_2.a(transportContext.c))}) < 1) {
                    contentValues.put("backend_name", transportContext.a);
                    contentValues.put("priority", Integer.valueOf(jc.a_2.a(transportContext.c)));
                    database2.insert("transport_contexts", null, contentValues);
                }
                return null;
        }
    }

    @Override // M.j_2
    public Object j(M.i_2 completer) {
        androidx.camera.camera2.internal.l_2 session = (androidx.camera.camera2.internal.l_2) this.payload;
        session.getClass();
        long j = this.timeMs;
        // Passes the timestamp and the completer to the session; the returned string labels the
        // wait with that id.
        session.a(new androidx.camera.camera2.internal.f_2(j, completer));
        return "waitForSessionUpdateId:" + j;
    }
}
