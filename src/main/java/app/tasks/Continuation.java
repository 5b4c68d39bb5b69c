/*
 * Maps a finished Task to a result value and may throw.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface Continuation {
    Object then(Task task) throws Exception;
}
