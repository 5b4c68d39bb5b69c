/*
 * Binds the player playlist item layout to its container and its image, title, description and
 * duration views. inflate builds the tree and hands it to bind. bind takes the container from the
 * root directly and looks the other four views up by id, reporting the first missing one through a
 * NullPointerException. The returned binding exposes the same ConstraintLayout through both
 * getRoot and container.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhPlayerPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through container apply to the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView mediaDescription;

  @NonNull
  public final TextView mediaDuration;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final TextView mediaTitle;

  private VhPlayerPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView mediaDescription,
      @NonNull TextView mediaDuration, @NonNull ImageView mediaImage,
      @NonNull TextView mediaTitle) {
    this.rootView = rootView;
    this.container = container;
    this.mediaDescription = mediaDescription;
    this.mediaDuration = mediaDuration;
    this.mediaImage = mediaImage;
    this.mediaTitle = mediaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPlayerPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPlayerPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back this layout's root, which bind casts. It is
    // added to parent only when attachToParent is true, and then parent cannot be null.
    View root = inflater.inflate(R.layout.vh_player_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPlayerPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Only these four views are looked up by id; the container needs no lookup, so a missing-id
      // error can only name one of them.
      id = R.id.media_description;
      TextView mediaDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaDescription == null) {
        break missingId;
      }

      id = R.id.media_duration;
      TextView mediaDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaDuration == null) {
        break missingId;
      }

      id = R.id.media_image;
      ImageView mediaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      // A root other than ConstraintLayout has already failed at the container cast before any
      // lookup ran.
      return new VhPlayerPlaylistBinding((ConstraintLayout) rootView, container, mediaDescription,
          mediaDuration, mediaImage, mediaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
