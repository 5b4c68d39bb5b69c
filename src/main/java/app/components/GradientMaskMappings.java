/*
 * Builds two int tables once, when the class is loaded, that map each gradient direction and
 * gradient type constant to a small case number.
 */
package app.components;

import br.com.pelsavio.components.gradientmask.GradientDirection;
import br.com.pelsavio.components.gradientmask.GradientType;

// Ordinal-to-case tables used by switches over the gradient enums.
abstract public class GradientMaskMappings {
    public static final int[] $SwitchMap$br$com$pelsavio$components$gradientmask$GradientDirection;
    public static final int[] $SwitchMap$br$com$pelsavio$components$gradientmask$GradientType;

    static {
        // Each table is sized by the enum's value count and indexed by ordinal, and any slot that
        // is not filled stays 0.
        int[] directionMap = new int[GradientDirection.values().length];
        // Each assignment has its own try, so a constant that is missing at run time throws
        // NoSuchFieldError, which is ignored; that slot stays 0 while the other slots are still
        // filled.
        try {
            directionMap[GradientDirection.TOP_TO_BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[GradientDirection.BOTTOM_TO_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$gradientmask$GradientDirection = directionMap;
        // Type cases are numbered in declaration order here: GRADIENT_15 is 1, GRADIENT_75 is 2
        // and GRADIENT_100 is 3.
        int[] typeMap = new int[GradientType.values().length];
        try {
            typeMap[GradientType.GRADIENT_15.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[GradientType.GRADIENT_75.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[GradientType.GRADIENT_100.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$gradientmask$GradientType = typeMap;
    }
}
