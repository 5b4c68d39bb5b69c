package app.tasks;

import android.os.Looper;

import app.handler.LooperHandler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final LooperHandler handler = new LooperHandler(Looper.getMainLooper(), 2);

    @Override
    public final void execute(Runnable runnable) {
        // Every runnable goes to a handler bound to the main looper, so the work runs on the main
        // thread.
        handler.post(runnable);
    }
}
