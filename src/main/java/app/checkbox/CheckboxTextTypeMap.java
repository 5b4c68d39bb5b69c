/*
 * Maps CheckboxTextType ordinals to switch case numbers: TITLE to 1, TEXT to 2, and any other slot
 * stays 0.
 */
package app.checkbox;

import br.com.pelsavio.components.checkbox.CheckboxTextType;

public abstract class CheckboxTextTypeMap {
    public static final int[] $SwitchMap$br$com$pelsavio$components$checkbox$CheckboxTextType;

    static {
        int[] values = new int[CheckboxTextType.values().length];
        // If a constant is missing at run time, this line throws NoSuchFieldError and leaves only
        // that slot at 0.
        try {
            values[CheckboxTextType.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[CheckboxTextType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$components$checkbox$CheckboxTextType = values;
    }
}
