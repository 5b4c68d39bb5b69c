/*
 * Holds a card's data in public final fields that only the constructor sets, with plain getters
 * for most of them; subclasses supply the heading, subheading and footer text.
 */
package app.ui.cards;

public abstract class CardBase {

    public final HorizontalCardIconButton parent;
    public final String title;
    public final String subtitle;
    public final HorizontalCardDate action;
    public final String description;
    public final HorizontalCardPrice badge;
    public final HorizontalCardQuantitySelector style;

    public final HorizontalCardButtonWithType icon;

    /**
     * Bits 1, 8, 0x10 and 0x40 are never tested, so setting them has no effect; for example, a
     * mask of 0x22 sets parent and action to null and keeps the other arguments.
     */
    public CardBase(
            HorizontalCardIconButton parent,
            String title,
            HorizontalCardDate action,
            String description,
            HorizontalCardPrice badge,
            HorizontalCardQuantitySelector style,
            int defaultsMask
    ) {
        // Each set bit in defaultsMask leaves the matching argument at its null default
        this.parent = (defaultsMask & 2) != 0 ? null : parent;
        this.title = (defaultsMask & 4) != 0 ? null : title;
        // Neither subtitle nor icon has a constructor parameter, so both are always null here, and
        // getIcon returns null for any instance built this way.
        this.subtitle = null;
        this.action = (defaultsMask & 0x20) != 0 ? null : action;
        this.description = (defaultsMask & 0x80) != 0 ? null : description;
        this.badge = (defaultsMask & 0x100) != 0 ? null : badge;
        this.style = (defaultsMask & 0x200) != 0 ? null : style;
        this.icon = null;
    }

    public abstract String getHeading();

    public abstract String getSubheading();

    public String getTitle() {
        return title;
    }

    public HorizontalCardDate getAction() {
        return action;
    }

    public HorizontalCardIconButton getParent() {
        return parent;
    }

    public String getDescription() {
        return description;
    }

    public HorizontalCardPrice getBadge() {
        return badge;
    }

    public HorizontalCardQuantitySelector getStyle() {
        return style;
    }

    public abstract String getFooter();

    public HorizontalCardButtonWithType getIcon() {
        return icon;
    }

}
