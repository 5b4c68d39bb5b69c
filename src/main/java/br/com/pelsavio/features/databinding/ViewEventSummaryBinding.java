/*
 * Binds the event-summary layout: a ConstraintLayout root with one ImageView and five TextViews
 * exposed as final fields. Each inflate overload creates the tree and delegates to bind, which
 * finds every child by ID in a fixed order. bind either returns a complete binding or throws,
 * naming the first ID it could not find.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewEventSummaryBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView imgEventSummaryBoxArt;
   @NonNull
   public final TextView tvEventSummaryDate;
   @NonNull
   public final TextView tvEventSummaryLocation;
   @NonNull
   public final TextView tvEventSummaryTime;
   @NonNull
   public final TextView tvEventSummaryTitle;
   @NonNull
   public final TextView tvEventSummaryType;

   @NonNull
   public static ViewEventSummaryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewEventSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558780, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ViewEventSummaryBinding bind(@NonNull View rootView) {
      // The ImageView is checked first and the five TextViews follow in field order; id is updated
      // before each lookup, so on failure it names the earliest view absent from the tree, not
      // every missing one.
      int id = 2131362823;
      ImageView imgEventSummaryBoxArt = (ImageView)ViewBindings.findChildViewById(rootView, 2131362823);
      if (imgEventSummaryBoxArt != null) {
         id = 2131364017;
         TextView tvEventSummaryDate = (TextView)ViewBindings.findChildViewById(rootView, 2131364017);
         if (tvEventSummaryDate != null) {
            id = 2131364018;
            TextView tvEventSummaryLocation = (TextView)ViewBindings.findChildViewById(rootView, 2131364018);
            if (tvEventSummaryLocation != null) {
               id = 2131364019;
               TextView tvEventSummaryTime = (TextView)ViewBindings.findChildViewById(rootView, 2131364019);
               if (tvEventSummaryTime != null) {
                  id = 2131364020;
                  TextView tvEventSummaryTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131364020);
                  if (tvEventSummaryTitle != null) {
                     id = 2131364021;
                     TextView tvEventSummaryType = (TextView)ViewBindings.findChildViewById(rootView, 2131364021);
                     if (tvEventSummaryType != null) {
                        // The cast of the root to ConstraintLayout here throws ClassCastException
                        // when the layout root has another type, even though all six children were
                        // found.
                        return new ViewEventSummaryBinding((ConstraintLayout)rootView, imgEventSummaryBoxArt, tvEventSummaryDate, tvEventSummaryLocation, tvEventSummaryTime, tvEventSummaryTitle, tvEventSummaryType);
                     }
                  }
               }
            }
         }
      }

      // Converts the remembered ID to its resource name, so the exception identifies the view by
      // name instead of by number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * The fields are final and assigned only here, so a binding cannot be pointed at a different
    * tree later.
    */
   private ViewEventSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEventSummaryBoxArt, @NonNull TextView tvEventSummaryDate, @NonNull TextView tvEventSummaryLocation, @NonNull TextView tvEventSummaryTime, @NonNull TextView tvEventSummaryTitle, @NonNull TextView tvEventSummaryType) {
      this.rootView = rootView;
      this.imgEventSummaryBoxArt = imgEventSummaryBoxArt;
      this.tvEventSummaryDate = tvEventSummaryDate;
      this.tvEventSummaryLocation = tvEventSummaryLocation;
      this.tvEventSummaryTime = tvEventSummaryTime;
      this.tvEventSummaryTitle = tvEventSummaryTitle;
      this.tvEventSummaryType = tvEventSummaryType;
   }
}
