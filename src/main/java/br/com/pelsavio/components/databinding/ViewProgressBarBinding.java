/*
 * Binds the progress bar layout: inflate builds the view tree from its resource and hands the root
 * to bind, which resolves an error icon, a label, a ProgressBar and a progression text and keeps
 * them, with the root, in final public fields. All four are required; bind stops at the first
 * absent one and throws with its resource name.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Generic progress bar view with a label, a progression text and an error icon.
 */
public final class ViewProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progression;

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params; attaching is done by hand so that bind
    // receives the inflated root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_progress_bar, parent, false);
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

  private ViewProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorIcon, @NonNull TextView label, @NonNull ProgressBar progressBar,
      @NonNull TextView progression) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.label = label;
    this.progressBar = progressBar;
    this.progression = progression;
  }

  @NonNull
  public static ViewProgressBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in order errorIcon, label, progressBar, progression; if label and progression are
    // both absent, id is R.id.label at the break and that is the name reported.
    missingId: {
      id = R.id.errorIcon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progression;
      TextView progression = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progression == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, the type getRoot returns.
      return new ViewProgressBarBinding((ConstraintLayout) rootView, errorIcon, label, progressBar,
          progression);
    }
    // Converts the id left by the break into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
