/*
 * Button style preset whose shared instance sets only a background resource.
 */
package app.booking.requests;

import app.errors.states.BelveVioInteract;

public final class BackButtonConfig extends ButtonConfig {
    /**
     * Label and action are both null, which the boxed Integer label parameter allows.
     */
    public static final BackButtonConfig INSTANCE =
            new BackButtonConfig(2131952598, null, null);

    public BackButtonConfig(
            int backgroundResource,
            Integer labelResource,
            BelveVioInteract action
    ) {
        super(backgroundResource, labelResource, action);
    }
}
