/*
 * Stateless FieldValidationEvent value for the loading case; equals succeeds for any LoadingState,
 * so callers need not compare references against INSTANCE.
 */
package account.ui;

public final class LoadingState implements FieldValidationEvent {

    public static final LoadingState INSTANCE = new LoadingState();
    @Override
    public final int hashCode() {
        return 1611942700;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadingState)) {
            return false;
        }
        LoadingState other = (LoadingState) object;
        // Reached only for a LoadingState, which carries no state to compare.
        return true;
    }
    @Override
    public final String toString() {
        return "Loading";
    }
}
