/*
 * Immutable screen action carrying one integer count, with equality and hash based on that count
 * alone. Two events with the same count are therefore interchangeable as set or map keys.
 * Integer.hashCode returns the value itself, so count 4 hashes to 4.
 */
package app.alerts;

public final class SeatsCountQuantitySelectorValueChanged implements ScreenAction {

    public final int count;

    public SeatsCountQuantitySelectorValueChanged(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SeatsCountQuantitySelectorValueChanged)) return false;
        SeatsCountQuantitySelectorValueChanged other = (SeatsCountQuantitySelectorValueChanged) obj;
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return "SeatsCountQuantitySelectorValueChanged(count=" + count + ")";
    }

    // The count under the name the table list's view model reads it by.
    public int getSeatsCount() {
        return count;
    }
}
