/*
 * Singleton for a failed price validation. Any InvalidState is equal to it, and its hash is
 * constant, so it is safe as a map key.
 */
package app.screenstate;

public final class InvalidState implements PriceValidationState {
    public static final InvalidState instance = new InvalidState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InvalidState;
    }

    @Override
    public final int hashCode() {
        return 2024659342;
    }

    @Override
    public final String toString() {
        return "Invalid";
    }
}
