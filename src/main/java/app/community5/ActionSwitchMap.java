/*
 * Maps Action ordinals to case numbers 1, 2 and 3 for SAVE_FOR_LATER, VIEW_USER_DETAILS and
 * VIEW_CONTENT_DETAILS; slots not listed stay 0.
 */
package app.community5;

import br.com.pelsavio.ui.community.communityContents.adapter.Action;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$br$com$pelsavio$ui$community$communityContents$adapter$Action;

    static {
        int[] values = new int[Action.values().length];
        // Each mapping has its own try, so one constant's NoSuchFieldError does not stop the
        // others from being set.
        try {
            values[Action.SAVE_FOR_LATER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[Action.VIEW_USER_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[Action.VIEW_CONTENT_DETAILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$ui$community$communityContents$adapter$Action = values;
    }
}
