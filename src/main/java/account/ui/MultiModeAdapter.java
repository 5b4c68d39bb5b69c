package account.ui;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

import config.TargetConfig;
import continuations.Continuation;
import coroutines.ContinuationHolder;
import futures.FutureCallback;
import imaging.PlaneHolder;
import logging.Logger;
import results.Result;
import results.ResultKt;
import text.TextFormatter;

import android.media.Image;
import android.util.SparseArray;
import android.view.Surface;

import androidx.camera.core.e0_2;
import androidx.camera.core.f0_2;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.recyclerview.widget.NestedAdapterWrapper;
import androidx.recyclerview.widget.R0_2;
import androidx.recyclerview.widget.S0_2;
import androidx.recyclerview.widget.T0_2;
import androidx.recyclerview.widget.ViewTypeStorage;

import com.google.common.cache.ReferenceEntry;

import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * One adapter serves several interfaces. The kind field chooses the behaviour, and the runtime
 * type of target depends on which role is in use.
 */
public class MultiModeAdapter implements PlaneHolder, FutureCallback, ViewTypeStorage, T0_2, ReferenceEntry, OnCompleteListener {
    public int kind;
    public final Object target;

    public MultiModeAdapter(int kind) {
        this.kind = kind;
        // Kind 3 holds an options bundle. Every other kind built by this constructor holds an
        // empty LinkedHashSet.
        if (kind != 3) {
            this.target = new LinkedHashSet<>();
            return;
        }
        MutableOptionsBundle config = MutableOptionsBundle.create();
        // Target must be assigned before applyTargetDefaults, because that method writes through
        // this.target.
        this.target = config;
        applyTargetDefaults(config);
    }

    public MultiModeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always kind 3. The given bundle becomes target and receives the defaults.
     */
    public MultiModeAdapter(MutableOptionsBundle config) {
        this.kind = 3;
        this.target = config;
        applyTargetDefaults(config);
    }

    // Checks the configured target class and fills in the target class and a unique target name.
    private void applyTargetDefaults(MutableOptionsBundle config) {
        Object obj = null;
        try {
            // retrieveOption throws IllegalArgumentException when the option is absent, so that
            // case is read as null.
            obj = config.retrieveOption(TargetConfig.TARGET_CLASS);
        } catch (IllegalArgumentException unused) {
        }
        Class cls = (Class) obj;
        // Only a missing class or o_2 is accepted. Any other class makes the constructor throw.
        if (cls == null || cls.equals(androidx.camera.core.o_2.class)) {
            MutableOptionsBundle bundle = (MutableOptionsBundle) this.target;
            bundle.insertOption(TargetConfig.TARGET_CLASS, androidx.camera.core.o_2.class);
            Object obj2 = null;
            try {
                obj2 = bundle.retrieveOption(TargetConfig.TARGET_NAME);
            } catch (IllegalArgumentException unused2) {
            }
            // An existing target name is kept. A name is generated only when none is set.
            if (obj2 == null) {
                String name = androidx.camera.core.o_2.class.getCanonicalName();
                String id = UUID.randomUUID().toString();
                // The name is the canonical class name, a hyphen, then a random UUID, so each
                // generated name is unique.
                bundle.insertOption(TargetConfig.TARGET_NAME, name + "-" + id);
            }
            return;
        }
        throw new IllegalArgumentException("Invalid target class configuration for " + (this) + ": " + cls);
    }

    /**
     * Here kind holds the hash returned by getHash.
     */
    public MultiModeAdapter(Object obj, int hash) {
        int i = com.google.common.cache.n_2.d;
        this.target = obj;
        this.kind = hash;
    }

    @Override
    public NestedAdapterWrapper getWrapperForGlobalType(int i) {
        // Target is a SparseArray of lists. Only the first wrapper in each list is used.
        List list = (List) ((SparseArray) target).get(i);
        // A missing or empty list for the type throws instead of returning null.
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException(TextFormatter.concat("Cannot find the wrapper for global view type ", i));
        }
        return (NestedAdapterWrapper) list.get(0);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            // Kind 0 releases the latch whatever the outcome, so waiters never block on a failed
            // task.
            case 0:
                ((CountDownLatch) target).countDown();
                return;
            default:
                Exception error = task.getException();
                // An exception takes precedence. Cancellation is checked only when there is none,
                // and only then is the result delivered.
                if (error == null) {
                    if (task.isCanceled()) {
                        ((ContinuationHolder) target).cancel(null);
                    } else {
                        Result.Companion companion = Result.Companion;
                        ((ContinuationHolder) target).resumeWith(task.getResult());
                    }
                } else {
                    Continuation continuation = (ContinuationHolder) target;
                    Result.Companion companion2 = Result.Companion;
                    continuation.resumeWith(ResultKt.createFailure(error));
                }
        }
    }

    @Override
    public long c(long time) {
        switch (this.kind) {
            // Kind 1 ignores the argument and always returns -1. Other kinds pass the value
            // through unchanged.
            case 1:
                return -1L;
            default:
                return time;
        }
    }

    /**
     * The plane accessors require target to be an Image.Plane; any other target throws
     * ClassCastException.
     */
    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) target).getBuffer();
    }

    public int getPixelStride2() {
        return ((Image.Plane) target).getPixelStride();
    }

    public int getRowStride2() {
        return ((Image.Plane) target).getRowStride();
    }

    @Override
    public S0_2 createViewTypeWrapper(NestedAdapterWrapper viewWrapper) {
        return new R0_2(this, viewWrapper);
    }

    @Override
    public long getAccessTime() {
        // This entry supports only getHash. Every timestamp and queue-link accessor throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getHash() {
        return this.kind;
    }

    @Override
    public ReferenceEntry getNextInAccessQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReferenceEntry getNextInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReferenceEntry getPreviousInAccessQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReferenceEntry getPreviousInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getWriteTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFailure(Throwable th) {
        // Kind 0 drops failures silently. Other kinds only log them.
        switch (this.kind) {
            case 0:
                return;
            default:
                Logger.log("ProcessingSurfaceTextur");
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                androidx.camera.camera2.internal.I0_2 handle;
                androidx.camera.camera2.internal.i_2 callback;
                Executor executor;
                Object obj2 = ((e0_2) target).d;
                // Fields H, Q and X are copied under lock d so that the call to A.d runs outside
                // the lock. If n is set, the method returns before i() is reached.
                synchronized (obj2) {
                    if (((e0_2) target).n) {
                        return;
                    }
                    ((e0_2) target).p = true;
                    handle = ((e0_2) target).H;
                    callback = ((e0_2) target).Q;
                    executor = ((e0_2) target).X;
                }
                // On an exception, H.f() runs and the callback is posted to the executor, but only
                // when both are present.
                try {
                    ((e0_2) target).A.d(handle);
                } catch (Exception e) {
                    synchronized (((e0_2) target).d) {
                        ((e0_2) target).H.f();
                        if (callback != null && executor != null) {
                            executor.execute(new androidx.appcompat.app.q_2(17, callback, e));
                        }
                    }
                }
                // Both the success and exception paths reach this point, so p is always cleared
                // and i() always called after p was set.
                Object obj3 = ((e0_2) target).d;
                synchronized (obj3) {
                    ((e0_2) target).p = false;
                }
                ((e0_2) target).i();
                return;
            }
            default:
                Surface surface = (Surface) obj;
                Object obj4 = ((f0_2) target).k;
                // The surface is handed on while holding lock k.
                synchronized (obj4) {
                    ((f0_2) target).p.a(1, surface);
                }
        }
    }

    @Override
    public void setAccessTime(long time) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setNextInAccessQueue(ReferenceEntry next) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setNextInWriteQueue(ReferenceEntry next) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPreviousInAccessQueue(ReferenceEntry next) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPreviousInWriteQueue(ReferenceEntry next) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setWriteTime(long time) {
        throw new UnsupportedOperationException();
    }
}
