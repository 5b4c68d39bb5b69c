package app.screenstate;

/**
 * Singleton for a passed price validation. Any ValidState compares equal and shares one constant
 * hash, paired with InvalidState.
 */
public final class ValidState implements PriceValidationState {
    public static final ValidState instance = new ValidState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ValidState;
    }

    @Override
    public final int hashCode() {
        return -348294829;
    }

    @Override
    public final String toString() {
        return "Valid";
    }
}
