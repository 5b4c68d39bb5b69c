package app.tasks;

/**
 * Maps a successful result to a further task to chain on.
 */
public interface SuccessContinuation {
    Task then(Object obj);
}
