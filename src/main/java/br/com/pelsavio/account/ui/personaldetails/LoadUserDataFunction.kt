package br.com.pelsavio.account.ui.personaldetails

import kotlin.jvm.internal.FunctionReferenceImpl

class LoadUserDataFunction(receiver: PersonalDetailsViewModel) :
    FunctionReferenceImpl(0, receiver, PersonalDetailsViewModel::class.java, "loadUserData", "loadUserData()V", 0), () -> Unit {
    /**
     * Each call starts a fresh LoadUserDataCoroutine on the view model's own coroutine context.
     */
    public override operator fun invoke() {
        val personalDetailsViewModel = this.receiver as PersonalDetailsViewModel
        personalDetailsViewModel.launchCoroutine(
            personalDetailsViewModel.coroutineContext, LoadUserDataCoroutine(
                personalDetailsViewModel, null
            )
        )
    }
}
