/*
 * Wraps the regular list item layout: a title and description, leading and content image views, a
 * divider, a trailing icon button, and an inner container. inflate builds
 * R.layout.view_list_item_regular, optionally adds it to a parent, and passes the root to bind.
 * bind resolves the seven children by id and binds the root as listItemRegular. If any child is
 * missing, bind throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field set.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewListItemRegularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled from the id content_icon, not contentIcon, so the field and the layout id are named
   * differently.
   */
  @NonNull
  public final AppCompatImageView contentIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final Divider divider;

  @NonNull
  public final AppCompatImageView leading;

  /**
   * Same object as the private rootView, so it is interchangeable with getRoot().
   */
  @NonNull
  public final ConstraintLayout listItemRegular;

  @NonNull
  public final TextView title;

  @NonNull
  public final TertiaryIconButton trailing;

  private ViewListItemRegularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView contentIcon,
      @NonNull TextView description, @NonNull Divider divider,
      @NonNull AppCompatImageView leading, @NonNull ConstraintLayout listItemRegular,
      @NonNull TextView title, @NonNull TertiaryIconButton trailing) {
    this.rootView = rootView;
    this.container = container;
    this.contentIcon = contentIcon;
    this.description = description;
    this.divider = divider;
    this.leading = leading;
    this.listItemRegular = listItemRegular;
    this.title = title;
    this.trailing = trailing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params apply; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the item root that bind searches and casts. A true
    // attachToParent relies on a non-null parent, because addView is called on it next.
    View root = inflater.inflate(R.layout.view_list_item_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemRegularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_icon;
      AppCompatImageView contentIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // Divider and TertiaryIconButton are this library's component types. A view of another type
      // under the same id throws ClassCastException instead of the missing-id exception.
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leading;
      AppCompatImageView leading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (leading == null) {
        break missingId;
      }

      // No lookup is needed for the root, so it is never the reported id. A root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout listItemRegular = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailing;
      TertiaryIconButton trailing = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (trailing == null) {
        break missingId;
      }

      return new ViewListItemRegularBinding((ConstraintLayout) rootView, container, contentIcon,
          description, divider, leading, listItemRegular, title, trailing);
    }
    // Example: with both title and trailing absent, the block is left at title, so only title's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
