/*
 * Holds typed references to the views of the base button layout so callers can reach its root,
 * content container, text, both icons and loading spinner without repeated lookups. Each inflate
 * overload inflates the layout without letting the inflater attach it, adds the result to a parent
 * when asked, and then hands the inflated root to bind. bind looks up the child ids in a fixed
 * order and either builds an instance or throws for the first id it cannot find, so every public
 * field is non-null once an instance exists.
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
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private, and the final fields keep a
 * binding pointing at the same views for its whole life.
 */
public final class ViewBaseButtonBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, because bind takes it by casting the root instead of
   * searching for it by id.
   */
  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final ConstraintLayout buttonContent;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final LoadingSpinner loadingSpinner;

  @NonNull
  public final AppCompatImageView rightIcon;

  private ViewBaseButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout button,
      @NonNull ConstraintLayout buttonContent, @NonNull TextView buttonText,
      @NonNull AppCompatImageView leftIcon, @NonNull LoadingSpinner loadingSpinner,
      @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContent = buttonContent;
    this.buttonText = buttonText;
    this.leftIcon = leftIcon;
    this.loadingSpinner = loadingSpinner;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /** Inflates into parent and attaches the views to it, as the components do with themselves. */
  @NonNull
  public static ViewBaseButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ViewBaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout's root rather than the
    // parent, which is the view bind needs. The parent is still passed so that the root gets
    // layout params built for it.
    View root = inflater.inflate(R.layout.view_base_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, and the code after the block turns that id into the error message.
    missingId: {
      // This cast throws ClassCastException if rootView is not a ConstraintLayout, before any
      // child lookup runs.
      ConstraintLayout button = (ConstraintLayout) rootView;

      id = R.id.button_content;
      ConstraintLayout buttonContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      LoadingSpinner loadingSpinner = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new ViewBaseButtonBinding((ConstraintLayout) rootView, button, buttonContent,
          buttonText, leftIcon, loadingSpinner, rightIcon);
    }
    // The code only reaches this point through a break, so id is the last one assigned. For
    // example, if buttonContent and buttonText are found but left_icon is not, the message carries
    // the resource name of R.id.left_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
