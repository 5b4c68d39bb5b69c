/*
 * Singleton submit state; equals matches any SuccessSubmitState by class, the constant hash keeps
 * hashCode consistent with that, and toString gives Success.
 */
package br.com.pelsavio.account.ui.personaldetails;

public final class SuccessSubmitState implements SubmitState {
    public static final SuccessSubmitState INSTANCE = new SuccessSubmitState();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof SuccessSubmitState;
    }

    @Override
    public final int hashCode() {
        return 1860705901;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
