/*
 * Maps enum ordinals to fixed case numbers, so that switches over HorizontalCardButtonType and
 * ThemeColor depend on constant names rather than on enum order.
 */
package app.ui.cards;

import br.com.pelsavio.components.card.HorizontalCardButtonType;
import br.com.pelsavio.components.common.ThemeColor;

public abstract class CardSwitchMaps {
    public static final int[] $SwitchMap$br$com$pelsavio$components$card$HorizontalCardButtonType;
    public static final int[] $SwitchMap$br$com$pelsavio$components$common$ThemeColor;

    static {
        // Each slot starts at 0, so a constant that is not listed maps to 0 and reaches a switch's
        // default branch. Example: PRIMARY's ordinal slot gets 1.
        int[] is = new int[HorizontalCardButtonType.values().length];
        try {
            // NoSuchFieldError is caught so that a constant missing at run time leaves its slot at
            // 0 and class setup still succeeds.
            is[HorizontalCardButtonType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HorizontalCardButtonType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[HorizontalCardButtonType.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$card$HorizontalCardButtonType = is;
        int[] is1 = new int[ThemeColor.values().length];
        try {
            is1[ThemeColor.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ThemeColor.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$common$ThemeColor = is1;
    }
}
