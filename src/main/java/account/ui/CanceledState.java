/*
 * Represents the canceled update as a single stateless ItemUpdatedEvent value, printed as
 * Canceled.
 */
package account.ui;

public final class CanceledState implements ItemUpdatedEvent{

    public static final CanceledState INSTANCE = new CanceledState();

    @Override
    public final int hashCode() {
        // A fixed constant keeps the hash consistent with equals, which treats every instance as
        // equal.
        return 1556639746;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CanceledState) ) {
            return false;
        }
        CanceledState other = (CanceledState) object;

        return true;
    }

    @Override
    public final String toString() {
        return "Canceled";
    }
}
