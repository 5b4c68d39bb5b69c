/*
 * Binds the vh_restaurant_images layout: a FrameLayout root holding one required ImageView.
 * inflate creates the tree and passes it to bind. bind finds the image, casts the root and calls
 * the private constructor, or throws a NullPointerException naming the image's id.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhRestaurantImagesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivVhRestaurantImages;

    /**
     * Inflates with no parent, so the root's layout params come only from the layout file.
     */
    @NonNull
    public static VhRestaurantImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhRestaurantImagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the FrameLayout root.
        View root = inflater.inflate(R.layout.vh_restaurant_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private VhRestaurantImagesBinding(@NonNull FrameLayout rootView,
        @NonNull ImageView ivVhRestaurantImages) {
        this.rootView = rootView;
        this.ivVhRestaurantImages = ivVhRestaurantImages;
    }

    @NonNull
    public static VhRestaurantImagesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so any break always reports iv_vh_restaurant_images.
            id = R.id.iv_vh_restaurant_images;
            ImageView ivVhRestaurantImages = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVhRestaurantImages == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws a ClassCastException.
            return new VhRestaurantImagesBinding((FrameLayout) rootView, ivVhRestaurantImages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
