/*
 * Wraps the views of the language layout in typed fields so callers reach them without repeated
 * lookups. Callers either call inflate, which builds the layout and hands its root to bind, or
 * call bind directly on a root they already have. bind looks up each required child by id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. The
 * holder keeps the root and every child as final references, so one instance serves the whole
 * screen.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnChangeLanguage;

  @NonNull
  public final RadioButton englishRadioButton;

  @NonNull
  public final TopNavBar headerLanguage;

  @NonNull
  public final TextView languageDescriptionTextView;

  @NonNull
  public final RadioGroup languageRadioGroup;

  @NonNull
  public final RadioButton portugueseRadioButton;

  @NonNull
  public final MatarazzoSnackbar snackbarLanguage;

  @NonNull
  public final RadioButton spanishRadioButton;

  /**
   * Private so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnChangeLanguage, @NonNull RadioButton englishRadioButton,
      @NonNull TopNavBar headerLanguage, @NonNull TextView languageDescriptionTextView,
      @NonNull RadioGroup languageRadioGroup, @NonNull RadioButton portugueseRadioButton,
      @NonNull MatarazzoSnackbar snackbarLanguage, @NonNull RadioButton spanishRadioButton) {
    this.rootView = rootView;
    this.btnChangeLanguage = btnChangeLanguage;
    this.englishRadioButton = englishRadioButton;
    this.headerLanguage = headerLanguage;
    this.languageDescriptionTextView = languageDescriptionTextView;
    this.languageRadioGroup = languageRadioGroup;
    this.portugueseRadioButton = portugueseRadioButton;
    this.snackbarLanguage = snackbarLanguage;
    this.spanishRadioButton = spanishRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build LayoutParams from, so
    // the root gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built for it; attaching is done separately
    // below. If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the new root, so views elsewhere in the parent are never matched.
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing id, skipping the
    // constructor; the code after the block runs only on failure. Checks run top to bottom, so if
    // header_language and spanishRadioButton are both absent, the message names header_language.
    // If the root is not a ViewGroup, findChildViewById returns null and the first check fails.
    missingId: {
      id = R.id.btn_change_language;
      PrimaryButton btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.englishRadioButton;
      RadioButton englishRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (englishRadioButton == null) {
        break missingId;
      }

      id = R.id.header_language;
      TopNavBar headerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (headerLanguage == null) {
        break missingId;
      }

      id = R.id.languageDescriptionTextView;
      TextView languageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.languageRadioGroup;
      RadioGroup languageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageRadioGroup == null) {
        break missingId;
      }

      id = R.id.portugueseRadioButton;
      RadioButton portugueseRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (portugueseRadioButton == null) {
        break missingId;
      }

      id = R.id.snackbarLanguage;
      MatarazzoSnackbar snackbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLanguage == null) {
        break missingId;
      }

      id = R.id.spanishRadioButton;
      RadioButton spanishRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (spanishRadioButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast with
      // ClassCastException instead of the missing-view error.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnChangeLanguage,
          englishRadioButton, headerLanguage, languageDescriptionTextView, languageRadioGroup,
          portugueseRadioButton, snackbarLanguage, spanishRadioButton);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
