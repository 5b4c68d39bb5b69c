/*
 * Attribute arrays of one entry each; primaryAttrs and secondaryAttrs hold the same value.
 */
package app.navigation2;

public abstract class ThemeAttrs {
    public static final int[] primaryAttrs =
            new int[]{16842755};
    public static final int[] secondaryAttrs =
            new int[]{16842755};
    public static final int[] tertiaryAttrs =
            new int[]{2130968956};
}
