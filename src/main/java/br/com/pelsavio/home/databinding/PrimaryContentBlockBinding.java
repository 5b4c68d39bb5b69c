/*
 * Wraps primary_content_block, a content block with a title, a subtitle, a published date and a
 * Divider inside a ConstraintLayout root. bind locates the four views by ID beneath the given
 * root, stopping at the first absent one. The resulting instance holds them for the caller to
 * fill, since no text is set here. inflate merely inflates the layout and calls bind.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class PrimaryContentBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView contentPublishedDate;

  @NonNull
  public final MaterialTextView contentSubtitle;

  @NonNull
  public final Divider divider;

  @NonNull
  public final MaterialTextView primaryContentTitle;

  private PrimaryContentBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contentPublishedDate, @NonNull MaterialTextView contentSubtitle,
      @NonNull Divider divider, @NonNull MaterialTextView primaryContentTitle) {
    this.rootView = rootView;
    this.contentPublishedDate = contentPublishedDate;
    this.contentSubtitle = contentSubtitle;
    this.divider = divider;
    this.primaryContentTitle = primaryContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryContentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, and the caller has to add getRoot()
    // to a view group before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryContentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.primary_content_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryContentBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_published_date;
      MaterialTextView contentPublishedDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentPublishedDate == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      // content_subtitle is also bound in image_content_block. Because the search is limited to
      // this root's descendants, a view with the same ID outside this root is never picked up.
      MaterialTextView contentSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.primary_content_title;
      MaterialTextView primaryContentTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryContentTitle == null) {
        break missingId;
      }

      return new PrimaryContentBlockBinding((ConstraintLayout) rootView, contentPublishedDate,
          contentSubtitle, divider, primaryContentTitle);
    }
    // Example: with the date, subtitle and divider present but primary_content_title absent, the
    // fourth lookup returns null and id still holds R.id.primary_content_title. That name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
