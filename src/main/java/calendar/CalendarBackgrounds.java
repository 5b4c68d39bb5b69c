/*
 * Immutable value holding six int backgrounds for calendar day cells: the default, today, a single
 * selected day, and the start, middle and end of a range. equals compares all six fields, hashCode
 * folds them in declaration order, and toString lists them.
 */
package calendar;

public final class CalendarBackgrounds
{
    public final int defaultBackground;
    public final int today;
    public final int singleSelected;
    public final int rangeStart;
    public final int rangePath;
    public final int rangeEnd;

    public CalendarBackgrounds(int defaultBackground, int today, int singleSelected, int rangeStart, int rangePath, int rangeEnd)
    {
        this.defaultBackground = defaultBackground;
        this.today = today;
        this.singleSelected = singleSelected;
        this.rangeStart = rangeStart;
        this.rangePath = rangePath;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public boolean equals(Object o)
    {
        // The same reference skips every field check and falls through to true.
        if (this != o)
        {
            // Null and objects of other types fail this check.
            if (!(o instanceof CalendarBackgrounds)) return false;
            CalendarBackgrounds that = (CalendarBackgrounds) o;
            if (this.defaultBackground != that.defaultBackground) return false;
            if (this.today != that.today) return false;
            if (this.singleSelected != that.singleSelected) return false;
            if (this.rangeStart != that.rangeStart) return false;
            if (this.rangePath != that.rangePath) return false;
            if (this.rangeEnd != that.rangeEnd) return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies by 31 and adds the next field, so with all six fields set to 1 the
        // result runs 1, 32, 993, 30784, 954305, 29583456.
        int result = Integer.hashCode(defaultBackground);
        result = 31 * result + Integer.hashCode(today);
        result = 31 * result + Integer.hashCode(singleSelected);
        result = 31 * result + Integer.hashCode(rangeStart);
        result = 31 * result + Integer.hashCode(rangePath);
        result = 31 * result + Integer.hashCode(rangeEnd);
        return result;
    }

    @Override
    public String toString()
    {
        // The first field is printed under the label "default" rather than its field name.
        return "CalendarBackgrounds(" +
                "default=" + defaultBackground + ", " +
                "today=" + today + ", " +
                "singleSelected=" + singleSelected + ", " +
                "rangeStart=" + rangeStart + ", " +
                "rangePath=" + rangePath + ", " +
                "rangeEnd=" + rangeEnd +
                ")";
    }
}
