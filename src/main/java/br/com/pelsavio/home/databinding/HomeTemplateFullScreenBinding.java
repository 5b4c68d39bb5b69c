/*
 * Gives typed access to the views of home_template_full_screen: an info container, a label with
 * its icon, a title, a ProgressBar and a main image, all under a ConstraintLayout root. inflate
 * builds the tree and hands the root to bind. bind resolves the six children by id in a fixed
 * order, and either returns the finished binding or throws a NullPointerException that names the
 * first child it could not find.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HomeTemplateFullScreenBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * A ConstraintLayout found below the root; it is not the same view that getRoot returns.
    */
   @NonNull
   public final ConstraintLayout containerInfo;

   @NonNull
   public final TextView eventLabel;

   @NonNull
   public final ImageView eventLabelIcon;

   @NonNull
   public final TextView eventTitle;

   /**
    * A platform ProgressBar, not the LoadingSpinner used by other bindings in this package, so
    * spinner-specific calls do not apply to it.
    */
   @NonNull
   public final ProgressBar loading;

   @NonNull
   public final ImageView mainImage;

   private HomeTemplateFullScreenBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout containerInfo,
                                         @NonNull TextView eventLabel,
                                         @NonNull ImageView eventLabelIcon,
                                         @NonNull TextView eventTitle, @NonNull ProgressBar loading,
                                         @NonNull ImageView mainImage) {
      this.rootView = rootView;
      this.containerInfo = containerInfo;
      this.eventLabel = eventLabel;
      this.eventLabelIcon = eventLabelIcon;
      this.eventTitle = eventTitle;
      this.loading = loading;
      this.mainImage = mainImage;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HomeTemplateFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
      // Produces a detached root that the caller must attach.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeTemplateFullScreenBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The parent shapes layout params without attaching. Adding is done explicitly and fails
      // with NullPointerException if attachToParent is true and parent is null.
      View root = inflater.inflate(R.layout.home_template_full_screen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static HomeTemplateFullScreenBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Lookups stop at the first null. If event_label is missing, the icon, title, loading and
      // image lookups never run, and id still holds event_label's value when the message is built.
      missingId: {
        id = R.id.container_info;
        ConstraintLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
        if (containerInfo == null) {
          break missingId;
        }

        id = R.id.event_label;
        TextView eventLabel = ViewBindings.findChildViewById(rootView, id);
        if (eventLabel == null) {
          break missingId;
        }

        id = R.id.event_label_icon;
        ImageView eventLabelIcon = ViewBindings.findChildViewById(rootView, id);
        if (eventLabelIcon == null) {
          break missingId;
        }

        id = R.id.event_title;
        TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
        if (eventTitle == null) {
          break missingId;
        }

        id = R.id.loading;
        ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
          break missingId;
        }

        id = R.id.main_image;
        ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
        if (mainImage == null) {
          break missingId;
        }

        // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
        return new HomeTemplateFullScreenBinding((ConstraintLayout) rootView, containerInfo,
            eventLabel, eventLabelIcon, eventTitle, loading, mainImage);
      }
      // getResourceName turns the failing id into package:type/name text, which names the missing
      // view in the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
