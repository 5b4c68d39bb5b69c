/*
 * Singleton loading screen state: any two LoadingState objects compare equal, share one fixed hash
 * code and print as "Loading".
 */
package app.checkout;

public final class LoadingState implements ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types fail this test; any LoadingState passes, since the type has no
        // fields to compare.
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1892566508;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
