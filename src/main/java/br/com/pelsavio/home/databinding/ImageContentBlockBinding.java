/*
 * Wraps the image_content_block layout: bind finds the banner image and the title and subtitle
 * MaterialTextViews under the given root, and the instance holds them beside the ConstraintLayout
 * root. inflate only inflates the layout and then calls bind, so both paths apply the same three
 * required-view checks in subtitle, title, banner order. The first missing view decides the
 * exception message.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageContentBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView contentSubtitle;

  @NonNull
  public final MaterialTextView contentTitle;

  @NonNull
  public final ImageView imageContentBlockBanner;

  private ImageContentBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contentSubtitle, @NonNull MaterialTextView contentTitle,
      @NonNull ImageView imageContentBlockBanner) {
    this.rootView = rootView;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
    this.imageContentBlockBanner = imageContentBlockBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageContentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes from the XML are ignored. Use the three-argument form with a parent when
    // they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageContentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_content_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageContentBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_subtitle;
      // findChildViewById looks only among the root's descendants. A view found under this ID but
      // of another class fails the cast with ClassCastException before the null check.
      MaterialTextView contentSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      MaterialTextView contentTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.image_content_block_banner;
      ImageView imageContentBlockBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageContentBlockBanner == null) {
        break missingId;
      }

      // Casting the root here means a layout whose top element is not a ConstraintLayout fails
      // with ClassCastException, even after all three children were found.
      return new ImageContentBlockBinding((ConstraintLayout) rootView, contentSubtitle,
          contentTitle, imageContentBlockBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
