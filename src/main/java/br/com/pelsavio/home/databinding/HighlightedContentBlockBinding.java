/*
 * Gives typed access to the two MaterialTextView children of the highlighted_content_block layout,
 * which sits under a ConstraintLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up both text views by id and either returns a complete binding or
 * throws a NullPointerException that names the first one it could not find.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class HighlightedContentBlockBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final MaterialTextView highlightedContentTextBig;

   @NonNull
   public final MaterialTextView highlightedContentTextShort;

   private HighlightedContentBlockBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull MaterialTextView highlightedContentTextBig,
                                          @NonNull MaterialTextView highlightedContentTextShort) {
      this.rootView = rootView;
      this.highlightedContentTextBig = highlightedContentTextBig;
      this.highlightedContentTextShort = highlightedContentTextShort;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HighlightedContentBlockBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attaching, so the returned root stays detached until the caller adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HighlightedContentBlockBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Inflating against parent without attaching keeps the parent's layout params. The explicit
      // addView then needs a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.highlighted_content_block, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static HighlightedContentBlockBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // If the big text view is missing, id still holds its id at the break and the short view is
      // never searched, so only the big one appears in the message.
      missingId: {
        id = R.id.highlighted_content_text_big;
        MaterialTextView highlightedContentTextBig = ViewBindings.findChildViewById(rootView, id);
        if (highlightedContentTextBig == null) {
          break missingId;
        }

        id = R.id.highlighted_content_text_short;
        MaterialTextView highlightedContentTextShort = ViewBindings.findChildViewById(rootView, id);
        if (highlightedContentTextShort == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new HighlightedContentBlockBinding((ConstraintLayout) rootView,
            highlightedContentTextBig, highlightedContentTextShort);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
