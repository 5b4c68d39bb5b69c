/*
 * Binds the bottom sheet layout: a close button, a title, a small title, a description, a header
 * and the frame layouts and containers that hold them, all reached from a LinearLayout root.
 * inflate creates the layout without letting the inflater attach it, adds it to the parent when
 * asked, then passes the root to bind. bind resolves eight child ids in the order written, aliases
 * the root itself as container, and throws at the first missing id, so a constructed binding never
 * holds a null view.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewBottomSheetBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TertiaryIconButton close;

  /**
   * This is the same LinearLayout as the root. bind takes it by casting instead of by id lookup,
   * so it exists whenever the root has the right type.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView smallTitle;

  @NonNull
  public final FrameLayout smallTitleFrameLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleDescriptionContainer;

  private ViewBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TertiaryIconButton close, @NonNull LinearLayout container,
      @NonNull TextView description, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout header, @NonNull TextView smallTitle,
      @NonNull FrameLayout smallTitleFrameLayout, @NonNull TextView title,
      @NonNull ConstraintLayout titleDescriptionContainer) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.description = description;
    this.frameLayout = frameLayout;
    this.header = header;
    this.smallTitle = smallTitle;
    this.smallTitleFrameLayout = smallTitleFrameLayout;
    this.title = title;
    this.titleDescriptionContainer = titleDescriptionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates into parent and attaches the views to it, as the components do with themselves. */
  @NonNull
  public static ViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaching happens in the three-argument overload, which calls addView on parent itself, so
    // parent has to be a real ViewGroup here.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent instead of the layout root, and bind
    // would then search for the ids under the wrong view. Passing false and adding the view by
    // hand avoids that.
    View root = inflater.inflate(R.layout.view_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which error surfaces. close is searched before the root is cast,
      // so when close is missing the NullPointerException below is thrown instead of any
      // ClassCastException from the cast.
      id = R.id.close;
      TertiaryIconButton close = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      // If description and title are both missing, the message names description, because it is
      // checked first and the first failure ends the block.
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.small_title;
      TextView smallTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.small_title_frame_layout;
      FrameLayout smallTitleFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (smallTitleFrameLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // titleDescriptionContainer is the last check. A layout missing only this id still runs all
      // seven earlier lookups before it throws.
      id = R.id.title_description_container;
      ConstraintLayout titleDescriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionContainer == null) {
        break missingId;
      }

      return new ViewBottomSheetBinding((LinearLayout) rootView, close, container, description,
          frameLayout, header, smallTitle, smallTitleFrameLayout, title, titleDescriptionContainer);
    }
    // The id left in the variable by the break is turned into its full resource name with
    // getResourceName, so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
