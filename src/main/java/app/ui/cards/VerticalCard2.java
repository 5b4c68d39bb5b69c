/*
 * The base class for vertical card samples. It stores title, subtitle, a date, a badge and a
 * price, and leaves caption and link null. The description, button label and aspect ratio are left
 * to subclasses.
 */
package app.ui.cards;

public abstract class VerticalCard2 {
    public final String title;
    public final String subtitle;
    public final VerticalCardDate image;
    public final String badge;
    public final String caption;
    public final VerticalCardPrice tag;
    public final VerticalCardButtonWithType link;

    public abstract AspectRatioProvider getAspectRatio();

    // Bits set in mask make the matching argument fall back to null
    public VerticalCard2(String title, String subtitle, VerticalCardDate image, String badge, VerticalCardPrice tag, int mask) {
        // The bits used are 16 title, 64 subtitle, 128 image, 256 badge and 1024 tag. Example:
        // mask 80, which is 16+64, nulls title and subtitle and keeps the rest.
        title = (mask & 16) != 0 ? null : title;
        subtitle = (mask & 64) != 0 ? null : subtitle;
        image = (mask & 128) != 0 ? null : image;
        badge = (mask & 256) != 0 ? null : badge;
        tag = (mask & 1024) != 0 ? null : tag;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.badge = badge;
        // Caption and link have no constructor input, so every instance holds null for both, and
        // getLink returns null.
        this.caption = null;
        this.tag = tag;
        this.link = null;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public VerticalCardDate getImage() {
        return this.image;
    }

    public abstract String getDescription();

    public String getBadge() {
        return this.badge;
    }

    public VerticalCardPrice getTag() {
        return this.tag;
    }

    public abstract String getButtonLabel();

    public VerticalCardButtonWithType getLink() {
        return this.link;
    }
}
