package app.toast;

import app.callbacks2.EngagementTimer;

import java.util.TimerTask;

import kotlin.jvm.functions.Function0;

public final class DelayedAction extends TimerTask {
    public final int kind;
    public final Object payload;

    public DelayedAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // kind 0: payload is the callback itself; otherwise it is a timer holding the callback
    @Override
    public final void run() {
        // Any kind other than 0 takes the timer path. A payload of the wrong type throws
        // ClassCastException here.
        switch (kind) {
            case 0 -> ((Function0) payload).invoke();
            default -> ((Function0) ((EngagementTimer) payload).target).invoke();
        }
    }

}
