/*
 * Stateless seats event that uses one shared instance but still defines value equality.
 */
package app.booking.requests;

public final class FilterButtonClicked implements SeatsEvent {
    public static final FilterButtonClicked INSTANCE = new FilterButtonClicked();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof FilterButtonClicked)) return false;

        // The class has no fields, so any two instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // The constant hash gives every instance the same value, as equals needs.
        result = 1158099879;
        return result;
    }

    @Override
    public String toString() {
        return "FilterButtonClicked";
    }
}
