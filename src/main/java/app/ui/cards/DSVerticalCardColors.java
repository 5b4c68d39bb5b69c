package app.ui.cards;

/**
 * Immutable value holding three int colors for a vertical card; equality, hash and text form are
 * all derived from the three fields in declaration order.
 */
public final class DSVerticalCardColors {
    public final int mainTextColor;
    public final int lighterTextColor;
    public final int placeholderBackgroundColor;


    public DSVerticalCardColors(int mainTextColor, int lighterTextColor, int placeholderBackgroundColor) {
        this.mainTextColor = mainTextColor;
        this.lighterTextColor = lighterTextColor;
        this.placeholderBackgroundColor = placeholderBackgroundColor;
    }

    /**
     * Compares field by field and stops at the first mismatch; any object that is not a
     * DSVerticalCardColors, including null, is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DSVerticalCardColors)) {
            return false;
        } else {
            DSVerticalCardColors checkNum = (DSVerticalCardColors)other;
            if (this.mainTextColor != checkNum.mainTextColor) {
                return false;
            } else if (this.lighterTextColor != checkNum.lighterTextColor) {
                return false;
            } else {
                return this.placeholderBackgroundColor == checkNum.placeholderBackgroundColor;
            }
        }
    }

    @Override
    public final int hashCode() {
        int mainHash = Integer.hashCode(this.mainTextColor);
        int lighterHash = Integer.hashCode(this.lighterTextColor);
        // Uses the usual multiply-by-31 fold: with fields 1, 2 and 3 the result is (1*31+2)*31+3 =
        // 1026. Int overflow wraps silently, and equal objects still get equal hashes.
        int partial = (mainHash * 31 + lighterHash) * 31;
        int placeholderHash = Integer.hashCode(this.placeholderBackgroundColor);
        return partial + placeholderHash;
    }


    @Override
    public final String toString() {
        // Produces, for example, DSVerticalCardColors(mainTextColor=1, lighterTextColor=2,
        // placeholderBackgroundColor=3), with each color printed as a decimal int.
        String result = (new StringBuilder()).append("DSVerticalCardColors(mainTextColor=").append(this.mainTextColor).append(", lighterTextColor=").append(this.lighterTextColor).append(", placeholderBackgroundColor=").append(this.placeholderBackgroundColor).append(')').toString();
        return result;
    }
}
