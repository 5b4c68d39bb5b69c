/*
 * Gives typed, non-null access to the body text and title text views of the default_content_block
 * layout. Both inflate overloads inflate the layout and hand its root to bind. bind locates each
 * text view by id and throws a NullPointerException naming the first one not found. When both are
 * found, it returns an instance holding fixed references to the root and the two views.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class DefaultContentBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView contentDefaultText;

  @NonNull
  public final MaterialTextView defaultContentBlockTitle;

  /**
   * Private, so instances come only from bind, after both lookups have returned views.
   */
  private DefaultContentBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contentDefaultText,
      @NonNull MaterialTextView defaultContentBlockTitle) {
    this.rootView = rootView;
    this.contentDefaultText = contentDefaultText;
    this.defaultContentBlockTitle = defaultContentBlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultContentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultContentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself. A non-null parent still
    // lends its layout params, and any attaching happens on the next line.
    View root = inflater.inflate(R.layout.default_content_block, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultContentBlockBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with that view's id.
    int id;
    missingId: {
      // The body text is looked up before the title, so when both are absent content_default_text
      // is the id reported.
      MaterialTextView contentDefaultText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.content_default_text);
      if (contentDefaultText == null) {
        id = R.id.content_default_text;
        break missingId;
      }

      MaterialTextView defaultContentBlockTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.default_content_block_title);
      if (defaultContentBlockTitle == null) {
        id = R.id.default_content_block_title;
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new DefaultContentBlockBinding((ConstraintLayout) rootView, contentDefaultText,
          defaultContentBlockTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
