/*
 * Wraps a banner card layout: a LinearLayout root containing a button, an image, a RelativeLayout,
 * and two TextViews for the description and the image title. inflate inflates the layout resource,
 * optionally attaches it to parent and calls bind. bind looks up the five children in a fixed
 * order and stops at the first one that is missing. It therefore either returns a binding with
 * every reference non-null or throws a NullPointerException naming the missing id. Only the root's
 * type is checked at the end, by a cast.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewBannerCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnBanner;

    @NonNull
    public final ImageView ivBannerImage;

    /**
     * A RelativeLayout child of the card, looked up by its own id rather than being the root.
     */
    @NonNull
    public final RelativeLayout rlBannerContainer;

    @NonNull
    public final TextView tvBannerDescription;

    @NonNull
    public final TextView tvBannerImageTitle;
    private ViewBannerCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBanner,
            @NonNull ImageView ivBannerImage, @NonNull RelativeLayout rlBannerContainer,
            @NonNull TextView tvBannerDescription, @NonNull TextView tvBannerImageTitle) {
        this.rootView = rootView;
        this.btnBanner = btnBanner;
        this.ivBannerImage = ivBannerImage;
        this.rlBannerContainer = rlBannerContainer;
        this.tvBannerDescription = tvBannerDescription;
        this.tvBannerImageTitle = tvBannerImageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBannerCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent so that layout params come from the parent, while attachment is
        // left to the explicit addView below.
        View root = inflater.inflate(2131558735, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        } 
        return bind(root);
    }

    @NonNull
    public static ViewBannerCardBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing.
        int id;
        // Order of lookups is btnBanner, ivBannerImage, rlBannerContainer, tvBannerDescription,
        // tvBannerImageTitle. If the first two are found but rlBannerContainer is missing, the
        // break leaves id holding rlBannerContainer's id, and the last two are never looked up.
        missingId: {
            id = br.com.pelsavio.ui.R.id.btnBanner;
            // A child that exists under this id but has a different type throws ClassCastException
            // rather than the missing-view error.
            AppCompatButton btnBanner = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBanner == null) {
                break missingId;
            }

            id = br.com.pelsavio.ui.R.id.ivBannerImage;
            ImageView ivBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBannerImage == null) {
                break missingId;
            }

            id = br.com.pelsavio.ui.R.id.rlBannerContainer;
            RelativeLayout rlBannerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBannerContainer == null) {
                break missingId;
            }

            id = br.com.pelsavio.ui.R.id.tvBannerDescription;
            TextView tvBannerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBannerDescription == null) {
                break missingId;
            }

            id = br.com.pelsavio.ui.R.id.tvBannerImageTitle;
            TextView tvBannerImageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBannerImageTitle == null) {
                break missingId;
            }

            // Built only after all five lookups succeed; the root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ViewBannerCardBinding((LinearLayout) rootView, btnBanner, ivBannerImage,
                    rlBannerContainer, tvBannerDescription, tvBannerImageTitle);
        }
        // Reached only through a break, so id is the first required child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
