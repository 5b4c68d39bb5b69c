/*
 * Adapts the platform MeasurementManager to MeasurementService's suspend functions. Status, source
 * and trigger calls suspend the coroutine and pass the manager a DirectExecutor and a
 * MeasurementCallback that holds the continuation. Deletion and web registration calls never reach
 * the manager; inside their suspension blocks they call the fallback helpers instead.
 */
package credentials

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.codec.MeasurementService
import callbacks.MeasurementCallback
import executors.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementManagerClient(context: Context) : MeasurementService() {

    /**
     * The manager is looked up once at construction, and the context itself is not stored.
     */
    private val manager: MeasurementManager = context
        .getSystemService(MeasurementManager::class.java)

    /**
     * Returns the Int status that the manager delivers through the callback wrapping this
     * continuation.
     */
    override suspend fun getApiStatus(): Int = suspendCancellableCoroutine { continuation ->
        manager.getMeasurementApiStatus(DirectExecutor(7), MeasurementCallback(continuation))
    }

    override suspend fun registerSource(sourceUri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Unit>(fun (continuation) {
            // inputEvent may be null, and it is passed to the manager unchanged.
            manager.registerSource(sourceUri, inputEvent, DirectExecutor(4), MeasurementCallback(continuation))

        })
    }

    override suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Unit>(fun (continuation) {
            manager.registerTrigger(trigger, DirectExecutor(8), MeasurementCallback(continuation))
        })
    }

    override suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            deleteRegistrationsUnavailable()
        }
    }

    override suspend fun registerWebSource(request: ParcelListHelper) {
        suspendCancellableCoroutine<Unit> {
            newDeletionRequestBuilder()
        }
    }

    override suspend fun registerWebTrigger(request: AuthClient) {
        suspendCancellableCoroutine<Unit> {
            registerWebTriggerUnavailable()
        }
    }
}
