/*
 * Immutable holder for one transport upload: a header, the event list, client info and a token
 * string. The constructor stores each reference as given, with no null checks or copying, so later
 * changes to the passed list show through events.
 */
package transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransportPayload {
    public static final int DEFAULT;
    public final TransportHeader header;
    public final List events;
    public final ClientInfoHolder context;
    public final String token;

    // Builds the default empty event list; the result is not kept
    static {
        DEFAULT = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public TransportPayload(
            TransportHeader header,
            List events,
            ClientInfoHolder context,
            String token
    ) {
        this.header = header;
        this.events = events;
        this.context = context;
        this.token = token;
    }
}
