package app.ui.cards;

import app.analytics2.KoinModuleLambda;
import app.di.definitions3.DefinitionDispatcher;
import app.startup.StartupInitializer;

/**
 * Shared preset horizontal cards built once at class load. Lookups return these same instances.
 */
public abstract class HorizontalCardStyles {

    public static final ProductCard2 product = new ProductCard2(new HorizontalCardIconButton(new KoinModuleLambda(22)));

    public static final ProductBagCard productBag = new ProductBagCard(new HorizontalCardIconButton(new KoinModuleLambda(23)), new HorizontalCardPrice(), new HorizontalCardQuantitySelector(new DefinitionDispatcher(20)));

    /**
     * Both dated presets capture the time at class load, not per lookup.
     */
    public static final ProductWithoutIconButtonCard productWithoutIconButton = new ProductWithoutIconButtonCard(new HorizontalCardDate(System.currentTimeMillis()));

    public static final ProductWithButtonCard productWithButton = new ProductWithButtonCard(new HorizontalCardDate(System.currentTimeMillis()), new HorizontalCardButton(new StartupInitializer(8)));

    /**
     * Valid codes are 0 to 3: product, product bag, without icon button, and with button. Any
     * other code throws.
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
        throw new IllegalArgumentException("HorizontalCardType is limited to Product, ProductBag, ProductWithoutIconButton or ProductWithButton");
    }
}
