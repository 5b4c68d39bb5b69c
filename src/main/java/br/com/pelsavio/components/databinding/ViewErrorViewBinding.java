/*
 * Gives typed access to the views of the view_error_view layout: eleven children found by id, plus
 * the ConstraintLayout root. The inflate overloads build the layout from a LayoutInflater and pass
 * its root to bind. bind checks the children one by one and calls the private constructor only
 * when all of them were found, so every instance holds non-null views. The root is stored twice:
 * in errorViewContainer and in the private rootView that getRoot returns.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.button.TertiaryButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewErrorViewBinding implements ViewBinding {
    /**
     * First id bind checks, so a root that holds none of the expected children is reported as
     * missing center_guideline.
     */
    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final ConstraintLayout completeContainer;

    @NonNull
    public final TextView descriptionComplete;

    @NonNull
    public final TextView descriptionSimplified;

    @NonNull
    public final ImageView errorImage;

    /**
     * Not looked up: bind stores the root itself here, so this is the same object getRoot returns
     * and it acts on the whole error view.
     */
    @NonNull
    public final ConstraintLayout errorViewContainer;

    @NonNull
    public final View gradient;

    @NonNull
    public final ConstraintLayout simplifiedContainer;

    @NonNull
    public final TextView titleComplete;

    @NonNull
    public final TextView titleSimplified;

    /**
     * The two try-again views use different classes, SecondaryButton here and TertiaryButton
     * below; bind casts each lookup to its class, so a layout that swaps them fails with
     * ClassCastException.
     */
    @NonNull
    public final SecondaryButton tryAgainComplete;

    @NonNull
    public final TertiaryButton tryAgainSimplified;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only caller and every field is set from a view it has already
     * checked against null.
     */
    private ViewErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerGuideline,
                                 @NonNull ConstraintLayout completeContainer, @NonNull TextView descriptionComplete,
                                 @NonNull TextView descriptionSimplified, @NonNull ImageView errorImage,
                                 @NonNull ConstraintLayout errorViewContainer, @NonNull View gradient,
                                 @NonNull ConstraintLayout simplifiedContainer, @NonNull TextView titleComplete,
                                 @NonNull TextView titleSimplified, @NonNull SecondaryButton tryAgainComplete,
                                 @NonNull TertiaryButton tryAgainSimplified) {
        this.rootView = rootView;
        this.centerGuideline = centerGuideline;
        this.completeContainer = completeContainer;
        this.descriptionComplete = descriptionComplete;
        this.descriptionSimplified = descriptionSimplified;
        this.errorImage = errorImage;
        this.errorViewContainer = errorViewContainer;
        this.gradient = gradient;
        this.simplifiedContainer = simplifiedContainer;
        this.titleComplete = titleComplete;
        this.titleSimplified = titleSimplified;
        this.tryAgainComplete = tryAgainComplete;
        this.tryAgainSimplified = tryAgainSimplified;
    }

    @NonNull
    public static ViewErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewErrorViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // parent, possibly null, is given to the inflater only so it can build fitting
        // LayoutParams; attaching is left to the next step.
        View root = inflater.inflate(R.layout.view_error_view, parent, false);
        // With attachToParent true, parent must be non-null since addView is called on it; the
        // view is added before bind, so it stays in parent if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewErrorViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id first and nests the next step inside a null check; ids go in
        // alphabetical order of the field names, and only a chain where all views are found
        // reaches the return.
        missingId: {
            id = R.id.center_guideline;
            // findChildViewById searches the root's descendants, not the root, and its generic
            // result is cast on assignment, so a view of another class under this id throws
            // ClassCastException rather than counting as missing.
            Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideline != null) {
                id = R.id.complete_container;
                ConstraintLayout completeContainer = ViewBindings.findChildViewById(rootView, id);
                if (completeContainer != null) {
                    id = R.id.description_complete;
                    TextView descriptionComplete = ViewBindings.findChildViewById(rootView, id);
                    if (descriptionComplete != null) {
                        id = R.id.description_simplified;
                        TextView descriptionSimplified = ViewBindings.findChildViewById(rootView, id);
                        if (descriptionSimplified != null) {
                            id = R.id.error_image;
                            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
                            if (errorImage != null) {
                                // The root is cast rather than looked up; a root that is not a
                                // ConstraintLayout throws ClassCastException here, and only after
                                // the first five children were found.
                                ConstraintLayout errorViewContainer = (ConstraintLayout) rootView;
                                id = R.id.gradient;
                                View gradient = ViewBindings.findChildViewById(rootView, id);
                                if (gradient != null) {
                                    id = R.id.simplified_container;
                                    ConstraintLayout simplifiedContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (simplifiedContainer != null) {
                                        id = R.id.title_complete;
                                        TextView titleComplete = ViewBindings.findChildViewById(rootView, id);
                                        if (titleComplete != null) {
                                            id = R.id.title_simplified;
                                            TextView titleSimplified = ViewBindings.findChildViewById(rootView, id);
                                            if (titleSimplified != null) {
                                                id = R.id.try_again_complete;
                                                SecondaryButton tryAgainComplete = ViewBindings.findChildViewById(rootView, id);
                                                if (tryAgainComplete != null) {
                                                    id = R.id.try_again_simplified;
                                                    TertiaryButton tryAgainSimplified = ViewBindings.findChildViewById(rootView, id);
                                                    if (tryAgainSimplified != null) {
                                                        return new ViewErrorViewBinding(errorViewContainer, centerGuideline,
                                                                completeContainer, descriptionComplete, descriptionSimplified,
                                                                errorImage, errorViewContainer, gradient, simplifiedContainer,
                                                                titleComplete, titleSimplified, tryAgainComplete,
                                                                tryAgainSimplified);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. Example: if title_complete is absent, the
            // seven lookups before it succeed, id is left at R.id.title_complete, and
            // title_simplified and the try-again ids are never checked.
            break missingId;
        }
        // getResourceName returns the full form package:id/entry, so in that example the message
        // ends in id/title_complete.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled with an unchecked NullPointerException, so a layout lacking
        // any required child fails at bind, before any field could be read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
