package guard;

/**
 * Returns Object, so any type checking falls to the caller.
 */
public interface ValueProvider {

    /** Returns the provided value. */
    Object provide();

}
