/*
 * Holds typed references to the views of the explore_menu_card_view layout: a button, two text
 * views, an image, a loading spinner and the tag containers, all under a ConstraintLayout root.
 * Both inflate overloads create the layout and pass its root to bind. bind can also be called on a
 * view inflated elsewhere; it looks up each required child by id and builds the object through the
 * private constructor. A missing child makes bind throw instead of returning a partial binding, so
 * every reference is non-null and fixed for the life of the object.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ExploreMenuCardViewBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final SecondaryButton exploreMenuCardButton;

   @NonNull
   public final TextView exploreMenuCardDescription;

   @NonNull
   public final ImageView exploreMenuCardImageView;

   @NonNull
   public final LoadingSpinner exploreMenuCardLoadingSpinner;

   @NonNull
   public final LinearLayout exploreMenuCardTagChips;

   @NonNull
   public final HorizontalScrollView exploreMenuCardTagScrollView;

   @NonNull
   public final TextView exploreMenuCardTitle;

   /**
    * Private, so bind is the only way to build an instance, and bind has already checked every
    * argument for null.
    */
   private ExploreMenuCardViewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull SecondaryButton exploreMenuCardButton,
                                      @NonNull TextView exploreMenuCardDescription,
                                      @NonNull ImageView exploreMenuCardImageView,
                                      @NonNull LoadingSpinner exploreMenuCardLoadingSpinner,
                                      @NonNull LinearLayout exploreMenuCardTagChips,
                                      @NonNull HorizontalScrollView exploreMenuCardTagScrollView,
                                      @NonNull TextView exploreMenuCardTitle) {
      this.rootView = rootView;
      this.exploreMenuCardButton = exploreMenuCardButton;
      this.exploreMenuCardDescription = exploreMenuCardDescription;
      this.exploreMenuCardImageView = exploreMenuCardImageView;
      this.exploreMenuCardLoadingSpinner = exploreMenuCardLoadingSpinner;
      this.exploreMenuCardTagChips = exploreMenuCardTagChips;
      this.exploreMenuCardTagScrollView = exploreMenuCardTagScrollView;
      this.exploreMenuCardTitle = exploreMenuCardTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ExploreMenuCardViewBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent with attachToParent false gives a detached root that the caller must add to
      // a hierarchy through getRoot.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ExploreMenuCardViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // The parent goes to the inflater while attachToRoot stays false, so the parent can shape
      // the layout params without the view being added. Attaching is done below by hand, and it
      // needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      View root = inflater.inflate(R.layout.explore_menu_card_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ExploreMenuCardViewBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each lookup stores its id before searching, so a break leaves id naming the view that
      // failed. Lookups run in field order and stop at the first null: if the description and
      // title are both absent, only the description is reported.
      missingId: {
        // The qualified name is the same R class as the import, so this id matches the unqualified
        // form.
        id = br.com.pelsavio.home.R.id.explore_menu_card_button;
        SecondaryButton exploreMenuCardButton = ViewBindings.findChildViewById(rootView, id);
        if (exploreMenuCardButton == null) {
          break missingId;
        }

        id = R.id.explore_menu_card_description;
        TextView exploreMenuCardDescription = ViewBindings.findChildViewById(rootView, id);
        if (exploreMenuCardDescription == null) {
          break missingId;
        }

        id = R.id.explore_menu_card_image_view;
        ImageView exploreMenuCardImageView = ViewBindings.findChildViewById(rootView, id);
        if (exploreMenuCardImageView == null) {
          break missingId;
        }

        id = R.id.explore_menu_card_loading_spinner;
        LoadingSpinner exploreMenuCardLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
        if (exploreMenuCardLoadingSpinner == null) {
          break missingId;
        }

        id = R.id.explore_menu_card_tag_chips;
        LinearLayout exploreMenuCardTagChips = ViewBindings.findChildViewById(rootView, id);
        if (exploreMenuCardTagChips == null) {
          break missingId;
        }

        id = R.id.explore_menu_card_tag_scroll_view;
        HorizontalScrollView exploreMenuCardTagScrollView = ViewBindings.findChildViewById(rootView, id);
        if (exploreMenuCardTagScrollView == null) {
          break missingId;
        }

        id = R.id.explore_menu_card_title;
        TextView exploreMenuCardTitle = ViewBindings.findChildViewById(rootView, id);
        if (exploreMenuCardTitle == null) {
          break missingId;
        }

        // The cast needs the root itself to be a ConstraintLayout; any other root throws
        // ClassCastException even if every child was found.
        return new ExploreMenuCardViewBinding((ConstraintLayout) rootView, exploreMenuCardButton,
            exploreMenuCardDescription, exploreMenuCardImageView, exploreMenuCardLoadingSpinner,
            exploreMenuCardTagChips, exploreMenuCardTagScrollView, exploreMenuCardTitle);
      }
      // Reached only through a break. getResourceName turns the numeric id into its
      // package:type/name form, so the message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
