package app.slider;

/**
 * Immutable start and end pair for a range slider. The constructor accepts any floats and does not
 * check that start is at most end, nor does it reject NaN.
 */
public final class SliderRangeValues {

    public final float start;

    public final float end;

    public SliderRangeValues(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof SliderRangeValues)) {
            SliderRangeValues other = (SliderRangeValues) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode.
            return Float.compare(this.start, other.start) == 0 && Float.compare(this.end, other.end) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {

        // The order of the two values matters. For example, (1f, 2f) and (2f, 1f) usually hash
        // differently.
        return Float.hashCode(this.end) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SliderRangeValues(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(")");
        return builder.toString();
    }
}
