/*
 * Immutable pair of an event time and the LogEventDropped reason for the drop. The static block
 * only reads REASON_UNKNOWN, which loads that enum class.
 */
package transport;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

public final class DroppedEventRecord {
    public final long eventTime;
    public final LogEventDropped$Reason reason;

    // Default reason; the value is not kept
    static {
        LogEventDropped$Reason defaultReason = LogEventDropped$Reason.REASON_UNKNOWN;
    }

    public DroppedEventRecord(long eventTime, LogEventDropped$Reason reason) {
        this.eventTime = eventTime;
        this.reason = reason;
    }
}
