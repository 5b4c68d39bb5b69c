/*
 * Binds the vh_cms_foods_banner_card layout, whose root is a LinearLayout, into fields for a
 * button, an image, a RelativeLayout and a title text. inflate builds the tree without letting the
 * inflater attach it, then delegates to bind. bind finds the four children in a fixed order, then
 * casts the root and calls the private constructor. Any missing child stops binding with a
 * NullPointerException that names its id.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhCmsFoodsBannerCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnFoodsBannerSeeRestaurants;

    @NonNull
    public final ImageView ivFoodsBannerImage;

    @NonNull
    public final RelativeLayout rlFoodsBannerImageContainer;

    @NonNull
    public final TextView tvFoodsBannerImageTitle;

    /**
     * Builds a detached root with no parent. The layout params come only from the layout file.
     */
    @NonNull
    public static VhCmsFoodsBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhCmsFoodsBannerCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root itself. Attaching is
        // done below only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.vh_cms_foods_banner_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private VhCmsFoodsBannerCardBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatButton btnFoodsBannerSeeRestaurants, @NonNull ImageView ivFoodsBannerImage,
        @NonNull RelativeLayout rlFoodsBannerImageContainer,
        @NonNull TextView tvFoodsBannerImageTitle) {
        this.rootView = rootView;
        this.btnFoodsBannerSeeRestaurants = btnFoodsBannerSeeRestaurants;
        this.ivFoodsBannerImage = ivFoodsBannerImage;
        this.rlFoodsBannerImageContainer = rlFoodsBannerImageContainer;
        this.tvFoodsBannerImageTitle = tvFoodsBannerImageTitle;
    }

    @NonNull
    public static VhCmsFoodsBannerCardBinding bind(@NonNull View rootView) {
        // Every path that leaves the labeled block early has assigned id first, so the message
        // below always names the lookup that failed.
        int id;
        missingId: {
            id = R.id.btn_foods_banner_see_restaurants;
            // The view is cast to AppCompatButton, so a view of an unrelated class under this id
            // throws a ClassCastException here.
            AppCompatButton btnFoodsBannerSeeRestaurants = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFoodsBannerSeeRestaurants == null) {
                break missingId;
            }

            id = R.id.iv_foods_banner_image;
            ImageView ivFoodsBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFoodsBannerImage == null) {
                break missingId;
            }

            // The container and the image are looked up separately from rootView, so each must
            // carry its own id in the layout.
            id = R.id.rl_foods_banner_image_container;
            RelativeLayout rlFoodsBannerImageContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlFoodsBannerImageContainer == null) {
                break missingId;
            }

            id = R.id.tv_foods_banner_image_title;
            TextView tvFoodsBannerImageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFoodsBannerImageTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all child lookups. A tree missing a child is
            // therefore reported by id even when its root has the wrong type.
            return new VhCmsFoodsBannerCardBinding((LinearLayout) rootView,
                btnFoodsBannerSeeRestaurants, ivFoodsBannerImage, rlFoodsBannerImageContainer,
                tvFoodsBannerImageTitle);
        }
        // getResourceName produces a package:id/entry name. For example, a missing title yields a
        // message ending in id/tv_foods_banner_image_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
