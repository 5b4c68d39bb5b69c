/*
 * Stateless singleton confirmation state for loading: every LoadingState equals every other, all
 * share one fixed hash code, and each prints as "Loading", so callers can rely on equals or on
 * instance.
 */
package app.confirmation;

public final class LoadingState implements ConfirmationState {

    public final static LoadingState instance = new LoadingState();


    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof LoadingState)) {
            return false;
        }

        LoadingState loading = (LoadingState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 420971933;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
