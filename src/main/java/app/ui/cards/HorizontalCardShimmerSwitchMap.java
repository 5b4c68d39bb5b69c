/*
 * Maps each HorizontalCardShimmer ordinal to case number 1 to 4, so that switches on the enum
 * depend on constant names rather than positions.
 */
package app.ui.cards;

import br.com.pelsavio.components.card.HorizontalCardShimmer;

public abstract class HorizontalCardShimmerSwitchMap {
    public static final int[] $SwitchMap$br$com$pelsavio$components$card$HorizontalCardShimmer;

    static {
        // Slots start at 0, which reaches a switch's default branch; a caught NoSuchFieldError
        // leaves a missing constant's slot at 0 and class setup still succeeds.
        int[] is = new int[HorizontalCardShimmer.values().length];
        try {
            is[HorizontalCardShimmer.PRODUCT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HorizontalCardShimmer.PRODUCT_BAG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[HorizontalCardShimmer.PRODUCT_WITHOUT_ICON_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[HorizontalCardShimmer.PRODUCT_WITH_BUTTON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$card$HorizontalCardShimmer = is;
    }
}
