/*
 * Holds a fixed array of seven attribute ids; anything that reads it by index depends on this
 * order.
 */
package resources.attrs;

public abstract class AttrIds {

    public static final int[] attributeIds = {2130968749, 2130968753, 2130968757, 2130969619, 2130969620, 2130970017, 2130970018};
}
