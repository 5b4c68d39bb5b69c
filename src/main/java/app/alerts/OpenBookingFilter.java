/*
 * Immutable table event holding a seat count and a date-time value, with equality over both
 * fields. The hash is 31 * Long.hashCode(dateTime) + seatsCount, so seats 3 with dateTime 1 gives
 * 31 * 1 + 3 = 34. The constructor takes the seats first, unlike toString.
 */
package app.alerts;

public final class OpenBookingFilter extends TableEvent {

    public final long dateTime;

    public final int seatsCount;

    public OpenBookingFilter(int seatsCount, long dateTime) {
        this.dateTime = dateTime;
        this.seatsCount = seatsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OpenBookingFilter other)) return false;
        if (this.dateTime != other.dateTime) return false;
        if (this.seatsCount != other.seatsCount) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(dateTime);
        result = 31 * result + Integer.hashCode(seatsCount);
        return result;
    }

    @Override
    public final String toString() {
        return "OpenBookingFilter(dateTime=" + dateTime + ", seatsCount=" + seatsCount + ")";
    }
}
