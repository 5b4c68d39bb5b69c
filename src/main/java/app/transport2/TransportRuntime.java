/*
 * Holds the collaborators of a Scheduler: an executor, a backend provider, a clock, an AuthClient
 * kept as eventStore, and a Synchronizer, all fixed at construction.
 */
package app.transport2;

import app.backend.BackendProvider;
import app.clock.Clock;
import app.runtime.TransportCore;
import app.sync.Synchronizer;
import app.util3.AuthClient;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntime implements Scheduler {
    /**
     * Named after TransportCore rather than this class, so log records appear under that name.
     */
    public static final Logger logger = Logger.getLogger(TransportCore.class.getName());
    public final Executor executor;
    public final BackendProvider backend;
    public final AuthClient eventStore;
    public final Synchronizer synchronization;
    public final Clock clock;

    public TransportRuntime(Executor executor, BackendProvider backend, Clock clock, AuthClient eventStore, Synchronizer synchronization) {
        this.executor = executor;
        this.backend = backend;
        this.clock = clock;
        this.eventStore = eventStore;
        this.synchronization = synchronization;
    }
}
