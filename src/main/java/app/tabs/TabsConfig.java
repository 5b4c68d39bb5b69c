/*
 * Configuration for the tabs error view that passes an error view type, text resources, an action
 * and a margin to TabsBase.
 */
package app.tabs;

import app.dialog.SimplifiedState;
import app.dialog.ErrorViewType;
import app.errors.states.BelveVioInteract;
import app.navigation.actions.TabsBase;
import kotlin.Unit;

public final class TabsConfig extends TabsBase {
    /**
     * The shared default uses a SimplifiedState whose callback only returns Unit, sets all three
     * text resources, uses NoSelection as its action and has a margin of 8 dp.
     */
    public static final TabsConfig DEFAULT =
            new TabsConfig(
                    new SimplifiedState("", true, "", "", 2131231243, () -> Unit.INSTANCE),
                    2131951984,
                    2131951983,
                    2131951982,
                    NoSelection.INSTANCE,
                    8
            );


    /**
     * The button text resource is a boxed Integer and so may be null, unlike the title and
     * message. All six values are passed to TabsBase in the order received.
     */
    public TabsConfig(
            ErrorViewType errorViewType,
            int titleResource,
            int messageResource,
            Integer buttonTextResource,
            BelveVioInteract action,
            int viewMarginInDp
    ) {
        super(
                errorViewType,
                titleResource,
                messageResource,
                buttonTextResource,
                action,
                viewMarginInDp
        );
    }
}
