/*
 * Callback handed the Task once it finishes, whatever the outcome.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener {
    void onComplete(Task task);
}
