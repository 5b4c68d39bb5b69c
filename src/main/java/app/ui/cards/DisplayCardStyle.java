/*
 * The abstract content of a display card; Inside and OutsideCardModel implement it, and
 * DisplayCardStyles returns it.
 */
package app.ui.cards;

import br.com.pelsavio.components.card.DisplayCardAspectRatio;

public abstract class DisplayCardStyle {
    public abstract DisplayCardAspectRatio getAspectRatio();

    public abstract DisplayCardButton getButton();

    public abstract String getCategory();

    public abstract String getDescription();

    /**
     * getIcon returns the chips value, and getImage returns the icon button.
     */
    public abstract DisplayCardChips getIcon();

    public abstract DisplayCardIconButton getImage();

    public abstract String getSubtitle();

    public abstract String getTitle();
}
