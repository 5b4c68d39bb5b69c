/*
 * Ready-made ToastStyle for a short toast, exposed as SHORT_PRESET.
 */
package app.toast;


import androidx.annotation.Nullable;

import app.navigation.actions.ToastStyle;

import app.errors.states.BelveVioInteract;

import br.com.pelsavio.components.toastalert.ToastAlertDuration;

import toastalert.ToastAlertType;

public final class ToastPresetShort extends ToastStyle {
    /**
     * Supplies only a message resource and DEFAULT_TYPE; icon and style are null and the duration
     * is SHORT.
     */
    public static final ToastPresetShort SHORT_PRESET =
            new ToastPresetShort(
                    2131952651,
                    ToastAlertType.DEFAULT_TYPE,
                    null,
                    null,
                    ToastAlertDuration.SHORT);

    /**
     * Forwards all five arguments to ToastStyle as given, with no checks.
     */
    public ToastPresetShort(int msgRes,
                            ToastAlertType type, @Nullable Integer icon, @Nullable BelveVioInteract style, ToastAlertDuration duration) {
        super(msgRes, type, icon, style, duration);
    }
}
