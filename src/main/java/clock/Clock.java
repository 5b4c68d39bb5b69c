package clock;

import android.os.SystemClock;

public final class Clock implements TimeSource {
    public final int kind;

    /**
     * Kind 0 gives a monotonic time that wall-clock changes do not affect.
     */
    public Clock(int kind) {
        this.kind = kind;
    }

    // Kind 0 reads the time since boot, any other kind reads the wall clock.
    public final long now() {
        switch (this.kind) {
            case 0: {
                return SystemClock.elapsedRealtime();
            }
            default: {
                return System.currentTimeMillis();
            }
        }
    }
}
