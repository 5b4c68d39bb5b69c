/*
 * Shared static executors: a main-thread one used for task callbacks, and a background one built
 * from a_2 with argument 4.
 */
package app.tasks;

public abstract class TaskExecutors {
    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public static final androidx.camera.core.impl.utils.executor.a_2 backgroundExecutor = new androidx.camera.core.impl.utils.executor.a_2(4);
}
