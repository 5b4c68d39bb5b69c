/*
 * Immutable value holding six int colors: the previous, current, next and error step colors, plus
 * title and description colors. equals compares all six fields. hashCode folds them in declaration
 * order with multiplier 31, and toString lists them by name.
 */
package app.ordertracking.model;

public final class OrderTrackingColors {
    public final int currentColor;
    public final int descriptionColor;
    public final int errorColor;
    public final int nextColor;
    public final int previousColor;
    public final int titleColor;

    /**
     * The parameter order is previous, current, next, error, title, description, which differs
     * from the field declaration order. Callers must pass values in that order.
     */
    public OrderTrackingColors(int previousColor, int currentColor, int nextColor, int errorColor, int titleColor, int descriptionColor) {
        this.previousColor = previousColor;
        this.currentColor = currentColor;
        this.nextColor = nextColor;
        this.errorColor = errorColor;
        this.titleColor = titleColor;
        this.descriptionColor = descriptionColor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null, and since the class is final it accepts only this exact type.
        if (!(obj instanceof OrderTrackingColors)) {
            return false;
        }
        OrderTrackingColors orderTrackingColors = (OrderTrackingColors) obj;
        return this.previousColor == orderTrackingColors.previousColor && this.currentColor == orderTrackingColors.currentColor && this.nextColor == orderTrackingColors.nextColor && this.errorColor == orderTrackingColors.errorColor && this.titleColor == orderTrackingColors.titleColor && this.descriptionColor == orderTrackingColors.descriptionColor;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode returns the value itself. Example: with all six fields 1, the steps
        // give 32, 993, 30784, 954305 and 29583456. Sums wrap on int overflow.
        return ((((Integer.hashCode(this.previousColor) * 31 + Integer.hashCode(this.currentColor)) * 31 + Integer.hashCode(this.nextColor)) * 31 + Integer.hashCode(this.errorColor)) * 31 + Integer.hashCode(this.titleColor)) * 31 + Integer.hashCode(this.descriptionColor);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("OrderTrackingColors(previousColor=");
        builder.append(this.previousColor);
        builder.append(", currentColor=");
        builder.append(this.currentColor);
        builder.append(", nextColor=");
        builder.append(this.nextColor);
        builder.append(", errorColor=");
        builder.append(this.errorColor);
        builder.append(", titleColor=");
        builder.append(this.titleColor);
        builder.append(", descriptionColor=");
        // Colors print as decimal ints, not hex.
        return builder.append(this.descriptionColor).append(")").toString();
    }
}
