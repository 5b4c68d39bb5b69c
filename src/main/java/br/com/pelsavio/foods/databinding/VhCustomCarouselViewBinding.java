/*
 * Binds the vh_custom_carousel_view layout into a FrameLayout root holding a CardView and an
 * ImageView. inflate creates the tree and passes it to bind. bind requires both children, looking
 * up the card before the image. If either is missing, bind throws a NullPointerException naming
 * the first missing id.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhCustomCarouselViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cvCustomCarouselView;

    @NonNull
    public final ImageView ivCustomCarouselView;

    /**
     * Inflates with no parent and no attachment, as inflate(inflater, null, false) does.
     */
    @NonNull
    public static VhCustomCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhCustomCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the FrameLayout root rather than parent. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.vh_custom_carousel_view, parent, false);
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

    private VhCustomCarouselViewBinding(@NonNull FrameLayout rootView,
        @NonNull CardView cvCustomCarouselView, @NonNull ImageView ivCustomCarouselView) {
        this.rootView = rootView;
        this.cvCustomCarouselView = cvCustomCarouselView;
        this.ivCustomCarouselView = ivCustomCarouselView;
    }

    @NonNull
    public static VhCustomCarouselViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The card is looked up first, so when both children are missing the card's id is the
            // one reported.
            id = R.id.cv_custom_carousel_view;
            CardView cvCustomCarouselView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvCustomCarouselView == null) {
                break missingId;
            }

            id = R.id.iv_custom_carousel_view;
            ImageView ivCustomCarouselView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCustomCarouselView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with a ClassCastException, but only
            // after both children are found.
            return new VhCustomCarouselViewBinding((FrameLayout) rootView, cvCustomCarouselView,
                ivCustomCarouselView);
        }
        // Converts the int id held at the break into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
