/*
 * No-argument callback that posts a Boolean to its view model's mutableState, with the value
 * chosen by the index fixed at construction; ObserveLoadingState builds the index 0 and index 1
 * pair it hands to checkAsync.
 */
package account.web;

import br.com.pelsavio.account.ui.webview.AccountWebViewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowHideCallback implements Function0 {
    /**
     * Fixed at construction, so one object always posts the same value.
     */
    public final int index;
    public final AccountWebViewViewModel viewModel;

    public ShowHideCallback(AccountWebViewViewModel accountWebViewViewModel, int n) {
        this.index = n;
        this.viewModel = accountWebViewViewModel;
    }

    // Index 0 sets the view model's state to true, any other index sets it to false.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                this.viewModel.mutableState.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.mutableState.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
