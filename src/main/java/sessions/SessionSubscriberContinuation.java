/*
 * Saved state for a suspended SessionCoordinator routine: its fields keep the routine's locals,
 * such as the map, iterator, publisher and subscriber name, across a suspension. On resumption
 * invokeSuspend stores the incoming value in result, sets the sign bit of stateBits and calls
 * owner.resume with this same object.
 */
package sessions;

import com.google.firebase.sessions.api.SessionSubscriber$Name;

import publishing.Publisher;

import continuation.Continuation;

import coroutineimpl.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class SessionSubscriberContinuation extends ContinuationImpl {
    public Map mapping;
    public Iterator iterator;
    public Publisher publisher;
    public Object result;
    public SessionSubscriber$Name subscriberName;
    public Map subscribers;
    public final SessionCoordinator owner;
    public Object input;
    public int stateBits;

    public SessionSubscriberContinuation(SessionCoordinator controller, Continuation continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before resume runs, so the owner can read the resumed value from this object.
        this.result = obj;
        // The sign bit tells the owner's state machine that it is being resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
