/*
 * No-argument function object that, each time it is invoked, launches loadUserData on the given
 * view model within that view model's own coroutine context.
 */
package br.com.pelsavio.account.ui.personaldetails


class LoadUserDataFunction(private val receiver: PersonalDetailsViewModel) : () -> Unit {
    public override operator fun invoke() {
        val personalDetailsViewModel = this.receiver as PersonalDetailsViewModel
        personalDetailsViewModel.launch(personalDetailsViewModel.coroutineContext) {
            personalDetailsViewModel.loadUserData()
        }
    }
}
