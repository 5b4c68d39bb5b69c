/*
 * Holds three arrays of attribute resource ids, and the id 2130969500 appears in each of them.
 */
package app.state;

public abstract class AttributeIds {
    public static final int[] baseAttrs = {2130969500};
    public static final int[] extendedAttrs = {2130969500, 2130969624};
    public static final int[] fullAttrs = {2130969138, 2130969139, 2130969500};
}
