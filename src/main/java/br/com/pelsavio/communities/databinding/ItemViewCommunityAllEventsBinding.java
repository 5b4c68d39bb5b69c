/*
 * Holds typed references to the four children of the item_view_community_all_events layout: date
 * and title text views, an image and a TagChips marker. inflate creates the views and delegates to
 * bind. bind resolves the children in a fixed order (date, image, confirmed tag, title) and stops
 * at the first absent ID. That ID becomes a resource name in a NullPointerException, so a layout
 * missing several views reports only the earliest in that order. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.chips.TagChips;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemViewCommunityAllEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView communityEventDate;

  @NonNull
  public final AppCompatImageView communityEventImage;

  @NonNull
  public final TagChips communityEventIsConfirmed;

  @NonNull
  public final MaterialTextView communityEventTitle;

  private ItemViewCommunityAllEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView communityEventDate,
      @NonNull AppCompatImageView communityEventImage,
      @NonNull TagChips communityEventIsConfirmed, @NonNull MaterialTextView communityEventTitle) {
    this.rootView = rootView;
    this.communityEventDate = communityEventDate;
    this.communityEventImage = communityEventImage;
    this.communityEventIsConfirmed = communityEventIsConfirmed;
    this.communityEventTitle = communityEventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCommunityAllEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCommunityAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true the view is added below,
    // and a null parent would then throw.
    View root = inflater.inflate(R.layout.item_view_community_all_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCommunityAllEventsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it holds the ID not found; for
    // example, if date and image resolve but community_event_is_confirmed does not, the exception
    // names that ID and title is never searched.
    missingId: {
      id = R.id.community_event_date;
      MaterialTextView communityEventDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (communityEventDate == null) {
        break missingId;
      }

      id = R.id.community_event_image;
      AppCompatImageView communityEventImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (communityEventImage == null) {
        break missingId;
      }

      id = R.id.community_event_is_confirmed;
      // The cast requires the layout to declare a TagChips, or a subclass, under this ID.
      TagChips communityEventIsConfirmed = (TagChips) ViewBindings.findChildViewById(rootView, id);
      if (communityEventIsConfirmed == null) {
        break missingId;
      }

      id = R.id.community_event_title;
      MaterialTextView communityEventTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (communityEventTitle == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed, so every public field of the
      // result is non-null.
      return new ItemViewCommunityAllEventsBinding((ConstraintLayout) rootView,
          communityEventDate, communityEventImage, communityEventIsConfirmed,
          communityEventTitle);
    }
    // Reached only through a break, so id is the failing ID and getResourceName gives its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
