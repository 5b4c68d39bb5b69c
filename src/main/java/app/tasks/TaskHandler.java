package app.tasks;

/**
 * Receives a task. Implementations decide, by kind, what to post.
 */
public interface TaskHandler {
    void handle(Task task);
}
