/*
 * Binds the menu's shimmer placeholder layout: a ScrollView root with eleven ShimmerView
 * references numbered one to eleven and one ShimmerContainer. It works on its own through inflate
 * or bind, and it is also bound as a nested part of FragmentRestaurantMenuBinding, which passes in
 * the view found under its include ID. As in the other bindings, bind looks the IDs up one at a
 * time and throws at the first one that is missing, so a constructed instance has every field set.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.shimmer.ShimmerContainer;
import br.com.pelsavio.components.shimmer.ShimmerView;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for fragment_restaurant_menu_shimmer.xml.
 */
public final class FragmentRestaurantMenuShimmerBinding implements ViewBinding {
    /**
     * The cast to ScrollView happens only at construction, after all twelve lookups succeed. A
     * root of another type therefore fails with ClassCastException, not with the missing-ID error.
     */
    @NonNull
    private final ScrollView rootView;

    //region Views
    @NonNull
    public final ShimmerView rms1;

    /**
     * Fields and lookups follow the string order of their names, so rms10 and rms11 come before
     * rms2. If both rms_2 and rms_10 are missing, rms_10 is the one reported, because it is
     * checked first.
     */
    @NonNull
    public final ShimmerView rms10;

    @NonNull
    public final ShimmerView rms11;

    @NonNull
    public final ShimmerView rms2;

    @NonNull
    public final ShimmerView rms3;

    @NonNull
    public final ShimmerView rms4;

    @NonNull
    public final ShimmerView rms5;

    @NonNull
    public final ShimmerView rms6;

    @NonNull
    public final ShimmerView rms7;

    @NonNull
    public final ShimmerView rms8;

    @NonNull
    public final ShimmerView rms9;

    /**
     * The only field here that is not a ShimmerView, and the last one checked, so its absence is
     * reported only when all eleven numbered views are present.
     */
    @NonNull
    public final ShimmerContainer shimmerRestaurantMenuMain;
    //endregion

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    private FragmentRestaurantMenuShimmerBinding(
            @NonNull ScrollView rootView
            ,@NonNull ShimmerView rms1
            ,@NonNull ShimmerView rms10
            ,@NonNull ShimmerView rms11
            ,@NonNull ShimmerView rms2
            ,@NonNull ShimmerView rms3
            ,@NonNull ShimmerView rms4
            ,@NonNull ShimmerView rms5
            ,@NonNull ShimmerView rms6
            ,@NonNull ShimmerView rms7
            ,@NonNull ShimmerView rms8
            ,@NonNull ShimmerView rms9
            ,@NonNull ShimmerContainer shimmerRestaurantMenuMain
    ) {
        // Assignment order does not matter here, since every argument was already checked for null
        // in bind.
        this.rootView = rootView;
        //region Views assignation
        this.rms1 = rms1;
        this.rms10 = rms10;
        this.rms11 = rms11;
        this.rms2 = rms2;
        this.rms3 = rms3;
        this.rms4 = rms4;
        this.rms5 = rms5;
        this.rms6 = rms6;
        this.rms7 = rms7;
        this.rms8 = rms8;
        this.rms9 = rms9;
        this.shimmerRestaurantMenuMain = shimmerRestaurantMenuMain;
        //endregion
    }

    @NonNull
    public static FragmentRestaurantMenuShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRestaurantMenuShimmerBinding inflate(
            @NonNull LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent
    ) {
        // Passes false to inflate and attaches with addView, so that the ScrollView, not the
        // parent, is what bind receives.
        final View root = inflater.inflate(R.layout.fragment_restaurant_menu_shimmer, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRestaurantMenuShimmerBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried, so the throw after the labeled block can name the view that
        // broke out of it.
        int id;
        missingId: {
            //region Views binding
            id = R.id.rms_1;
            final ShimmerView rms1 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (rms1 == null) {
                break missingId;
            }

            id = R.id.rms_10;
            final ShimmerView rms10 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (rms10 == null) {
                break missingId;
            }

            id = R.id.rms_11;
            final ShimmerView rms11 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (rms11 == null) {
                break missingId;
            }

            id = R.id.rms_2;
            final ShimmerView rms2 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (rms2 == null) {
                break missingId;
            }

            id = R.id.rms_3;
            final ShimmerView rms3 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (rms3 == null) {
                break missingId;
            }

            id = R.id.rms_4;
            final ShimmerView rms4 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (rms4 == null) {
                break missingId;
            }

            id = R.id.rms_5;
            final ShimmerView rms5 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (rms5 == null) {
                break missingId;
            }

            id = R.id.rms_6;
            final ShimmerView rms6 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (rms6 == null) {
                break missingId;
            }

            id = R.id.rms_7;
            final ShimmerView rms7 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (rms7 == null) {
                break missingId;
            }

            id = R.id.rms_8;
            final ShimmerView rms8 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (rms8 == null) {
                break missingId;
            }

            id = R.id.rms_9;
            final ShimmerView rms9 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (rms9 == null) {
                break missingId;
            }

            id = R.id.shimmer_restaurant_menu_main;
            final ShimmerContainer shimmerRestaurantMenuMain = (ShimmerContainer) ViewBindings.findChildViewById(rootView, id);
            if (shimmerRestaurantMenuMain == null) {
                break missingId;
            }

            //endregion
            return new FragmentRestaurantMenuShimmerBinding((ScrollView) rootView
                    //region Views
                    , rms1
                    , rms10
                    , rms11
                    , rms2
                    , rms3
                    , rms4
                    , rms5
                    , rms6
                    , rms7
                    , rms8
                    , rms9
                    , shimmerRestaurantMenuMain
            );
        }

        // Turns the failing int ID into its resource name. For example, a missing rms_7 is
        // reported under that name, because every earlier lookup succeeded and id was last set to
        // R.id.rms_7.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException. When this class is bound from
        // FragmentRestaurantMenuBinding, the exception also escapes from that class's bind
        // unchanged.
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }
}
