/*
 * Wraps the root of the payment options dialog layout and its two TertiaryButton children so
 * callers reach them as fields instead of looking them up. inflate builds the view tree from
 * R.layout.view_payment_options_dialog, optionally attaches it, then hands it to bind. bind
 * resolves both buttons and throws if either is absent, and getRoot returns the ConstraintLayout
 * given to bind.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewPaymentOptionsDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TertiaryButton paymentOptionsDefaultButton;
    @NonNull
    public final TertiaryButton paymentOptionsDeleteButton;

    @NonNull
    public static ViewPaymentOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPaymentOptionsDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout params and
        // the addView below does the attaching; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.view_payment_options_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewPaymentOptionsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TertiaryButton paymentOptionsDefaultButton, @NonNull TertiaryButton paymentOptionsDeleteButton) {
        this.rootView = rootView;
        this.paymentOptionsDefaultButton = paymentOptionsDefaultButton;
        this.paymentOptionsDeleteButton = paymentOptionsDeleteButton;
    }

    @NonNull
    public static ViewPaymentOptionsDialogBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup is named in the exception;
        // e.g. default button found but delete button missing gives a message with
        // payment_options_delete_button.
        int id = R.id.payment_options_default_button;
        TertiaryButton paymentOptionsDefaultButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, R.id.payment_options_default_button);
        if (paymentOptionsDefaultButton != null) {
            id = R.id.payment_options_delete_button;
            TertiaryButton paymentOptionsDeleteButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, R.id.payment_options_delete_button);
            if (paymentOptionsDeleteButton != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new ViewPaymentOptionsDialogBinding((ConstraintLayout) rootView, paymentOptionsDefaultButton, paymentOptionsDeleteButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
