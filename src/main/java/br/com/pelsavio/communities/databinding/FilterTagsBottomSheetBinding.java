/*
 * Binds the tag filter bottom sheet layout: a ConstraintLayout root with two title text views, two
 * RecyclerViews (order_by and tags), and clear and see-results buttons. inflate inflates the
 * layout, optionally attaches it to a parent, and calls bind. bind looks up all six views by id in
 * a fixed order and either builds the binding or throws a NullPointerException naming the first
 * view it could not find.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.TertiaryButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FilterTagsBottomSheetBinding implements ViewBinding {
    @NonNull
    public final TextView categoriesTitle;
    @NonNull
    public final TertiaryButton clearFiltersBtn;
    /**
     * Nothing here sets an adapter or layout manager on either RecyclerView; the binding only
     * hands back the references.
     */
    @NonNull
    public final RecyclerView orderByRecyclerView;
    @NonNull
    public final TextView orderByTitle;
    @NonNull
    public final PrimaryButton seeResultsBtn;
    @NonNull
    public final RecyclerView tagsRecyclerView;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; only bind calls it, passing the root first and then the six views in field order.
     */
    private FilterTagsBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoriesTitle, @NonNull TertiaryButton clearFiltersBtn, @NonNull RecyclerView orderByRecyclerView, @NonNull TextView orderByTitle, @NonNull PrimaryButton seeResultsBtn, @NonNull RecyclerView tagsRecyclerView) {
        this.rootView = rootView;
        this.categoriesTitle = categoriesTitle;
        this.clearFiltersBtn = clearFiltersBtn;
        this.orderByRecyclerView = orderByRecyclerView;
        this.orderByTitle = orderByTitle;
        this.seeResultsBtn = seeResultsBtn;
        this.tagsRecyclerView = tagsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FilterTagsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterTagsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FilterTagsBottomSheetBinding filterTagsBottomSheetBinding;
        // Passing attach false keeps the inflater's return value as the sheet root rather than
        // parent. Attaching is done by hand below and requires a non-null parent.
        View root = inflater.inflate(R.layout.filter_tags_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        filterTagsBottomSheetBinding = bind(root);
        return filterTagsBottomSheetBinding;
    }

    @NonNull
    public static FilterTagsBottomSheetBinding bind(@NonNull View rootView) {
        String missingId;
        // i is set to each id before its lookup, so on failure it holds the first missing id in
        // the order categories_title, clear_filters_btn, order_by_recycler_view, order_by_title,
        // see_results_btn, tags_recycler_view.
        int i = R.id.categories_title;
        TextView categoriesTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.categories_title);
        if (categoriesTitle != null) {
            i = R.id.clear_filters_btn;
            // A view found under this id but of another class fails the cast with
            // ClassCastException rather than producing the missing-view message.
            TertiaryButton clearFiltersBtn = (TertiaryButton) ViewBindings.findChildViewById(rootView, R.id.clear_filters_btn);
            if (clearFiltersBtn != null) {
                i = R.id.order_by_recycler_view;
                RecyclerView orderByRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.order_by_recycler_view);
                if (orderByRecyclerView != null) {
                    i = R.id.order_by_title;
                    TextView orderByTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_by_title);
                    if (orderByTitle != null) {
                        i = R.id.see_results_btn;
                        PrimaryButton seeResultsBtn = (PrimaryButton) ViewBindings.findChildViewById(rootView, R.id.see_results_btn);
                        if (seeResultsBtn != null) {
                            i = R.id.tags_recycler_view;
                            RecyclerView tagsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.tags_recycler_view);
                            if (tagsRecyclerView != null) {
                                // Only reached when all six lookups returned non-null.
                                return new FilterTagsBottomSheetBinding((ConstraintLayout) rootView, categoriesTitle, clearFiltersBtn, orderByRecyclerView, orderByTitle, seeResultsBtn, tagsRecyclerView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if order_by_recycler_view is absent, i is R.id.order_by_recycler_view here,
        // and the message ends with its resource name regardless of later views.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
