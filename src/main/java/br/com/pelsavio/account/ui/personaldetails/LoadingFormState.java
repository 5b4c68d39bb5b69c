/*
 * Singleton form state whose equality depends on class alone, so any LoadingFormState equals
 * INSTANCE; toString yields Loading.
 */
package br.com.pelsavio.account.ui.personaldetails;

public final class LoadingFormState implements FormState {
    public static final LoadingFormState INSTANCE = new LoadingFormState();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof LoadingFormState;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with the class-based equals.
        return 2540521;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
