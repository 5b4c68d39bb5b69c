/*
 * Singleton for the empty banner state. Equality is by type alone, with a fixed hash. It prints
 * "Empty", the same as EmptyContentState.
 */
package app.screenstate;

public final class EmptyItemsState implements BannerState {
    public static final EmptyItemsState instance = new EmptyItemsState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyItemsState;
    }

    @Override
    public final int hashCode() {
        return -1801107563;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
