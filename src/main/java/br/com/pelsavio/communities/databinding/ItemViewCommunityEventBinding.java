/*
 * Binds the item_view_community_event layout to typed fields. They are the same four children as
 * the all-events item, plus container, which is the root ConstraintLayout again under a second
 * name. inflate produces the tree and calls bind. bind looks up date, image, confirmed tag and
 * title in that order, throws with the resource name of the first missing ID, and only then casts
 * the root for container. getRoot() and container refer to one view object.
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

public final class ItemViewCommunityEventBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout container;

  private ItemViewCommunityEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView communityEventDate,
      @NonNull AppCompatImageView communityEventImage,
      @NonNull TagChips communityEventIsConfirmed, @NonNull MaterialTextView communityEventTitle,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.communityEventDate = communityEventDate;
    this.communityEventImage = communityEventImage;
    this.communityEventIsConfirmed = communityEventIsConfirmed;
    this.communityEventTitle = communityEventTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCommunityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCommunityEventBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; attachment happens by hand below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_community_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCommunityEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view; title is searched
    // only if date, image and the confirmed tag were all found.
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
      TagChips communityEventIsConfirmed = (TagChips) ViewBindings.findChildViewById(rootView, id);
      if (communityEventIsConfirmed == null) {
        break missingId;
      }

      id = R.id.community_event_title;
      MaterialTextView communityEventTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (communityEventTitle == null) {
        break missingId;
      }

      // container needs no lookup because it is the root cast; it runs after the child checks, so
      // a root of the wrong type surfaces as ClassCastException rather than the missing-view
      // message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The first argument and container receive the same object; the constructor just stores
      // both.
      return new ItemViewCommunityEventBinding((ConstraintLayout) rootView, communityEventDate,
          communityEventImage, communityEventIsConfirmed, communityEventTitle, container);
    }
    // getResourceName converts the failing numeric id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
