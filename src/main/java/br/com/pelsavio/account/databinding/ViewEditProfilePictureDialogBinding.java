/*
 * Inflates the view_edit_profile_picture_dialog layout and exposes five views under its
 * ConstraintLayout root: a platform Button, three TertiaryButton instances and a TextView. Both
 * inflate overloads pass the new tree to bind. Bind resolves the five ids one after another and
 * reaches the private constructor only when all are present; otherwise it throws, naming the first
 * absent id. The fields are final and set once, so a binding stays tied to the one tree it was
 * made from.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.account.R;
import br.com.pelsavio.components.button.TertiaryButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewEditProfilePictureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as android.widget.Button rather than one of the component button classes, so a view
   * with this id must be a Button or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final Button editProfilePictureCloseButton;

  @NonNull
  public final TertiaryButton editProfilePictureGalleryButton;

  @NonNull
  public final TertiaryButton editProfilePictureRemoveButton;

  @NonNull
  public final TertiaryButton editProfilePictureTakeNewButton;

  @NonNull
  public final TextView editProfilePictureTitle;

  @NonNull
  public static ViewEditProfilePictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditProfilePictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching afterwards with a null
    // parent and attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_edit_profile_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewEditProfilePictureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editProfilePictureCloseButton,
      @NonNull TertiaryButton editProfilePictureGalleryButton,
      @NonNull TertiaryButton editProfilePictureRemoveButton,
      @NonNull TertiaryButton editProfilePictureTakeNewButton,
      @NonNull TextView editProfilePictureTitle) {
    this.rootView = rootView;
    this.editProfilePictureCloseButton = editProfilePictureCloseButton;
    this.editProfilePictureGalleryButton = editProfilePictureGalleryButton;
    this.editProfilePictureRemoveButton = editProfilePictureRemoveButton;
    this.editProfilePictureTakeNewButton = editProfilePictureTakeNewButton;
    this.editProfilePictureTitle = editProfilePictureTitle;
  }

  @NonNull
  public static ViewEditProfilePictureDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on a break it holds the id that failed.
    missingId: {
      id = R.id.edit_profile_picture_close_button;
      Button editProfilePictureCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePictureCloseButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_picture_gallery_button;
      TertiaryButton editProfilePictureGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePictureGalleryButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_picture_remove_button;
      TertiaryButton editProfilePictureRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePictureRemoveButton == null) {
        break missingId;
      }

      // If only this view is absent, the close, gallery and remove buttons already found are
      // discarded and the message names edit_profile_picture_take_new_button.
      id = R.id.edit_profile_picture_take_new_button;
      TertiaryButton editProfilePictureTakeNewButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePictureTakeNewButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_picture_title;
      TextView editProfilePictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePictureTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ViewEditProfilePictureDialogBinding((ConstraintLayout) rootView,
          editProfilePictureCloseButton, editProfilePictureGalleryButton,
          editProfilePictureRemoveButton, editProfilePictureTakeNewButton, editProfilePictureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
