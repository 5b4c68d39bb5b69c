/*
 * Coroutine body that clears the loading flag on every guide and host of the view model's last
 * loaded community state. invoke builds a fresh copy bound to the same view model through create
 * and runs it at once; the body never suspends and returns Unit.
 */
package community;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel;

import guides.GuidesAndHostsModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CommunityDetailStateReset extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CommunityDetailViewModel viewModel;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((CommunityDetailStateReset) this.create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new CommunityDetailStateReset(this.viewModel, continuation);
    }

    public CommunityDetailStateReset(CommunityDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the reset does not run.
        ResultKt.throwOnFailure(object);

        CommunityAboutState communityAboutState = (CommunityAboutState) this.viewModel.getLastLoaded().getValue();

        // Only a Success state carries guide and host data; a null value or any other state leaves
        // everything untouched.
        if (communityAboutState != null && communityAboutState instanceof Success) {

            for (GuidesAndHostsModel guideAndHost : (Iterable<GuidesAndHostsModel>) ((Success) communityAboutState).getData().getGuidesAndHosts()) {
                guideAndHost.setLoading(false);
            }
        }

        return Unit.INSTANCE;
    }
}
