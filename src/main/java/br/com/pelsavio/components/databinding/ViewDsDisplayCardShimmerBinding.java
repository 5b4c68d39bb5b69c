/*
 * Binds the display card shimmer layout, a ConstraintLayout root holding a shimmer container and
 * three shimmer views for the button, description and image. inflate builds the views and calls
 * bind on the root. bind finds the four children by id and throws, naming the first one absent.
 * Otherwise it keeps the root private behind getRoot and the children in public final fields.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.shimmer.ShimmerContainer;
import br.com.pelsavio.components.shimmer.ShimmerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewDsDisplayCardShimmerBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ShimmerView buttonShimmer;

   @NonNull
   public final ShimmerView descriptionShimmer;

   @NonNull
   public final ShimmerView imageShimmer;

   /**
    * Must be a descendant of the root, since findChildViewById searches only below the root and
    * does not match the root itself.
    */
   @NonNull
   public final ShimmerContainer shimmerContainer;

   private ViewDsDisplayCardShimmerBinding(@NonNull ConstraintLayout rootView,
       @NonNull ShimmerView buttonShimmer, @NonNull ShimmerView descriptionShimmer,
       @NonNull ShimmerView imageShimmer, @NonNull ShimmerContainer shimmerContainer) {
      this.rootView = rootView;
      this.buttonShimmer = buttonShimmer;
      this.descriptionShimmer = descriptionShimmer;
      this.imageShimmer = imageShimmer;
      this.shimmerContainer = shimmerContainer;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewDsDisplayCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
      // Returns a detached root whose layout_ attributes are not turned into params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewDsDisplayCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater attaches nothing; when attachToParent is true, addView below attaches the
      // root once, and a null parent there throws NullPointerException.
      View root = inflater.inflate(R.layout.view_ds_display_card_shimmer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ViewDsDisplayCardShimmerBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
        // If buttonShimmer is present but descriptionShimmer is missing, the break leaves id at
        // R.id.descriptionShimmer, and that name goes into the message.
        id = R.id.buttonShimmer;
        ShimmerView buttonShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
        if (buttonShimmer == null) {
          break missingId;
        }

        id = R.id.descriptionShimmer;
        ShimmerView descriptionShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionShimmer == null) {
          break missingId;
        }

        id = R.id.imageShimmer;
        ShimmerView imageShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
        if (imageShimmer == null) {
          break missingId;
        }

        id = R.id.shimmerContainer;
        ShimmerContainer shimmerContainer = (ShimmerContainer) ViewBindings.findChildViewById(rootView, id);
        if (shimmerContainer == null) {
          break missingId;
        }

        // The root is cast only here, after all four lookups succeed.
        return new ViewDsDisplayCardShimmerBinding((ConstraintLayout) rootView, buttonShimmer,
            descriptionShimmer, imageShimmer, shimmerContainer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
