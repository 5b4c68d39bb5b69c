/*
 * Groups fixed int id arrays under five public static fields in an abstract class that holds no
 * instance state.
 */
package app.ui.attrs;

public abstract class AttrIds {
    /**
     * Within each array the values are in ascending order. 16842960 appears both here and in
     * attrsCard.
     */
    public static final int[] attrsCommon = {
            16842960,
            2130968965,
            2130969028,
            2130969040,
            2130969272,
            2130969605,
            2130969606,
            2130969607,
            2130969608,
            2130969609,
            2130969649
    };

    public static final int[] attrsInput = {
            16842755,
            16843245,
            2130968644,
            2130969558
    };

    public static final int[] attrsTheme = {
            16844014,
            2130968579,
            2130969486,
            2130969998
    };

    /**
     * Holds a single value, unlike the other arrays.
     */
    public static final int[] attrsBadge = {
            2130969757
    };

    public static final int[] attrsCard = {
            16842753,
            16842960,
            2130969657
    };
}
