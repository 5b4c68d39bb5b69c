/*
 * Binds the home_bottom_navigation_container layout, exposing a LinearLayout container and a
 * divider under a ConstraintLayout root. inflate creates the views and hands the root to bind.
 * bind looks up both children by id and either returns the binding or throws a
 * NullPointerException naming the child it could not find.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HomeBottomNavigationContainerBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final LinearLayout bottomNavigationContainer;

   /**
    * Typed only as View, so any view class placed under this id satisfies bind.
    */
   @NonNull
   public final View bottomNavigationDivider;

   private HomeBottomNavigationContainerBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull LinearLayout bottomNavigationContainer,
                                                @NonNull View bottomNavigationDivider) {
      this.rootView = rootView;
      this.bottomNavigationContainer = bottomNavigationContainer;
      this.bottomNavigationDivider = bottomNavigationDivider;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HomeBottomNavigationContainerBinding inflate(@NonNull LayoutInflater inflater) {
      // Returns a detached root; the caller is responsible for adding it to a hierarchy.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeBottomNavigationContainerBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params here, but attaching waits for the explicit addView,
      // which fails on a null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.home_bottom_navigation_container, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static HomeBottomNavigationContainerBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // The container is checked first. If it is absent, the divider lookup is skipped and id
      // still points at the container when the message is built.
      missingId: {
        id = R.id.bottom_navigation_container;
        LinearLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationContainer == null) {
          break missingId;
        }

        id = R.id.bottom_navigation_divider;
        View bottomNavigationDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationDivider == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout for this cast to succeed.
        return new HomeBottomNavigationContainerBinding((ConstraintLayout) rootView,
            bottomNavigationContainer, bottomNavigationDivider);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
