/*
 * Immutable calendar event that carries a new seat count, with equality and hashing based on that
 * count alone.
 */
package app.booking.requests;

public final class SeatsCountQuantityChanged implements CalendarEvent {
    public final int newValue;

    public SeatsCountQuantityChanged(int newValue){
        this.newValue = newValue;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof SeatsCountQuantityChanged)) return false;

        // The cast is safe because the instanceof check above has already passed.
        SeatsCountQuantityChanged that = (SeatsCountQuantityChanged) o;

        // This type matches only its own class, so it never equals a SeatsCountChanged with the
        // same value.
        return newValue == that.newValue;
    }

    @Override
    public int hashCode() {
        int result;
        // The hash is the count itself, so 2 gives 2.
        result = Integer.hashCode(newValue);
        return result;
    }

    @Override
    public String toString() {
        return "SeatsCountQuantitySelectorValueChanged(newValue=" + newValue + ")";
    }


}
