/*
 * Immutable value holding six int colors for a calendar: the calendar and header backgrounds, the
 * header text, and content text in its normal, selected and disabled states. Equality, hash and
 * string form all cover the six fields in declaration order.
 */
package calendar;

public final class CalendarColors
{
    public final int calendarBackground;
    public final int headerBackground;
    public final int headerText;
    public final int contentText;
    public final int contentSelectedText;
    public final int contentDisabledText;

    public CalendarColors(int calendarBackground, int headerBackground, int headerText, int contentText, int contentSelectedText, int contentDisabledText)
    {
        this.calendarBackground = calendarBackground;
        this.headerBackground = headerBackground;
        this.headerText = headerText;
        this.contentText = contentText;
        this.contentSelectedText = contentSelectedText;
        this.contentDisabledText = contentDisabledText;
    }

    @Override
    public boolean equals(Object o)
    {
        // The same reference skips the field comparisons and returns true.
        if (this != o)
        {
            // Null and objects of other types fail the instanceof test and are unequal.
            if (!(o instanceof CalendarColors)) return false;
            CalendarColors that = (CalendarColors) o;
            if (this.calendarBackground != that.calendarBackground) return false;
            if (this.headerBackground != that.headerBackground) return false;
            if (this.headerText != that.headerText) return false;
            if (this.contentText != that.contentText) return false;
            if (this.contentSelectedText != that.contentSelectedText) return false;
            if (this.contentDisabledText != that.contentDisabledText) return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Order matters: swapping the values of headerText and contentText changes the result,
        // since earlier fields are multiplied by higher powers of 31.
        int result = Integer.hashCode(calendarBackground);
        result = 31 * result + Integer.hashCode(headerBackground);
        result = 31 * result + Integer.hashCode(headerText);
        result = 31 * result + Integer.hashCode(contentText);
        result = 31 * result + Integer.hashCode(contentSelectedText);
        result = 31 * result + Integer.hashCode(contentDisabledText);
        return result;
    }

    @Override
    public String toString()
    {
        // Every field is printed under its own name, in the same order the constructor takes them.
        return "CalendarColors(" +
                "calendarBackground=" + calendarBackground + ", " +
                "headerBackground=" + headerBackground + ", " +
                "headerText=" + headerText + ", " +
                "contentText=" + contentText + ", " +
                "contentSelectedText=" + contentSelectedText + ", " +
                "contentDisabledText=" + contentDisabledText +
                ")";
    }
}
