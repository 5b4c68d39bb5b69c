/*
 * Builds two int arrays indexed by enum ordinal that map VerticalCardButtonType and ThemeColor
 * constants to case numbers starting at 1. Both arrays are filled once, in the static initializer.
 */
package app.ui.cards;

import br.com.pelsavio.components.card.VerticalCardButtonType;
import br.com.pelsavio.components.common.ThemeColor;

/**
 * Ordinal lookup tables used by switches over VerticalCardButtonType and ThemeColor.
 */
public abstract class ColorSwitchMaps {
    public static final int[] $SwitchMap$br$com$pelsavio$components$card$VerticalCardButtonType;
    public static final int[] $SwitchMap$br$com$pelsavio$components$common$ThemeColor;

    static {
        // The array is sized from values() so every ordinal has a slot; any constant not listed
        // below keeps 0, which matches no case.
        int[] buttonTypes = new int[VerticalCardButtonType.values().length];
        try {
            // If a constant is absent from the enum at run time, the NoSuchFieldError is swallowed
            // and its slot stays 0, so the remaining mappings still load.
            buttonTypes[VerticalCardButtonType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[VerticalCardButtonType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[VerticalCardButtonType.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$card$VerticalCardButtonType = buttonTypes;
        int[] themeColors = new int[ThemeColor.values().length];
        try {
            themeColors[ThemeColor.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeColors[ThemeColor.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$common$ThemeColor = themeColors;
    }
}
