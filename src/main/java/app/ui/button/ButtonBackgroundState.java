/*
 * Immutable value holding three ints for the enabled, pressed and disabled button states.
 * Equality, hash and text are all derived from the three fields.
 */
package app.ui.button;

public final class ButtonBackgroundState {
    public final int enabled, pressed, disabled;

    public ButtonBackgroundState(int enabled, int pressed, int disabled) {
        this.enabled = enabled;
        this.pressed = pressed;
        this.disabled = disabled;
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ButtonBackgroundState && enabled == ((ButtonBackgroundState) obj).enabled && pressed == ((ButtonBackgroundState) obj).pressed && disabled == ((ButtonBackgroundState) obj).disabled;
    }

    public final int hashCode() {
        // For example, enabled 1, pressed 2 and disabled 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(disabled) + (Integer.hashCode(enabled) * 31 + Integer.hashCode(pressed)) * 31;
    }

    public final String toString() {
        // The text prefix is BackgroundButtonDrawable, not the class name.
        StringBuilder b = new StringBuilder("BackgroundButtonDrawable(enabled=");
        b.append(enabled);
        b.append(", pressed=");
        b.append(pressed);
        b.append(", disabled=");
        b.append(disabled);
        b.append(')');
        return b.toString();
    }
}
