/*
 * Immutable value holding four long counts (seconds, minutes, hours, days), whose equality, hash
 * and text are all built from every field.
 */
package time.diff;

public final class TimeDiff {

    public final long diffInSeconds;

    public final long diffInMinutes;

    public final long diffInHours;

    public final long diffInDays;

    /**
     * Stores the counts exactly as given; nothing checks that they agree with one another or that
     * they are non-negative.
     */
    public TimeDiff(long diffInSeconds, long diffInMinutes, long diffInHours, long diffInDays) {

        this.diffInSeconds = diffInSeconds;

        this.diffInMinutes = diffInMinutes;

        this.diffInHours = diffInHours;

        this.diffInDays = diffInDays;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof TimeDiff)) {
            return false;
        } else {
            TimeDiff otherDiff = (TimeDiff)other;
            // Equal only when all four counts match, so TimeDiff(60, 1, 0, 0) and TimeDiff(60, 0,
            // 0, 0) differ.
            return this.diffInSeconds == otherDiff.diffInSeconds && this.diffInMinutes == otherDiff.diffInMinutes && this.diffInHours == otherDiff.diffInHours && this.diffInDays == otherDiff.diffInDays;
        }

    }

    @Override
    public final int hashCode() {
        // Chains the four Long hashes with multiply-by-31 in field order, so objects equal under
        // equals always get equal hashes.
        int result = Long.hashCode(this.diffInSeconds);
        result = result * 31 + Long.hashCode(this.diffInMinutes);
        result = result * 31 + Long.hashCode(this.diffInHours);
        return result * 31 + Long.hashCode(this.diffInDays);
    }

    @Override
    public final String toString() {
        return "TimeDiff(diffInSeconds=" + this.diffInSeconds + ", diffInMinutes=" + this.diffInMinutes + ", diffInHours=" + this.diffInHours + ", diffInDays=" + this.diffInDays + ")";
    }

}
