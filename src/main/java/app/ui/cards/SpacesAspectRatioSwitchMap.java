/*
 * Maps SpacesCardAspectRatio ordinals to case numbers, 1 for one-by-one and 2 for sixteen-by-nine,
 * and leaves 0 for any other constant.
 */
package app.ui.cards;

import br.com.pelsavio.components.card.SpacesCardAspectRatio;

public abstract class SpacesAspectRatioSwitchMap {
    public static final int[] $SwitchMap$br$com$pelsavio$components$card$SpacesCardAspectRatio;

    static {
        // A constant missing at run time is skipped through the caught NoSuchFieldError, so class
        // setup still succeeds.
        int[] is = new int[SpacesCardAspectRatio.values().length];
        try {
            is[SpacesCardAspectRatio.ONE_BY_ONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SpacesCardAspectRatio.SIXTEEN_BY_NINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$card$SpacesCardAspectRatio = is;
    }
}
