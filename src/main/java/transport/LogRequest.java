/*
 * Immutable pairing of a log source name with its event list, stored as given without copying or
 * null checks.
 */
package transport;

import app.common.ManifestReader;

import java.util.Collections;
import java.util.List;

public final class LogRequest {
    public static final int DEFAULT;
    public final String logSource;
    public final List logEvents;

    // Builds the default event list; the result is not kept
    static {
        DEFAULT = 0;
        // The cast needs items to be a List at runtime, otherwise class initialization fails.
        Collections.unmodifiableList((List) new ManifestReader(15).items);
    }

    public LogRequest(String logSource, List logEvents) {
        this.logSource = logSource;
        this.logEvents = logEvents;
    }
}
