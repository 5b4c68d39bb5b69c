/*
 * Button style preset whose shared instance sets only a background resource.
 */
package app.booking.requests;

import app.errors.states.BelveVioInteract;

public final class CancelButtonConfig extends ButtonConfig {

    /**
     * As with the back preset, the label and the action are left null.
     */
    public static final CancelButtonConfig INSTANCE =
            new CancelButtonConfig(2131952499, null, null);

    public CancelButtonConfig(
            int backgroundResource,
            Integer labelResource,
            BelveVioInteract action
    ) {
        super(backgroundResource, labelResource, action);
    }
}
