/*
 * Stateless ItemUpdatedEvent value for a failed request, printed as RequestFailed; any two
 * instances compare equal.
 */
package account.ui;

public final class RequestFailedState implements ItemUpdatedEvent{

    public static final RequestFailedState INSTANCE = new RequestFailedState();

    @Override
    public final int hashCode() {
        // A constant hash keeps hashed collections consistent with that equality.
        return 1236261347;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RequestFailedState)) {
            return false;
        }
        RequestFailedState other = (RequestFailedState) object;
        return true;
    }

    @Override
    public final String toString() {
        return "RequestFailed";
    }
}
