// Stands in for CameraX's serial executor under its obfuscated name a_2 (app.util2's getSerialExecutor caches one in e):
// runs the tasks handed to it one at a time, in order, on CameraX's IO pool.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public static volatile a_2 e;

    private final Executor serial = CameraXExecutors.newSequentialExecutor(CameraXExecutors.ioExecutor());

    /** kind 0 is the serial executor the app asks for; app/tasks' TaskExecutors also makes a kind 4, which nothing runs work on. */
    public a_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        serial.execute(command);
    }
}
