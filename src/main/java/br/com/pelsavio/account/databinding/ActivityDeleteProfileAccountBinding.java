/*
 * Turns the delete-profile layout into a holder of eight typed child views plus its
 * ConstraintLayout root. inflate builds the tree from the layout resource, optionally attaches it,
 * then delegates to bind. bind resolves each child id in turn and constructs the holder only after
 * every lookup returns a view. The first absent id stops the chain and becomes the subject of a
 * NullPointerException, so callers either get a fully populated binding or none.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.com.pelsavio.account.R;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.components.listitem.ListItemSelectable;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;

import androidx.viewbinding.ViewBindings;

public final class ActivityDeleteProfileAccountBinding implements ViewBinding {
    @NonNull
    public final ListItemSelectable deleteProfileAuthorize;
    @NonNull
    public final PrimaryButton deleteProfileAuthorizeButton;
    @NonNull
    public final TextView deleteProfileContactUs;
    @NonNull
    public final TextView deleteProfileDeleteProfileTitle;
    @NonNull
    public final LoadingSpinner deleteProfileLoadingView;
    @NonNull
    public final MatarazzoHeader deleteProfileMatarazzoHeader;
    @NonNull
    public final NestedScrollView deleteProfileScrollView;
    @NonNull
    public final TextView deleteProfileSubtitle;
    /**
     * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
     * the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ActivityDeleteProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the caller must add the returned
        // root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteProfileAccountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for inflation; passing false here keeps the returned View equal
        // to the layout's own root, which bind requires.
        View root = inflater.inflate(R.layout.activity_delete_profile_account, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation and needs a non-null parent when the flag is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance for the whole lifetime of the binding, because the field
        // is final.
        return this.rootView;
    }

    private ActivityDeleteProfileAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ListItemSelectable deleteProfileAuthorize, @NonNull PrimaryButton deleteProfileAuthorizeButton, @NonNull TextView deleteProfileContactUs, @NonNull TextView deleteProfileDeleteProfileTitle, @NonNull LoadingSpinner deleteProfileLoadingView, @NonNull MatarazzoHeader deleteProfileMatarazzoHeader, @NonNull NestedScrollView deleteProfileScrollView, @NonNull TextView deleteProfileSubtitle) {
        this.rootView = rootView;
        this.deleteProfileAuthorize = deleteProfileAuthorize;
        this.deleteProfileAuthorizeButton = deleteProfileAuthorizeButton;
        this.deleteProfileContactUs = deleteProfileContactUs;
        this.deleteProfileDeleteProfileTitle = deleteProfileDeleteProfileTitle;
        this.deleteProfileLoadingView = deleteProfileLoadingView;
        this.deleteProfileMatarazzoHeader = deleteProfileMatarazzoHeader;
        this.deleteProfileScrollView = deleteProfileScrollView;
        this.deleteProfileSubtitle = deleteProfileSubtitle;
    }

    @NonNull
    public static ActivityDeleteProfileAccountBinding bind(@NonNull View rootView) {
        // Lookups run in alphabetical order of id name, so if several views are missing only the
        // first in that order is reported. id is updated before each lookup so the exception names
        // the right view.
        int id = R.id.delete_profile_authorize;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself. A view found with this id but of a different class fails the cast with
        // ClassCastException.
        ListItemSelectable deleteProfileAuthorize = (ListItemSelectable) ViewBindings.findChildViewById(rootView, R.id.delete_profile_authorize);
        if (deleteProfileAuthorize != null) {
            id = R.id.delete_profile_authorize_button;
            PrimaryButton deleteProfileAuthorizeButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, R.id.delete_profile_authorize_button);
            if (deleteProfileAuthorizeButton != null) {
                id = R.id.delete_profile_contact_us;
                TextView deleteProfileContactUs = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete_profile_contact_us);
                if (deleteProfileContactUs != null) {
                    id = R.id.delete_profile_delete_profile_title;
                    TextView deleteProfileDeleteProfileTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete_profile_delete_profile_title);
                    if (deleteProfileDeleteProfileTitle != null) {
                        id = R.id.delete_profile_loading_view;
                        LoadingSpinner deleteProfileLoadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, R.id.delete_profile_loading_view);
                        if (deleteProfileLoadingView != null) {
                            id = R.id.delete_profile_matarazzo_header;
                            MatarazzoHeader deleteProfileMatarazzoHeader = (MatarazzoHeader) ViewBindings.findChildViewById(rootView, R.id.delete_profile_matarazzo_header);
                            if (deleteProfileMatarazzoHeader != null) {
                                id = R.id.delete_profile_scroll_view;
                                NestedScrollView deleteProfileScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.delete_profile_scroll_view);
                                if (deleteProfileScrollView != null) {
                                    id = R.id.delete_profile_subtitle;
                                    TextView deleteProfileSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete_profile_subtitle);
                                    if (deleteProfileSubtitle != null) {
                                        // Argument order must match the private constructor's
                                        // parameter list, where several TextViews sit side by side
                                        // and could be swapped without a type error.
                                        return new ActivityDeleteProfileAccountBinding((ConstraintLayout) rootView, deleteProfileAuthorize, deleteProfileAuthorizeButton, deleteProfileContactUs, deleteProfileDeleteProfileTitle, deleteProfileLoadingView, deleteProfileMatarazzoHeader, deleteProfileScrollView, deleteProfileSubtitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the scroll view is absent, id was last set to
        // delete_profile_scroll_view, so the message ends with that resource's full name as
        // returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
