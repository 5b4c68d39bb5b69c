/*
 * Immutable triple of ints for the enabled, pressed and disabled button states, shaped like
 * BackgroundIconButtonDrawable. Equality and hashing compare all three values, so equal triples
 * hash alike.
 */
package app.iconbutton;

public final class ForegroundIconButtonColor {
        public final int enabled;
        public final int pressed;
        public final int disabled;

        public ForegroundIconButtonColor(int enabled, int pressed, int disabled) {
            this.enabled = enabled;
            this.pressed = pressed;
            this.disabled = disabled;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ForegroundIconButtonColor)) return false;
            ForegroundIconButtonColor other = (ForegroundIconButtonColor) obj;
            if (enabled != other.enabled) return false;
            if (pressed != other.pressed) return false;
            return disabled == other.disabled;
        }

        @Override
        public final int hashCode() {
            // Same 31-based fold: (0, 1, 0) gives 0 * 31 + 1 = 1, then 1 * 31 + 0 = 31. Order
            // matters, so (1, 0, 0) yields 961 instead.
            int result = Integer.hashCode(enabled);
            result = 31 * result + Integer.hashCode(pressed);
            result = 31 * result + Integer.hashCode(disabled);
            return result;
        }

        @Override
        public final String toString() {
            return "ForegroundIconButtonColor(enabled=" + enabled + ", pressed=" + pressed + ", disabled=" + disabled + ")";
        }
    }
