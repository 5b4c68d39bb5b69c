/*
 * Turns a successful result into a follow-up Task.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface SuccessContinuation {
    Task then(Object obj);
}
