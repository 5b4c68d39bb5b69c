/*
 * Lookup tables from enum ordinal to case number for switches over LoadingSpinnerSize and
 * ThemeColor: LARGE, MEDIUM and SMALL map to 1, 2 and 3, and LIGHT and DARK to 1 and 2. Any other
 * constant keeps the default 0.
 */
package ui.switchmap;

import br.com.pelsavio.components.common.ThemeColor;
import br.com.pelsavio.components.loadingspinner.LoadingSpinnerSize;

public abstract class SpinnerSwitchMaps {
    public static final int[] $SwitchMap$br$com$pelsavio$components$loadingspinner$LoadingSpinnerSize;
    public static final int[] $SwitchMap$br$com$pelsavio$components$common$ThemeColor;

    static {
        // Sized by values().length so every ordinal of the enum indexes in range.
        int[] sizes = new int[LoadingSpinnerSize.values().length];
        // Each store has its own try, so a constant missing at runtime leaves only its slot at 0
        // and the rest still fill.
        try {
            sizes[LoadingSpinnerSize.LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[LoadingSpinnerSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[LoadingSpinnerSize.SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$loadingspinner$LoadingSpinnerSize = sizes;
        int[] colors = new int[ThemeColor.values().length];
        try {
            colors[ThemeColor.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colors[ThemeColor.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$common$ThemeColor = colors;
    }
}
