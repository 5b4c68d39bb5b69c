package app.booking.editing;

import androidx.activity.p_2;

import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BelveVioFragment;
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BookingQuitEditingDialogFragment;

/**
 * Plain holder; all three references are fixed at construction and never reassigned.
 */
public final class BelveVioHolder {

    public final p_2 backPressedDispatcher;

    public final BelveVioFragment fragment;

    public final BookingQuitEditingDialogFragment quitDialogFragment;

    public BelveVioHolder(BelveVioFragment fragment, p_2 backPressedDispatcher, BookingQuitEditingDialogFragment quitDialogFragment) {

        this.fragment = fragment;

        this.backPressedDispatcher = backPressedDispatcher;

        this.quitDialogFragment = quitDialogFragment;

    }

}
