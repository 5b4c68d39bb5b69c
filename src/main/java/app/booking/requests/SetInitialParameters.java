/*
 * Immutable calendar event that carries a starting seat count and a date-time, and compares by
 * both fields.
 */
package app.booking.requests;

public final class SetInitialParameters implements CalendarEvent {

    public final long dateTime;

    public final int seatsCount;

    /**
     * The seat count comes first in the arguments, although the date-time field is declared first.
     */
    public SetInitialParameters(int seatsCount, long dateTime) {
        this.dateTime = dateTime;
        this.seatsCount = seatsCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof SetInitialParameters)) return false;

        SetInitialParameters that = (SetInitialParameters) o;

        // The date-time is checked first, and the seat counts are compared only when the
        // date-times are equal.
        if (dateTime != that.dateTime) return false;

        return seatsCount == that.seatsCount;
    }

    @Override
    public int hashCode() {
        int result;
        // The date-time hash is multiplied by 31 and the seat count is added: dateTime 1 and
        // seatsCount 2 give 1*31 + 2 = 33.
        result = (Long.hashCode(dateTime)* 31) + (Integer.hashCode(seatsCount));
        return result;
    }

    @Override
    public String toString() {
        return "SetInitialParameters(dateTime=" + dateTime + ", seatsCount=" + seatsCount + ")";
    }

}
