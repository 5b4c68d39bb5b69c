/*
 * Singleton submit state, equal to any LoadingSubmitState by class, with a constant hash to match.
 */
package br.com.pelsavio.account.ui.personaldetails;

public final class LoadingSubmitState implements SubmitState {
    public static final LoadingSubmitState INSTANCE = new LoadingSubmitState();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof LoadingSubmitState;
    }

    @Override
    public final int hashCode() {
        return -230441050;
    }

    @Override
    public final String toString() {
        // Same text as LoadingFormState, yet the two never compare equal because equals checks the
        // class.
        return "Loading";
    }
}
