/*
 * Immutable value holding four int colours for a slider, with equality, hash and text built from
 * them. The inactive track colour is a constant rather than a field, so no two instances differ in
 * it.
 */
package app.slider;

public final class SliderColors {

    public final int trackActive;

    public SliderColors(int trackActive, int thumb, int thumbRipple, int text) {
        this.trackActive = trackActive;
        this.thumb = thumb;
        this.thumbRipple = thumbRipple;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof SliderColors)) {
            SliderColors other = (SliderColors) obj;
            // Equality checks only the four stored fields, matching the fields that vary in
            // hashCode, so equal objects always hash alike.
            return this.trackActive == other.trackActive && this.thumb == other.thumb && this.thumbRipple == other.thumbRipple && this.text == other.text;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 2131099743 is the inactive track colour resource, the same for every instance.
        int result = (Integer.hashCode(this.trackActive) * 31 + Integer.hashCode(2131099743)) * 31;
        // Each step multiplies by 31, so field order matters. Swapping the thumb and thumbRipple
        // values generally changes the hash even though the set of numbers is the same.
        result = (result + Integer.hashCode(this.thumb)) * 31;
        result = (result + Integer.hashCode(this.thumbRipple)) * 31;
        return Integer.hashCode(this.text) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SliderColors(trackActive=");
        builder.append(this.trackActive);
        // The constant is printed under trackInactive, so the text lists five colours although
        // only four are stored.
        builder.append(", trackInactive=");
        builder.append(2131099743);
        builder.append(", thumb=");
        builder.append(this.thumb);
        builder.append(", thumbRipple=");
        builder.append(this.thumbRipple);
        builder.append(", text=");
        return builder.append(text).append(")").toString();
    }

    public final int thumb;

    public final int thumbRipple;

    public final int text;
}
