/*
 * Immutable screen action holding a seat count and a date value, with equality over both fields.
 * The hash is 31 * Long.hashCode(dateLong) + seatsCount, so seats 2 with date 0 hashes to 2. The
 * constructor takes the seats first, while toString lists the date first.
 */
package app.alerts;

public final class FilterButtonClicked implements ScreenAction {

    public final long dateLong;

    public final int seatsCount;

    public FilterButtonClicked(int seatsCount, long dateLong) {
        this.dateLong = dateLong;
        this.seatsCount = seatsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FilterButtonClicked other)) return false;
        if (this.dateLong != other.dateLong) return false;
        if (this.seatsCount != other.seatsCount) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(dateLong);
        result = 31 * result + Integer.hashCode(seatsCount);
        return result;
    }

    @Override
    public final String toString() {
        return "FilterButtonClicked(dateLong=" + dateLong + ", seatsCount=" + seatsCount + ")";
    }

    // The filter under the names the table list's view model reads it by.
    public long getDateTime() {
        return dateLong;
    }
}
