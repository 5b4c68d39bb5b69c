/*
 * An immutable pair of card color ints, with value equality, hash and string form built from both
 * fields.
 */
package app.ui.cards;

public final class DisplayCardColors {
    public final int outsideTextColor;
    public final int placeholderBackgroundColor;

    public DisplayCardColors(int outsideTextColor, int placeholderBackgroundColor) {
        this.outsideTextColor = outsideTextColor;
        this.placeholderBackgroundColor = placeholderBackgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCardColors)) {
            return false;
        }
        DisplayCardColors displayCardColors = (DisplayCardColors) obj;
        return this.outsideTextColor == displayCardColors.outsideTextColor && this.placeholderBackgroundColor == displayCardColors.placeholderBackgroundColor;
    }

    // The inside text color is a fixed color resource
    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over three values with the constant 2131099741 first, in
        // wrapping int arithmetic. Example: outside 1 and placeholder 2 give (2131099741*31 +
        // 1)*31 + 2.
        return Integer.hashCode(this.placeholderBackgroundColor) + (Integer.hashCode(2131099741) * 31 + Integer.hashCode(this.outsideTextColor)) * 31;
    }

    @Override
    public final String toString() {
        // The prefix and the inside color value are literal text, not read from fields, so
        // changing the constant in hashCode does not change this output.
        StringBuilder sb = new StringBuilder("DSDisplayCardColors(insideTextColor=2131099741, outsideTextColor=");
        sb.append(this.outsideTextColor);
        sb.append(", placeholderBackgroundColor=");
        return sb.append(this.placeholderBackgroundColor).append(")").toString();
    }
}
