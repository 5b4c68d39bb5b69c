/*
 * Implements StateSource by wrapping a ComponentState; the only constructor leaves delegate null.
 */
package app.state;

import provider.StateSource;

public final class DelegatingState implements StateSource {
    public final ComponentState component;
    public final StateSource delegate;

    public DelegatingState(ComponentState componentState) {
        this.component = componentState;
        this.delegate = null;
    }
}
