/*
 * Table event whose destinationId is always R.id.nav_loading. Because that field never varies, any
 * two instances are equal and share one hash code, and toString shows that same id.
 */
package app.alerts;

import br.com.pelsavio.R;

public final class NavigateEvent extends TableEvent {

    public final int destinationId = R.id.nav_loading;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigateEvent)) return false;
        NavigateEvent other = (NavigateEvent) obj;
        return destinationId == other.destinationId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(destinationId);
    }

    @Override
    public final String toString() {
        return "Navigate(destinationId=" + destinationId + ")";
    }
}
