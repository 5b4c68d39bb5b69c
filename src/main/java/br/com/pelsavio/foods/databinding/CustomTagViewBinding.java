/*
 * Wraps the tag layout, whose root is itself a RecyclerView. bind needs no id lookups: it casts
 * the root and passes it as both the root and rvTagGroupList.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBinding;

public final class CustomTagViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance as rootView, not a separate child.
   */
  @NonNull
  public final RecyclerView rvTagGroupList;

  private CustomTagViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTagGroupList) {
    this.rootView = rootView;
    this.rvTagGroupList = rvTagGroupList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTagViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvTagGroupList = (RecyclerView) rootView;
    return new CustomTagViewBinding((RecyclerView) rootView, rvTagGroupList);
  }
}
