/*
 * Immutable value holding three ints for the enabled, pressed and disabled button states.
 * Equality, hash and text are all derived from the three fields.
 */
package app.ui.button;

public final class ButtonForegroundState {
    public final int enabled, pressed, disabled;

    public ButtonForegroundState(int enabled, int pressed, int disabled) {
        this.enabled = enabled;
        this.pressed = pressed;
        this.disabled = disabled;
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ButtonForegroundState && enabled == ((ButtonForegroundState) obj).enabled && pressed == ((ButtonForegroundState) obj).pressed && disabled == ((ButtonForegroundState) obj).disabled;
    }

    public final int hashCode() {
        // For example, enabled 2, pressed 0 and disabled 1 give (2 * 31 + 0) * 31 + 1 = 1923.
        return Integer.hashCode(disabled) + (Integer.hashCode(enabled) * 31 + Integer.hashCode(pressed)) * 31;
    }

    public final String toString() {
        // The text prefix is ForegroundButtonColor, not the class name.
        StringBuilder b = new StringBuilder("ForegroundButtonColor(enabled=");
        b.append(enabled);
        b.append(", pressed=");
        b.append(pressed);
        b.append(", disabled=");
        b.append(disabled);
        b.append(')');
        return b.toString();
    }
}
