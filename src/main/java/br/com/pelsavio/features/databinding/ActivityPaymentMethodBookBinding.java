/*
 * Wraps the payment method book screen's layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate variants build the root from the layout resource
 * and hand it to bind. bind looks up every required child by id, casts it to its expected type and
 * passes them all to the private constructor. A missing view stops binding with a
 * NullPointerException naming that id, so a returned instance holds every view, and getRoot
 * exposes the CoordinatorLayout root.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ActivityPaymentMethodBookBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the inflated root to
     * CoordinatorLayout, so a layout whose top view has another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public view field is assigned once, by the constructor, from a lookup that bind has
     * already checked for null, so callers can use these without null checks.
     */
    @NonNull
    public final SecondaryButton paymentMethodBookAddButton;

    @NonNull
    public final ConstraintLayout paymentMethodBookAddConstraintLayout;

    @NonNull
    public final AppBarLayout paymentMethodBookAppbar;

    @NonNull
    public final CollapsingToolbarLayout paymentMethodBookCollapsingToolbar;

    @NonNull
    public final PrimaryButton paymentMethodBookConfirmSelectionButton;

    @NonNull
    public final LinearLayout paymentMethodBookContainer;

    @NonNull
    public final LoadingSpinner paymentMethodBookLoadingView;

    @NonNull
    public final RecyclerView paymentMethodBookRecyclerView;

    @NonNull
    public final NestedScrollView paymentMethodBookScrollContainer;

    @NonNull
    public final TextView paymentMethodBookSubtitleLabel;

    @NonNull
    public final MaterialToolbar paymentMethodBookToolbar;

    @NonNull
    public final View paymentMethodBookView;

    /**
     * Private so that bind is the only way to build an instance; the parameter order must match
     * the argument order in bind's constructor call, or views land in the wrong fields.
     */
    private ActivityPaymentMethodBookBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SecondaryButton paymentMethodBookAddButton,
            @NonNull ConstraintLayout paymentMethodBookAddConstraintLayout,
            @NonNull AppBarLayout paymentMethodBookAppbar,
            @NonNull CollapsingToolbarLayout paymentMethodBookCollapsingToolbar,
            @NonNull PrimaryButton paymentMethodBookConfirmSelectionButton,
            @NonNull LinearLayout paymentMethodBookContainer,
            @NonNull LoadingSpinner paymentMethodBookLoadingView,
            @NonNull RecyclerView paymentMethodBookRecyclerView,
            @NonNull NestedScrollView paymentMethodBookScrollContainer,
            @NonNull TextView paymentMethodBookSubtitleLabel,
            @NonNull MaterialToolbar paymentMethodBookToolbar, @NonNull View paymentMethodBookView) {
        this.rootView = rootView;
        this.paymentMethodBookAddButton = paymentMethodBookAddButton;
        this.paymentMethodBookAddConstraintLayout = paymentMethodBookAddConstraintLayout;
        this.paymentMethodBookAppbar = paymentMethodBookAppbar;
        this.paymentMethodBookCollapsingToolbar = paymentMethodBookCollapsingToolbar;
        this.paymentMethodBookConfirmSelectionButton = paymentMethodBookConfirmSelectionButton;
        this.paymentMethodBookContainer = paymentMethodBookContainer;
        this.paymentMethodBookLoadingView = paymentMethodBookLoadingView;
        this.paymentMethodBookRecyclerView = paymentMethodBookRecyclerView;
        this.paymentMethodBookScrollContainer = paymentMethodBookScrollContainer;
        this.paymentMethodBookSubtitleLabel = paymentMethodBookSubtitleLabel;
        this.paymentMethodBookToolbar = paymentMethodBookToolbar;
        this.paymentMethodBookView = paymentMethodBookView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityPaymentMethodBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentMethodBookBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is always turned off here because the inflater would otherwise return the
        // parent rather than the inflated root, and bind would search the wrong view; parent is
        // still passed so the root gets layout parameters from it.
        View root = inflater.inflate(R.layout.activity_payment_method_book, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentMethodBookBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup breaks out of this block on its first null result, skipping the constructor
        // call; checks run top to bottom, so only the first missing id is reported. For example,
        // if only the container view is absent, the five lookups before it succeed and id is left
        // at payment_method_book_container.
        missingId: {
            id = R.id.payment_method_book_add_button;
            // The cast assumes the view with this id is a SecondaryButton; a view of another type
            // fails here with a ClassCastException rather than the missing-view error.
            SecondaryButton paymentMethodBookAddButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookAddButton == null) {
                break missingId;
            }

            id = R.id.payment_method_book_add_constraint_layout;
            ConstraintLayout paymentMethodBookAddConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookAddConstraintLayout == null) {
                break missingId;
            }

            id = R.id.payment_method_book_appbar;
            AppBarLayout paymentMethodBookAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookAppbar == null) {
                break missingId;
            }

            id = R.id.payment_method_book_collapsing_toolbar;
            CollapsingToolbarLayout paymentMethodBookCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.payment_method_book_confirm_selection_button;
            PrimaryButton paymentMethodBookConfirmSelectionButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookConfirmSelectionButton == null) {
                break missingId;
            }

            id = R.id.payment_method_book_container;
            LinearLayout paymentMethodBookContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookContainer == null) {
                break missingId;
            }

            id = R.id.payment_method_book_loading_view;
            LoadingSpinner paymentMethodBookLoadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookLoadingView == null) {
                break missingId;
            }

            id = R.id.payment_method_book_recycler_view;
            RecyclerView paymentMethodBookRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookRecyclerView == null) {
                break missingId;
            }

            id = R.id.payment_method_book_scroll_container;
            NestedScrollView paymentMethodBookScrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookScrollContainer == null) {
                break missingId;
            }

            id = R.id.payment_method_book_subtitle_label;
            TextView paymentMethodBookSubtitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookSubtitleLabel == null) {
                break missingId;
            }

            id = R.id.payment_method_book_toolbar;
            MaterialToolbar paymentMethodBookToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookToolbar == null) {
                break missingId;
            }

            id = R.id.payment_method_book_view;
            // The only lookup without a cast, because the field is typed as plain View and any
            // view type is accepted.
            View paymentMethodBookView = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodBookView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views.
            return new ActivityPaymentMethodBookBinding((CoordinatorLayout) rootView,
                    paymentMethodBookAddButton, paymentMethodBookAddConstraintLayout,
                    paymentMethodBookAppbar, paymentMethodBookCollapsingToolbar,
                    paymentMethodBookConfirmSelectionButton, paymentMethodBookContainer,
                    paymentMethodBookLoadingView, paymentMethodBookRecyclerView,
                    paymentMethodBookScrollContainer, paymentMethodBookSubtitleLabel,
                    paymentMethodBookToolbar, paymentMethodBookView);
        }
        // getResourceName turns the numeric id into its full resource name in package:type/entry
        // form, so the message names the view; it throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
