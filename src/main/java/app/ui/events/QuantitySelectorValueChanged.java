/*
 * BaseEvent that carries one int, the new selector value. Two events are equal exactly when their
 * values match.
 */
package app.ui.events;

import app.codec.BaseEvent;

public final class QuantitySelectorValueChanged extends BaseEvent {
    public final int newValue;

    public QuantitySelectorValueChanged(int newValue) {
        this.newValue = newValue;
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof QuantitySelectorValueChanged && newValue == ((QuantitySelectorValueChanged) obj).newValue;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a newValue of 4 hashes to 4.
        return Integer.hashCode(newValue);
    }

    public final String toString() {
        StringBuilder b = new StringBuilder("QuantitySelectorValueChanged(newValue=");
        b.append(newValue);
        b.append(')');
        return b.toString();
    }
}
