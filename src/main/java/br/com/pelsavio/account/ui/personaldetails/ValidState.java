/*
 * Singleton ValidationState; any ValidState equals INSTANCE because equals checks only the class,
 * and the fixed hash agrees with that; it prints as Valid.
 */
package br.com.pelsavio.account.ui.personaldetails;

public final class ValidState implements ValidationState {
    public static final ValidState INSTANCE = new ValidState();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ValidState;
    }

    @Override
    public final int hashCode() {
        return -1759339446;
    }

    @Override
    public final String toString() {
        return "Valid";
    }
}
