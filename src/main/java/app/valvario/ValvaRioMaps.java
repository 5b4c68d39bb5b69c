/*
 * Fills two lookup tables once, when the class loads, so that switches over ThemeColor and
 * QuantitySelectorHoldingAction can branch on a fixed case number instead of an ordinal. Each
 * table has one slot per enum constant, and any slot left unmapped holds 0.
 */
package app.valvario;

import br.com.pelsavio.components.common.ThemeColor;
import br.com.pelsavio.components.quantityselector.QuantitySelectorHoldingAction;

/**
 * Ordinal lookup tables used by switches over component enums.
 */
public abstract class ValvaRioMaps {

    public static final int[] $SwitchMap$br$com$pelsavio$components$common$ThemeColor;

    public static final int[] $SwitchMap$br$com$pelsavio$components$quantityselector$QuantitySelectorHoldingAction;

    static {
        int[] themeColorMap = new int[ThemeColor.values().length];
        // Each assignment sits in its own try block, so a constant missing at run time leaves only
        // its own slot at 0. For example, LIGHT maps to 1 and DARK maps to 2.
        try {
            themeColorMap[ThemeColor.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeColorMap[ThemeColor.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$common$ThemeColor = themeColorMap;

        int[] holdingActionMap = new int[QuantitySelectorHoldingAction.values().length];
        try {
            holdingActionMap[QuantitySelectorHoldingAction.DECREMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            holdingActionMap[QuantitySelectorHoldingAction.INCREMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$quantityselector$QuantitySelectorHoldingAction = holdingActionMap;
    }

}
