package app.booking.requests;

/**
 * Holds the same values as FilterState but is a BannerEvent, so equals never matches a
 * FilterState.
 */
public final class FilterSnapshot implements BannerEvent {


    public final long dateTime;
    public final int seatsCount;


    public FilterSnapshot(int seatsCount, long dateTime){
        this.dateTime = dateTime;
        this.seatsCount = seatsCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof FilterSnapshot )) return false;

        FilterSnapshot that = (FilterSnapshot ) o;

        if (dateTime != that.dateTime) return false;

        return seatsCount == that.seatsCount;
    }

    @Override
    public int hashCode() {
        int result;
        // For example, dateTime 0 and seatsCount 3 give 0*31 + 3 = 3.
        result = (Long.hashCode(dateTime)* 31) + (Integer.hashCode(seatsCount));
        return result;
    }

    @Override
    public String toString() {
        return "Filter(date=" + dateTime + ", seatsCount=" + seatsCount + ")";
    }

    // The filter under the names the release dialog reads it by.
    public int getGuests() {
        return seatsCount;
    }

    public long getDateTimeMillis() {
        return dateTime;
    }
}
