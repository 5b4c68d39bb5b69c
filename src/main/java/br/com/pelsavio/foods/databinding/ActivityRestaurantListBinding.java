/*
 * Gives typed references to the views of the restaurant list layout, so callers read fields
 * instead of searching the view tree. Either inflate overload builds the tree from
 * R.layout.activity_restaurant_list and hands its root to bind. bind looks up seven child views by
 * id, casts each to its declared type and passes them with the root to the private constructor.
 * Every field is final and set once, and bind is the only path that creates an instance, directly
 * or through inflate.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityRestaurantListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ErrorView errorRestaurantList;

    @NonNull
    public final LoadingSpinner loadingRestaurantList;

    @NonNull
    public final MatarazzoHeader mhRestaurantListHeaderTitle;

    @NonNull
    public final RecyclerView rvRestaurantListItems;

    @NonNull
    public final NestedScrollView svRestaurantListMainContent;

    @NonNull
    public final TextView tvRestaurantListSubtitle;

    @NonNull
    public final TextView tvRestaurantListTitle;

    /**
     * Private so that only bind can create an instance, after checking every lookup for null; each
     * public field is therefore set once and never null.
     */
    private ActivityRestaurantListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ErrorView errorRestaurantList,
            @NonNull LoadingSpinner loadingRestaurantList,
            @NonNull MatarazzoHeader mhRestaurantListHeaderTitle,
            @NonNull RecyclerView rvRestaurantListItems,
            @NonNull NestedScrollView svRestaurantListMainContent,
            @NonNull TextView tvRestaurantListSubtitle,
            @NonNull TextView tvRestaurantListTitle) {
        this.rootView = rootView;
        this.errorRestaurantList = errorRestaurantList;
        this.loadingRestaurantList = loadingRestaurantList;
        this.mhRestaurantListHeaderTitle = mhRestaurantListHeaderTitle;
        this.rvRestaurantListItems = rvRestaurantListItems;
        this.svRestaurantListMainContent = svRestaurantListMainContent;
        this.tvRestaurantListSubtitle = tvRestaurantListSubtitle;
        this.tvRestaurantListTitle = tvRestaurantListTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given so the inflater can build layout parameters that suit it, but
        // attaching is left false here and done by hand below. When attachToParent is true, parent
        // must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_restaurant_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRestaurantListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id just tried, so a break leaves it naming the missing view. The
        // checks run in alphabetical order of the ids and stop at the first miss. Example: if
        // error_restaurant_list is found but loading_restaurant_list is not, the block exits at
        // the second check and the message below names loading_restaurant_list.
        missingId: {
            id = R.id.error_restaurant_list;
            ErrorView errorRestaurantList = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorRestaurantList == null) {
                break missingId;
            }

            id = R.id.loading_restaurant_list;
            LoadingSpinner loadingRestaurantList = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
            if (loadingRestaurantList == null) {
                break missingId;
            }

            id = R.id.mh_restaurant_list_header_title;
            MatarazzoHeader mhRestaurantListHeaderTitle = (MatarazzoHeader) ViewBindings.findChildViewById(rootView, id);
            if (mhRestaurantListHeaderTitle == null) {
                break missingId;
            }

            id = R.id.rv_restaurant_list_items;
            RecyclerView rvRestaurantListItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRestaurantListItems == null) {
                break missingId;
            }

            id = R.id.sv_restaurant_list_main_content;
            NestedScrollView svRestaurantListMainContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svRestaurantListMainContent == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_list_subtitle;
            TextView tvRestaurantListSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantListSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_list_title;
            TextView tvRestaurantListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantListTitle == null) {
                break missingId;
            }

            // The root cast runs only after all seven lookups succeed; a root that is not a
            // ConstraintLayout then throws ClassCastException.
            return new ActivityRestaurantListBinding((ConstraintLayout) rootView, errorRestaurantList,
                    loadingRestaurantList, mhRestaurantListHeaderTitle, rvRestaurantListItems,
                    svRestaurantListMainContent, tvRestaurantListSubtitle, tvRestaurantListTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message, and the failure is thrown rather than returned as null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
