/*
 * IconButtonState variant carrying one icon int. Instances are equal when their icons match, and
 * the hash is the icon value itself, so Normal(5) hashes to 5.
 */
package app.iconbutton;

public final class Normal extends IconButtonState {
        public final int icon;

        public Normal(int icon) {
            this.icon = icon;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Normal)) return false;
            Normal other = (Normal) obj;
            return icon == other.icon;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(icon);
        }

        @Override
        public final String toString() {
            return "Normal(icon=" + icon + ")";
        }
    }
