/*
 * Button style preset whose shared instance sets both a background and a label resource and uses
 * CloseDialog as its action.
 */
package app.booking.requests;

import app.errors.states.BelveVioInteract;

public final class ApplyButtonConfig extends ButtonConfig {
    /**
     * The label is non-null here, unlike the back and cancel presets, and the action is the shared
     * CloseDialog instance.
     */
    public static final ApplyButtonConfig INSTANCE =
            new ApplyButtonConfig(
                    2131952559,
                    2131952501,
                    CloseDialog.INSTANCE
            );

    public ApplyButtonConfig(
            int backgroundResource,
            Integer labelResource,
            BelveVioInteract action
    ) {
        super(backgroundResource, labelResource, action);
    }
}
