/*
 * Singleton for the loading banner state. Any LoadingItemsState compares equal and hashes
 * identically. It prints "Loading", like LoadingContentState.
 */
package app.screenstate;

public final class LoadingItemsState implements BannerState {
    public static final LoadingItemsState instance = new LoadingItemsState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingItemsState;
    }

    @Override
    public final int hashCode() {
        return 1967927684;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
