/*
 * Immutable value holding three ints, one for each button state (enabled, pressed, disabled). Two
 * instances are equal exactly when all three match, and hashCode and toString cover the same three
 * fields.
 */
package app.iconbutton;

public final class BackgroundIconButtonDrawable {
        public final int enabled;
        public final int pressed;
        public final int disabled;

        public BackgroundIconButtonDrawable(int enabled, int pressed, int disabled) {
            this.enabled = enabled;
            this.pressed = pressed;
            this.disabled = disabled;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof BackgroundIconButtonDrawable)) return false;
            BackgroundIconButtonDrawable other = (BackgroundIconButtonDrawable) obj;
            if (enabled != other.enabled) return false;
            if (pressed != other.pressed) return false;
            return disabled == other.disabled;
        }

        @Override
        public final int hashCode() {
            // Fields fold in declaration order with multiplier 31: (1, 2, 3) gives 1 * 31 + 2 =
            // 33, then 33 * 31 + 3 = 1026.
            int result = Integer.hashCode(enabled);
            result = 31 * result + Integer.hashCode(pressed);
            result = 31 * result + Integer.hashCode(disabled);
            return result;
        }

        @Override
        public final String toString() {
            return "BackgroundIconButtonDrawable(enabled=" + enabled + ", pressed=" + pressed + ", disabled=" + disabled + ")";
        }
    }
