/*
 * Stateless ResultState value for the success case, unlike the event singletons beside it;
 * equality is by type and it prints Success.
 */
package account.ui;

public final class SuccessState implements ResultState {

    public static final SuccessState INSTANCE = new SuccessState();

    @Override
    public final int hashCode() {
        // A fixed hash matches equals.
        return -636687969;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SuccessState)) {
            return false;
        }
        SuccessState other = (SuccessState) object;
        return true;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
