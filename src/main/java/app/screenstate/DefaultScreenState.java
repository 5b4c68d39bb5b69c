/*
 * Singleton for the default filter state. equals accepts any DefaultScreenState and hashCode is
 * constant, so even separately created instances compare and hash alike.
 */
package app.screenstate;

public final class DefaultScreenState implements FilterState {
    public static final DefaultScreenState instance = new DefaultScreenState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DefaultScreenState;
    }

    @Override
    public final int hashCode() {
        return -932803829;
    }

    @Override
    public final String toString() {
        return "DefaultScreen";
    }
}
