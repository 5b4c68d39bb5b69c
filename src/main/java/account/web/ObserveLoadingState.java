/*
 * Coroutine body that asks the view model's network checker for a health check and reports the
 * outcome through two ShowHideCallback objects, which post true or false to the view model's
 * state. create builds a fresh instance bound to the same view model for each run, and invoke
 * creates one and runs invokeSuspend with Unit. The body never suspends: it starts checkAsync and
 * returns Unit straight away, so any state change comes from the checker invoking one of the
 * callbacks.
 */
package account.web;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import connectivity.ConnectivityChecker;

import app.health.HealthChecker;

import br.com.pelsavio.account.ui.webview.AccountWebViewViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ObserveLoadingState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountWebViewViewModel viewModel;

    public ObserveLoadingState(AccountWebViewViewModel accountWebViewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountWebViewViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        AccountWebViewViewModel accountWebViewViewModel = this.viewModel;
        return new ObserveLoadingState(accountWebViewViewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invocation works on a new instance from create, so no earlier run's state is
        // reused.
        ObserveLoadingState observeLoadingState = (ObserveLoadingState)this.create((CoroutineScope)object, (Continuation)object2);
        return observeLoadingState.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with carries a failure, before any work starts.
        ResultKt.throwOnFailure(object);
        AccountWebViewViewModel accountWebViewViewModel = this.viewModel;
        ConnectivityChecker connectivityChecker = accountWebViewViewModel.networkChecker;
        // The first callback sets the view model's state to true, the second to false.
        ShowHideCallback showHideCallback = new ShowHideCallback(accountWebViewViewModel, 0);
        ShowHideCallback showHideCallback2 = new ShowHideCallback(accountWebViewViewModel, 1);
        // The checker is typed ConnectivityChecker but must be a HealthChecker at runtime, or this
        // cast throws ClassCastException.
        HealthChecker healthChecker = (HealthChecker)connectivityChecker;
        healthChecker.checkAsync(showHideCallback, showHideCallback2);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
