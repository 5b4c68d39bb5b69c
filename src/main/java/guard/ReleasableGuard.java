/*
 * Volatile released flag; checkNotReleased throws IllegalStateException once the flag is set.
 */
package guard;

public final class ReleasableGuard {

    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }

}
