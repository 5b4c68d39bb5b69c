/*
 * Builds four sample horizontal cards at class load and returns one for each type code from 0 to
 * 3.
 */
package app.ui.cards;

import br.com.pelsavio.components.R;

import kotlin.Unit;

public abstract class HorizontalCardStyles {

    public static final ProductCard2 product = new ProductCard2("", new HorizontalCardIconButton(R.drawable.ic_heart, R.drawable.ic_heart_filled, "Favorite", false, selected -> Unit.INSTANCE), "Brand", "Title", "Info 1", "Info 2");

    /**
     * The bag sample's quantity selector gets three nulls and a callback that takes minimum and
     * maximum and does nothing.
     */
    public static final ProductBagCard productBag = new ProductBagCard("", new HorizontalCardIconButton(R.drawable.ic_heart, R.drawable.ic_heart_filled, "Favorite", false, selected -> Unit.INSTANCE), "Brand", "Title", "Info 1", "Info 2", new HorizontalCardPrice(), new HorizontalCardQuantitySelector(null, null, null, (minimum, maximum) -> Unit.INSTANCE));

    /**
     * The date is read from the clock once, when the class loads, so it stays the same for the
     * rest of the process.
     */
    public static final ProductWithoutIconButtonCard productWithoutIconButton = new ProductWithoutIconButtonCard("", "Title", new HorizontalCardDate(System.currentTimeMillis(), null), "Info 1", "Info 2");

    public static final ProductWithButtonCard productWithButton = new ProductWithButtonCard("", "Brand", "Title", new HorizontalCardDate(System.currentTimeMillis(), null), "Info 1", new HorizontalCardButton(2131231165, "Button", () -> Unit.INSTANCE));

    /**
     * Codes map 0 to product, 1 to product bag, 2 to without icon button and 3 to with button. The
     * same instance is returned to every caller.
     */
    public static CardBase getHorizontalCardStyle(int i) {
        if (i == 0) {
            return product;
        }
        if (i == 1) {
            return productBag;
        }
        if (i == 2) {
            return productWithoutIconButton;
        }
        if (i == 3) {
            return productWithButton;
        }
        // Any code outside 0 to 3, including negatives, throws IllegalArgumentException.
        throw new IllegalArgumentException("HorizontalCardType is limited to Product, ProductBag, ProductWithoutIconButton or ProductWithButton");
    }
}
