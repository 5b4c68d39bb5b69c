/*
 * Forwards each text change in a booking confirmation field to the fragment's view model as a
 * typed event. Kind 0 sends a ContactName, kind 1 a ContactEmail and any other kind a
 * ContactNotes. Only onTextChanged acts, because the before and after hooks are empty.
 */
package app.booking.confirm;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmFragment;

import contact.ContactEmail;
import contact.ContactName;
import contact.ContactNotes;

public final class PhoneTextWatcher implements TextWatcher {
	/**
	 * Final, so one watcher always emits the same event type.
	 */
	public final int kind;
	public final BookingConfirmFragment fragment;

	public PhoneTextWatcher(BookingConfirmFragment bookingConfirmFragment, int i) {
		kind = i;
		fragment = bookingConfirmFragment;
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		switch (kind) {
			case 0: {
				BookingConfirmViewModel viewModel = fragment.getViewModel();
				// Sends the whole current text, not just the changed range. A null sequence would
				// be sent as the string "null".
				String valueOf = String.valueOf(charSequence);
				int flags = BookingConfirmFragment.DEFAULT_FLAGS;
				viewModel.onEvent(new ContactName(valueOf));
				return;
			}
			case 1: {
				BookingConfirmViewModel viewModel2 = fragment.getViewModel();
				String valueOf2 = String.valueOf(charSequence);
				int flags = BookingConfirmFragment.DEFAULT_FLAGS;
				viewModel2.onEvent(new ContactEmail(valueOf2));
				return;
			}
			default: {
				BookingConfirmViewModel viewModel3 = fragment.getViewModel();
				String valueOf3 = String.valueOf(charSequence);
				int flags = BookingConfirmFragment.DEFAULT_FLAGS;
				viewModel3.onEvent(new ContactNotes(valueOf3));
				return;
			}
		}
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}
}
