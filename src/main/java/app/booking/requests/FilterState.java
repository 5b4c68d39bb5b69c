/*
 * Immutable banner action that holds a seat count and a date, and compares and hashes by both
 * fields.
 */
package app.booking.requests;

public final class FilterState implements BannerAction {

    public final long date;
    public final int seatsCount;


    /**
     * The constructor takes the seat count first and then the date, which is the reverse of the
     * field order.
     */
    public FilterState(int seatsCount, long date){
        this.date = date;
        this.seatsCount = seatsCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof FilterState)) return false;

        FilterState that = (FilterState) o;

        // A different date fails at once, so the seat counts are compared only when the dates
        // match.
        if (date != that.date) return false;

        return seatsCount == that.seatsCount;
    }

    @Override
    public int hashCode() {
        int result;
        // This is the 31-multiplier combination: date 2 and seatsCount 4 give 2*31 + 4 = 66.
        result = (Long.hashCode(date)* 31) + (Integer.hashCode(seatsCount));
        return result;
    }

    @Override
    public String toString() {
        return "Filter(date=" + date + ", seatsCount=" + seatsCount + ")";
    }
}
