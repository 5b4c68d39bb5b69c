/*
 * Holds mutable per-component state: an eagerly created T_2, two flags, a mode and a
 * SessionStateHandler listener.
 */
package app.state;

import androidx.lifecycle.T_2;
import session.SessionStateHandler;

public final class ComponentState {
    public final T_2 lifecycle = new T_2();
    public boolean isActive;
    public SessionStateHandler listener;
    public int mode;
    public boolean isEnabled;
}
