/*
 * Ready-made ToastStyle for a long toast, exposed as the LONG_PRESET constant.
 */
package app.toast;


import androidx.annotation.Nullable;

import app.navigation.actions.ToastStyle;

import app.errors.states.BelveVioInteract;

import br.com.pelsavio.components.toastalert.ToastAlertDuration;

import toastalert.ToastAlertType;

public final class ToastPresetLong extends ToastStyle {
    /**
     * Combines a message resource, DEFAULT_TYPE, an icon resource, ToastTheme.STYLE_THREE and LONG
     * duration.
     */
    public static final ToastPresetLong LONG_PRESET =
            new ToastPresetLong(
                    2131952643,
                    ToastAlertType.DEFAULT_TYPE,
                    2131952998,
                    ToastTheme.STYLE_THREE,
                    ToastAlertDuration.LONG
            );

    /**
     * Passes every argument to ToastStyle unchanged; icon and style may be null.
     */
    public ToastPresetLong(int msgRes, ToastAlertType type, @Nullable Integer icon, @Nullable BelveVioInteract style, ToastAlertDuration duration) {
        super(msgRes, type, icon, style, duration);
    }
}
