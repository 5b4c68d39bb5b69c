// Stands in for CameraX's sequential executor under its obfuscated name g_2 (app.util2's getSequentialExecutor caches
// one in e): runs the tasks handed to it one after another, in order, on CameraX's high-priority pool.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class g_2 implements Executor {
    public static volatile g_2 e;

    private final Executor sequential = CameraXExecutors.newSequentialExecutor(CameraXExecutors.highPriorityExecutor());

    @Override
    public void execute(Runnable command) {
        sequential.execute(command);
    }
}
