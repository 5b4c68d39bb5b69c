/*
 * Singleton for the loading content state. Equality is by type and the hash is fixed. Its
 * "Loading" text is shared by two other state types.
 */
package app.screenstate;

public final class LoadingContentState implements ContentState {
    public static final LoadingContentState instance = new LoadingContentState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingContentState;
    }

    @Override
    public final int hashCode() {
        return -76111994;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
