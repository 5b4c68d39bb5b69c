/*
 * Binds the tags_id_item layout, whose whole content is a single FilterChips view acting both as
 * root and as tagIdFilterChip. inflate builds it and passes it to bind. bind has no child lookups
 * and so no missing-view path; its only checks are the null test and the cast.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.chips.FilterChips;

import androidx.viewbinding.ViewBinding;

public final class TagsIdItemBinding implements ViewBinding {
  @NonNull
  private final FilterChips rootView;

  @NonNull
  public final FilterChips tagIdFilterChip;

  private TagsIdItemBinding(@NonNull FilterChips rootView, @NonNull FilterChips tagIdFilterChip) {
    this.rootView = rootView;
    this.tagIdFilterChip = tagIdFilterChip;
  }

  @Override
  @NonNull
  public FilterChips getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsIdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsIdItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; when attachToParent is true the chip is added by hand,
    // requiring a non-null parent.
    View root = inflater.inflate(R.layout.tags_id_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsIdItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this test is what rejects null; the cast alone would accept null and
    // yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FilterChips throws ClassCastException here; both fields then
    // hold the same view.
    FilterChips tagIdFilterChip = (FilterChips) rootView;

    return new TagsIdItemBinding((FilterChips) rootView, tagIdFilterChip);
  }
}
