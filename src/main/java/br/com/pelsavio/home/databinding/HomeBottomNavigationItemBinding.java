/*
 * Binds the home_bottom_navigation_item layout, giving typed references to one icon and one text
 * label under a ConstraintLayout root. inflate creates the views and passes the root to bind. bind
 * finds both children by id or throws a NullPointerException naming the missing one.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HomeBottomNavigationItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView itemIcon;

   @NonNull
   public final TextView itemText;

   private HomeBottomNavigationItemBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView itemIcon, @NonNull TextView itemText) {
      this.rootView = rootView;
      this.itemIcon = itemIcon;
      this.itemText = itemText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HomeBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Yields an unattached root, so the caller must add it to a parent itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // attachToRoot is kept false so the parent only shapes layout params. Attaching happens
      // through addView and requires a non-null parent.
      View root = inflater.inflate(R.layout.home_bottom_navigation_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static HomeBottomNavigationItemBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // itemIcon is searched before itemText, so when both are absent the message names only the
      // icon's id.
      missingId: {
        id = R.id.item_icon;
        ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
        if (itemIcon == null) {
          break missingId;
        }

        id = R.id.item_text;
        TextView itemText = ViewBindings.findChildViewById(rootView, id);
        if (itemText == null) {
          break missingId;
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new HomeBottomNavigationItemBinding((ConstraintLayout) rootView, itemIcon, itemText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
