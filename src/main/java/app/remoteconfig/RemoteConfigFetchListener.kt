/*
 * Runs when a Remote Config fetch completes. On success it re-reads every previously stored key
 * from the config and writes the fetched value into the repository's preferences. If the task
 * failed, nothing is written. The type of the stored value picks the typed getter. When the remote
 * value can't be read as that type, the old value is kept and a warning is logged.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.remoteconfig.RemoteConfigRepository.Companion.storeValue
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// === app/remoteconfig/RemoteConfigFetchListener.kt ===
class RemoteConfigFetchListener(
    private val previousEntries: Map<String, Any>,
    private val repository: RemoteConfigRepository,
    private val config: RemoteConfig,
) : OnCompleteListener<Boolean> {

    @Suppress("TooGenericExceptionCaught")
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            previousEntries.forEach { (key, value) ->
                val remoteValue = config.getValue(key)
                var new: Any
                try {
                    // The local value's type decides the conversion. For example, a stored Double
                    // is read with asDouble, and anything that is not a Long, Double or Boolean is
                    // read as a string.
                    new = when (value) {
                        is Long -> remoteValue.asLong()
                        is Double -> remoteValue.asDouble()
                        is Boolean -> remoteValue.asBoolean()
                        else -> remoteValue.asString()
                    }
                } catch (e: IllegalArgumentException) {
                    new = value
                    repository.logger.warn(
                        "remote \"$key\" has a different type than the local. ignoring it and using previous known value."
                    )
                }
                // A Double falls into storeValue's else branch and is stored as text, which
                // resolveValue later parses back.
                repository.preferences.storeValue(key, new)
            }
        }
    }

}
