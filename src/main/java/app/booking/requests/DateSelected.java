/*
 * Immutable seats event that carries one selected date-time as a long and compares by that value.
 */
package app.booking.requests;

public final class DateSelected implements SeatsEvent {

    public final long dateTime;

    public DateSelected(long dateTime) {
        this.dateTime = dateTime;
    }


    /**
     * Equality depends only on dateTime, and instanceof rejects null and other event types,
     * including CalendarDateSelected.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof DateSelected)) return false;

        DateSelected that = (DateSelected) o;

        return dateTime == that.dateTime;
    }

    @Override
    public int hashCode() {
        int result;
        // The hash matches equals: equal dateTime values give the same Long.hashCode.
        result = Long.hashCode(dateTime);
        return result;
    }

    @Override
    public String toString() {
        return "CalendarDateSelected(dateTime=" + dateTime + ")";
    }
}
