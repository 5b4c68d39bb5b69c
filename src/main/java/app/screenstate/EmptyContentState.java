/*
 * Singleton for the empty content state. Any EmptyContentState is equal to it, and its hash is
 * constant. Its toString matches EmptyItemsState's, so logs alone don't distinguish the two.
 */
package app.screenstate;

public final class EmptyContentState implements ContentState {
    public static final EmptyContentState instance = new EmptyContentState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyContentState;
    }

    @Override
    public final int hashCode() {
        return 2000113175;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
