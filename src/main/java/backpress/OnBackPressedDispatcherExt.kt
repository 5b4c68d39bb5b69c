package backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/**
 * Registers [onBackPressed] for back presses while [owner] is at least started; it is given the
 * callback it runs in.
 */
fun OnBackPressedDispatcher.addBackPressedCallback(
    owner: LifecycleOwner,
    onBackPressed: (OnBackPressedCallback) -> Any?
): OnBackPressedCallback = addCallback(owner) { onBackPressed(this) }
