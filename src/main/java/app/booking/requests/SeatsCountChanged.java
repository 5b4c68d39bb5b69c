/*
 * Immutable seats event that carries the new seat count and compares by that value.
 */
package app.booking.requests;

public final class SeatsCountChanged implements SeatsEvent {
    public final int newValue;

    public SeatsCountChanged(int newValue){
        this.newValue = newValue;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof SeatsCountChanged)) return false;

        SeatsCountChanged that = (SeatsCountChanged) o;

       // Only newValue is compared, so two events with the same count are interchangeable, for
       // example as map keys.
       return newValue == that.newValue;
    }

    @Override
    public int hashCode() {
        int result;
        // Integer.hashCode returns the value itself, so a count of 3 hashes to 3.
        result = Integer.hashCode(newValue);
        return result;
    }

    @Override
    public String toString() {
        return "SeatsCountQuantitySelectorValueChanged(newValue=" + newValue + ")";
    }


}
