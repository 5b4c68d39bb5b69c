/*
 * IconButtonState variant carrying two icon ints, one for the plain look and one for the selected
 * look; equality requires both to match.
 */
package app.iconbutton;

public final class Selectable extends IconButtonState {
        public final int icon;
        public final int iconSelected;

        public Selectable(int icon, int iconSelected) {
            this.icon = icon;
            this.iconSelected = iconSelected;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Selectable)) return false;
            Selectable other = (Selectable) obj;
            if (icon != other.icon) return false;
            return iconSelected == other.iconSelected;
        }

        @Override
        public final int hashCode() {
            // Combines both icons with multiplier 31: (4, 5) gives 4 * 31 + 5 = 129, while the
            // swapped pair (5, 4) gives 159.
            int result = Integer.hashCode(icon);
            result = 31 * result + Integer.hashCode(iconSelected);
            return result;
        }

        @Override
        public final String toString() {
            return "Selectable(icon=" + icon + ", iconSelected=" + iconSelected + ")";
        }
    }
