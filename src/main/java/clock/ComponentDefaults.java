/*
 * Holds one shared BottomSheetFactory and one CompatHelper, each created once when the class
 * initializes.
 */
package clock;

import app.compat.CompatHelper;

import ui.BottomSheetFactory;

public abstract class ComponentDefaults {
    public static final BottomSheetFactory BOTTOM_SHEET_FACTORY = new BottomSheetFactory();
    public static final CompatHelper COMPAT_HELPER = new CompatHelper();
}
