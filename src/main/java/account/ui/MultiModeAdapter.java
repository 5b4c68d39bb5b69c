/*
 * Adapts one target object to two unrelated interfaces. As a Task completion listener, it either
 * releases a CountDownLatch or resumes a Kotlin coroutine continuation, chosen by kind. As a
 * CameraX plane proxy, it forwards buffer and stride queries to an Image.Plane. Every method casts
 * target without checking, so callers must pair the target type with the calls they make.
 */
package account.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

public class MultiModeAdapter implements ImageProxy.PlaneProxy, OnCompleteListener {
    /**
     * Kind 0 makes onComplete treat target as a CountDownLatch and any other value as a
     * CancellableContinuation; the plane getters ignore kind.
     */
    public int kind;
    public final Object target;

    public MultiModeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The sign-out role: target is the screen or service that hears how the account removal ended.
     */
    public MultiModeAdapter(Object target) {
        // Kind 0 means onComplete only counts down target as a CountDownLatch, whatever the task
        // outcome.
        this(0, target);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                ((CountDownLatch) target).countDown();
                return;
            default:
                // The exception is checked first, so a failed task resumes the continuation with
                // that exception before cancellation is considered.
                Exception error = task.getException();
                if (error == null) {
                    // With no exception, a canceled task cancels the continuation with a null
                    // cause.
                    if (task.isCanceled()) {
                        ((CancellableContinuation) target).cancel(null);
                    } else {
                        // Success passes the task result directly, since a Kotlin success Result
                        // is carried as the bare value.
                        Result.Companion companion = Result.Companion;
                        ((CancellableContinuation) target).resumeWith(task.getResult());
                    }
                } else {
                    Continuation continuation = (CancellableContinuation) target;
                    Result.Companion companion2 = Result.Companion;
                    // createFailure wraps the exception so that resumeWith rethrows it at the
                    // suspension point.
                    continuation.resumeWith(ResultKt.createFailure(error));
                }
        }
    }

    @Override
    public ByteBuffer getBuffer() {
        // Each plane getter casts target to Image.Plane and throws ClassCastException if this
        // adapter holds a latch or continuation instead.
        return ((Image.Plane) target).getBuffer();
    }

    @Override
    public int getPixelStride() {
        return ((Image.Plane) target).getPixelStride();
    }

    @Override
    public int getRowStride() {
        return ((Image.Plane) target).getRowStride();
    }
}
