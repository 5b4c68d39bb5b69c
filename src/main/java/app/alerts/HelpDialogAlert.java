/*
 * Alert subclass that only forwards its constructor. DEFAULT builds one from a fixed
 * SimplifiedState whose callback returns Unit, fixed numeric ids, ApplyFiltersEvent.INSTANCE as
 * the action and duration 0.
 */
package app.alerts;

import kotlin.Unit;
import app.dialog.SimplifiedState;

public final class HelpDialogAlert extends BaseAlert {
    public static final HelpDialogAlert DEFAULT = new HelpDialogAlert(new SimplifiedState("", true, "", "", 2131231243, () -> Unit.INSTANCE), 2131951984, 2131951983, 2131951982, ApplyFiltersEvent.INSTANCE, 0);

    public HelpDialogAlert(SimplifiedState config, int messageRes, int titleRes, Integer secondaryActionResId, ApplyFiltersEvent action, int durationMillis) {
        super(config, messageRes, titleRes, secondaryActionResId, action, durationMillis);
    }
}
