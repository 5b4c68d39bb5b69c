/*
 * Binds the address book screen's layout to typed fields for its ten views, following an
 * inflate-then-bind path: inflate builds R.layout.activity_address_book, attaches it when asked,
 * and calls bind, which looks up each view beneath the root in a fixed order. A null lookup ends
 * bind with a NullPointerException naming that view's resource; otherwise the private constructor
 * stores every view along with the CoordinatorLayout root.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once in the constructor, so each instance stays tied to the tree it was
 * bound to.
 */
public final class ActivityAddressBookBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The add-address button is a SecondaryButton while the confirm-selection button is a
     * PrimaryButton; bind casts each to its own type, so a view of the other class under either id
     * throws ClassCastException.
     */
    @NonNull
    public final SecondaryButton addressBookAddAddressButton;

    @NonNull
    public final AppBarLayout addressBookAppbar;

    @NonNull
    public final CollapsingToolbarLayout addressBookCollapsingToolbar;

    @NonNull
    public final PrimaryButton addressBookConfirmSelectionButton;

    @NonNull
    public final LinearLayout addressBookContainer;

    /**
     * The error view, loading spinner and recycler view are all bound unconditionally; bind
     * requires each one to exist beneath the root.
     */
    @NonNull
    public final ErrorView addressBookErrorView;

    @NonNull
    public final LoadingSpinner addressBookLoadingView;

    @NonNull
    public final RecyclerView addressBookRecyclerView;

    @NonNull
    public final MaterialToolbar addressBookToolbar;

    /**
     * Typed as plain View, so bind stores it without a cast and any view class with this id is
     * accepted.
     */
    @NonNull
    public final View addressBookView;

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same rules as the other binding's three-argument inflate: parent must be non-null when
     * attachToParent is true, and inflation itself never attaches, so the returned binding wraps
     * the layout root, not parent.
     */
    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_address_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private ActivityAddressBookBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SecondaryButton addressBookAddAddressButton,
            @NonNull AppBarLayout addressBookAppbar,
            @NonNull CollapsingToolbarLayout addressBookCollapsingToolbar,
            @NonNull PrimaryButton addressBookConfirmSelectionButton,
            @NonNull LinearLayout addressBookContainer, @NonNull ErrorView addressBookErrorView,
            @NonNull LoadingSpinner addressBookLoadingView,
            @NonNull RecyclerView addressBookRecyclerView,
            @NonNull MaterialToolbar addressBookToolbar, @NonNull View addressBookView) {
        this.rootView = rootView;
        this.addressBookAddAddressButton = addressBookAddAddressButton;
        this.addressBookAppbar = addressBookAppbar;
        this.addressBookCollapsingToolbar = addressBookCollapsingToolbar;
        this.addressBookConfirmSelectionButton = addressBookConfirmSelectionButton;
        this.addressBookContainer = addressBookContainer;
        this.addressBookErrorView = addressBookErrorView;
        this.addressBookLoadingView = addressBookLoadingView;
        this.addressBookRecyclerView = addressBookRecyclerView;
        this.addressBookToolbar = addressBookToolbar;
        this.addressBookView = addressBookView;
    }

    /**
     * Looks up the ten views in declaration order, which is alphabetical by id, and returns a
     * binding only if none is null; rootView must be a CoordinatorLayout for the final cast.
     */
    @NonNull
    public static ActivityAddressBookBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the failure message can name the first missing view.
        int id;
        missingId: {
            // Example: with the recycler view absent, the first seven lookups succeed, id is set
            // to R.id.address_book_recycler_view, the check fails, and the exception names
            // address_book_recycler_view.
            id = R.id.address_book_add_address_button;
            SecondaryButton addressBookAddAddressButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
            if (addressBookAddAddressButton != null) {
                id = R.id.address_book_appbar;
                AppBarLayout addressBookAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (addressBookAppbar != null) {
                    id = R.id.address_book_collapsing_toolbar;
                    CollapsingToolbarLayout addressBookCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                    if (addressBookCollapsingToolbar != null) {
                        id = R.id.address_book_confirm_selection_button;
                        PrimaryButton addressBookConfirmSelectionButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
                        if (addressBookConfirmSelectionButton != null) {
                            id = R.id.address_book_container;
                            LinearLayout addressBookContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (addressBookContainer != null) {
                                id = R.id.address_book_error_view;
                                ErrorView addressBookErrorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
                                if (addressBookErrorView != null) {
                                    id = R.id.address_book_loading_view;
                                    LoadingSpinner addressBookLoadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
                                    if (addressBookLoadingView != null) {
                                        id = R.id.address_book_recycler_view;
                                        RecyclerView addressBookRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (addressBookRecyclerView != null) {
                                            id = R.id.address_book_toolbar;
                                            MaterialToolbar addressBookToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                            if (addressBookToolbar != null) {
                                                id = R.id.address_book_view;
                                                // No cast here, matching the View-typed field.
                                                View addressBookView = ViewBindings.findChildViewById(rootView, id);
                                                if (addressBookView != null) {
                                                    return new ActivityAddressBookBinding((CoordinatorLayout) rootView,
                                                            addressBookAddAddressButton, addressBookAppbar,
                                                            addressBookCollapsingToolbar, addressBookConfirmSelectionButton,
                                                            addressBookContainer, addressBookErrorView,
                                                            addressBookLoadingView, addressBookRecyclerView,
                                                            addressBookToolbar, addressBookView);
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
            // Reached only after a null lookup.
            break missingId;
        }
        // Converts the failing id to its full resource name for the message; an id unknown to
        // these resources makes this call throw Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
