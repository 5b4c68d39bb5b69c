/*
 * Both arrays are built once in the static initializer. Each is sized to its enum's constant count
 * and filled so that the ordinal index gives a case number from 1 upward. Any constant that is not
 * listed keeps 0.
 */
package app.ordertracking.model;

import br.com.pelsavio.components.common.ThemeColor;
import br.com.pelsavio.components.ordertracking.OrderTrackStepType;

// Ordinal-to-case lookup tables for switch statements over these enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$br$com$pelsavio$components$ordertracking$OrderTrackStepType;
    public static final int[] $SwitchMap$br$com$pelsavio$components$common$ThemeColor;

    static {
        int[] themeColors = new int[ThemeColor.values().length];
        try {
            themeColors[ThemeColor.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Example: if DARK has ordinal 1, then themeColors[1] becomes 2.
            themeColors[ThemeColor.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$br$com$pelsavio$components$common$ThemeColor = themeColors;
        int[] stepTypes = new int[OrderTrackStepType.values().length];
        try {
            stepTypes[OrderTrackStepType.PREVIOUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stepTypes[OrderTrackStepType.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stepTypes[OrderTrackStepType.CURRENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            stepTypes[OrderTrackStepType.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$br$com$pelsavio$components$ordertracking$OrderTrackStepType = stepTypes;
    }
}
