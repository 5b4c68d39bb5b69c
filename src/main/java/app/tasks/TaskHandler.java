/*
 * Receives a Task; both dispatchers implement it to inspect the task and post work.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskHandler {
    void handle(Task task);
}
