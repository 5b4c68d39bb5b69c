/*
 * Button style preset whose shared instance sets a background resource, a label resource and the
 * GenericErrorBannerButtonClicked action.
 */
package app.booking.requests;

import app.errors.states.BelveVioInteract;

public final class DoneButtonConfig extends ButtonConfig {
    /**
     * The action is a seats event, while the apply preset uses a calendar event, since both are
     * BelveVioInteract types.
     */
    public static final DoneButtonConfig INSTANCE = new DoneButtonConfig(
            2131952585,
            2131952597,
            GenericErrorBannerButtonClicked.INSTANCE
    );

    public DoneButtonConfig(
            int backgroundResource,
            Integer labelResource,
            BelveVioInteract action
    ) {
        super(backgroundResource, labelResource, action);
    }
}
