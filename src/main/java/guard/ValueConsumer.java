package guard;

/**
 * Takes an untyped value; implementations decide which types they accept.
 */
public interface ValueConsumer {

    /** Receives a value. */
    void accept(Object value);

}
