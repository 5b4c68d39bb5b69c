/*
 * Lifecycle owner that also provides an AndroidX SavedStateRegistry for saving and restoring
 * state.
 */
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {
    public abstract SavedStateRegistry getSavedStateRegistry();
}
