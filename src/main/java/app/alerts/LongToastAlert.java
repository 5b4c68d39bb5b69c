/*
 * Toast style that forwards every argument to ToastStyle. DEFAULT pairs a fixed message id with a
 * RetryAction type, has no secondary action id or secondary action, and uses the LONG duration.
 */
package app.alerts;

import app.errors.states.BelveVioInteract;
import app.navigation.actions.ToastStyle;

import br.com.pelsavio.components.toastalert.ToastAlertDuration;

import toastalert.RetryAction;
import toastalert.ToastAlertType;

public final class LongToastAlert extends ToastStyle {

    public static final LongToastAlert DEFAULT = new LongToastAlert(2131952601, new RetryAction(), null, null, ToastAlertDuration.LONG);

    public LongToastAlert(int messageRes, ToastAlertType config, Integer secondaryActionResId, BelveVioInteract secondaryAction, ToastAlertDuration duration) {
        super(messageRes, config, secondaryActionResId, secondaryAction, duration);
    }
}
