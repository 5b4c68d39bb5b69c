/*
 * An immutable triple of horizontal card colors, with value equality, a field-based hash and a
 * string form.
 */
package app.ui.cards;

public final class HorizontalCardColors {
    public final int mainTextColor;
    public final int lighterTextColor;
    public final int placeholderBackgroundColor;

    public HorizontalCardColors(int mainTextColor, int lighterTextColor, int placeholderBackgroundColor) {
        this.mainTextColor = mainTextColor;
        this.lighterTextColor = lighterTextColor;
        this.placeholderBackgroundColor = placeholderBackgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCardColors)) {
            return false;
        }
        HorizontalCardColors horizontalCardColors = (HorizontalCardColors) obj;
        int i = horizontalCardColors.mainTextColor;
        // All three ints must match; the main color is read into a local first but compared the
        // same way as the others.
        return this.mainTextColor == i && this.lighterTextColor == horizontalCardColors.lighterTextColor && this.placeholderBackgroundColor == horizontalCardColors.placeholderBackgroundColor;
    }

    @Override
    public final int hashCode() {
        // Computes ((main*31)+lighter)*31+placeholder in wrapping int arithmetic. Example: 1, 2
        // and 3 give (31+2)*31+3 = 1026.
        return Integer.hashCode(this.placeholderBackgroundColor) + (Integer.hashCode(this.mainTextColor) * 31 + Integer.hashCode(this.lighterTextColor)) * 31;
    }

    @Override
    public final String toString() {
        // The output starts with DSHorizontalCardColors, not with this class's own name.
        StringBuilder sb = new StringBuilder("DSHorizontalCardColors(mainTextColor=");
        sb.append(this.mainTextColor);
        sb.append(", lighterTextColor=");
        sb.append(this.lighterTextColor);
        sb.append(", placeholderBackgroundColor=");
        return sb.append(this.placeholderBackgroundColor).append(")").toString();
    }
}
