/*
 * A single-element array of attribute ids, kept as a shared static constant.
 */
package app.navigation.dynamic;

public abstract class StyleAttrs {
    public static final int[] attrs = {2130969500};
}
