// Stands in for CameraX's IO executor under its obfuscated name f_2 (app.util2's getIoExecutor caches one in e):
// hands every task on to CameraXExecutors.ioExecutor().
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class f_2 implements Executor {
    public static volatile f_2 e;

    @Override
    public void execute(Runnable command) {
        CameraXExecutors.ioExecutor().execute(command);
    }
}
