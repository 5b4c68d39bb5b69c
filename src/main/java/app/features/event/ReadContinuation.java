/*
 * Holds the resumption state of a suspended PlaceEventsRepository.fetchEvents call. invokeSuspend
 * stores the result, marks the label as a resume and re-enters fetchEvents with this continuation,
 * which carries the saved state.
 */
package app.features.event;

import Lg.Continuation;

import Ng.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {

    public java.lang.Object result;

    public int label;

    public PlaceEventsRepository owner;

    public final PlaceEventsRepository owner2;

    public ReadContinuation(PlaceEventsRepository repository, Continuation continuation) {
        super(continuation);
        this.owner2 = repository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner2.fetchEvents(null, this);
    }
}
