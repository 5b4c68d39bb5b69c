/*
 * Stateless ItemUpdatedEvent value for the paid case; equality depends only on the runtime type,
 * and toString yields Paid.
 */
package account.ui;

public final class PaidState implements ItemUpdatedEvent {

    public static final PaidState INSTANCE = new PaidState();

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with type-only equality.
        return -1998820683;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaidState)) {
            return false;
        }
        PaidState other = (PaidState) object;
        return true;
    }

    @Override
    public final String toString() {
        return "Paid";
    }
}
