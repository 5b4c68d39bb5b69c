/*
 * Keeps the fragment, back-press callback and quit dialog of a booking-editing screen together,
 * and answers a quit confirmation by handing the quit dialog to an action listener built with code
 * 4. Only the dialog is read here; the other two fields are stored for callers to reach.
 */
package app.booking.editing;

import androidx.activity.OnBackPressedCallback;

import app.booking.filter.ActionClickListener;

import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BelveVioFragment;
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BookingQuitEditingDialogFragment;
import quitediting.BookingQuitEditingListener;

public final class BelveVioHolder implements BookingQuitEditingListener {

    public final OnBackPressedCallback backPressedDispatcher;

    public final BelveVioFragment fragment;

    public final BookingQuitEditingDialogFragment quitDialogFragment;

    public BelveVioHolder(BelveVioFragment fragment, OnBackPressedCallback backPressedDispatcher, BookingQuitEditingDialogFragment quitDialogFragment) {

        this.fragment = fragment;

        this.backPressedDispatcher = backPressedDispatcher;

        this.quitDialogFragment = quitDialogFragment;

    }

    /** Confirming the quit runs the keep button's action on the quit dialog (ActionClickListener 4). */
    @Override
    public void onQuitConfirmed() {
        // A new listener is built on each confirmation and is given a null view rather than a
        // clicked one.
        new ActionClickListener(4, quitDialogFragment).onClick(null);
    }
}
