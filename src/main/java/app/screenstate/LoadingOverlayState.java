/*
 * Singleton for the loading filter state. Equality is by type alone, with a fixed hash. Its
 * "Loading" text matches the other loading states, so only the type tells them apart.
 */
package app.screenstate;

public final class LoadingOverlayState implements FilterLoadState {
    public static final LoadingOverlayState instance = new LoadingOverlayState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingOverlayState;
    }

    @Override
    public final int hashCode() {
        return -214987398;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
