/*
 * Abstract base for the button presets that passes an optional label resource and an action
 * unchanged to ResourceStyle.
 */
package app.booking.requests;

import app.errors.states.BelveVioInteract;
import viewconfig.ResourceStyle;

public abstract class ButtonConfig extends ResourceStyle {
    public ButtonConfig(
            int backgroundResource,
            Integer labelResource,
            BelveVioInteract action
    ) {
        super(backgroundResource, labelResource, action);

    }
}
