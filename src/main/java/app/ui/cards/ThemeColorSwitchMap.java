/*
 * Maps ThemeColor ordinals to case numbers, LIGHT to 1 and DARK to 2, with 0 for any other; it
 * builds the same table as the ThemeColor map in CardSwitchMaps.
 */
package app.ui.cards;

import br.com.pelsavio.components.common.ThemeColor;

public abstract class ThemeColorSwitchMap {
    public static final int[] $SwitchMap$br$com$pelsavio$components$common$ThemeColor;

    static {
        int[] is = new int[ThemeColor.values().length];
        try {
            is[ThemeColor.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemeColor.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$common$ThemeColor = is;
    }
}
