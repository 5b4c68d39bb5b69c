/*
 * Stateless ItemUpdatedEvent value for a completed update; callers use INSTANCE, but equality is
 * by type, so any CompletedState matches.
 */
package account.ui;

public final class CompletedState implements ItemUpdatedEvent{

    public static final CompletedState INSTANCE = new CompletedState();
    @Override
    public final int hashCode() {
        return -868321278;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CompletedState)) {
            return false;
        }
        CompletedState other = (CompletedState) object;
        // There are no fields to compare, so the type check alone decides equality.
        return true;
    }

    @Override
    public final String toString() {
        return "Completed";
    }
}
