/*
 * Alert subclass that only forwards its constructor. DEFAULT uses a fixed SimplifiedState and
 * fixed ids, with no secondary action id, a null action and duration 8.
 */
package app.alerts;

import kotlin.Unit;
import app.dialog.SimplifiedState;

public final class SuccessAlert extends BaseAlert {

    public static final SuccessAlert DEFAULT = new SuccessAlert(new SimplifiedState("", true, "", "", 2131231243, () -> Unit.INSTANCE), 2131952600, 2131952599, null, null, 8);

    public SuccessAlert(SimplifiedState config, int messageRes, int titleRes, Integer secondaryActionResId, ApplyFiltersEvent action, int durationMillis) {
        super(config, messageRes, titleRes, secondaryActionResId, action, durationMillis);
    }
}
