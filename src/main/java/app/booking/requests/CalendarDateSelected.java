/*
 * Immutable calendar event that carries one selected date-time as a long.
 */
package app.booking.requests;

public final class CalendarDateSelected implements CalendarEvent {

    public final long dateTime;

    public CalendarDateSelected(long dateTime) {

        this.dateTime = dateTime;
    }


    /**
     * Two events are equal when their date-time values match, so equal events also hash alike.
     */
    @Override
    public boolean equals(Object o) {
        // The instanceof check below also rejects null before the cast.
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof CalendarDateSelected)) return false;

        CalendarDateSelected that = (CalendarDateSelected) o;

        return dateTime == that.dateTime;
    }

    @Override
    public int hashCode() {
        int result;
        // Long.hashCode folds the high and low 32 bits, so a value such as 5 hashes to 5.
        result = Long.hashCode(dateTime);
        return result;
    }

    @Override
    public String toString() {
        return "CalendarDateSelected(dateTime=" + dateTime + ")";
    }


}
