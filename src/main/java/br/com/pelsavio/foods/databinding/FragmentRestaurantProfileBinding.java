/*
 * Wraps the views of the restaurant profile layout in typed final fields: three buttons, an error
 * view, eleven ShimmerView instances and four text views. Callers reach them through these fields
 * instead of repeated lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind finds every child by id and calls the private constructor only when all of them were found,
 * so each instance holds non-null references to views under one ViewFlipper root. A layout without
 * one of the required ids fails at once in bind with an exception naming that id, rather than
 * leaving a null field to fail later.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.shimmer.ShimmerView;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds view references and nothing else. Every field is set once in the constructor, so a newly
 * inflated tree needs a new binding from bind.
 */
public final class FragmentRestaurantProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as ViewFlipper.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final PrimaryButton btFragmentRestaurantProfileBookATable;

  @NonNull
  public final SecondaryButton btFragmentRestaurantProfileWaitlist;

  @NonNull
  public final SecondaryButton btFragmentRestaurantVieMenu;

  @NonNull
  public final ErrorView evFragmentRestaurantProfile;

  /**
   * The ShimmerView fields follow sorted-name order, which puts svRestaurantProfile10 between 1
   * and 2. Code that walks them by number must not rely on declaration order.
   */
  @NonNull
  public final ShimmerView svRestaurantProfile0;

  @NonNull
  public final ShimmerView svRestaurantProfile1;

  @NonNull
  public final ShimmerView svRestaurantProfile10;

  @NonNull
  public final ShimmerView svRestaurantProfile2;

  @NonNull
  public final ShimmerView svRestaurantProfile3;

  @NonNull
  public final ShimmerView svRestaurantProfile4;

  @NonNull
  public final ShimmerView svRestaurantProfile5;

  @NonNull
  public final ShimmerView svRestaurantProfile6;

  @NonNull
  public final ShimmerView svRestaurantProfile7;

  @NonNull
  public final ShimmerView svRestaurantProfile8;

  @NonNull
  public final ShimmerView svRestaurantProfile9;

  @NonNull
  public final TextView tvFragmentRestaurantProfileAboutBody;

  @NonNull
  public final TextView tvFragmentRestaurantProfileAddress;

  @NonNull
  public final TextView tvFragmentRestaurantProfileEmail;

  @NonNull
  public final TextView tvFragmentRestaurantProfileOpeningHours;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check. The
   * parameters must stay in the same order as the arguments at the end of bind. Many neighbours
   * share a type, so swapping two of them would still compile and would silently bind the wrong
   * views.
   */
  private FragmentRestaurantProfileBinding(@NonNull ViewFlipper rootView,
      @NonNull PrimaryButton btFragmentRestaurantProfileBookATable,
      @NonNull SecondaryButton btFragmentRestaurantProfileWaitlist,
      @NonNull SecondaryButton btFragmentRestaurantVieMenu,
      @NonNull ErrorView evFragmentRestaurantProfile, @NonNull ShimmerView svRestaurantProfile0,
      @NonNull ShimmerView svRestaurantProfile1, @NonNull ShimmerView svRestaurantProfile10,
      @NonNull ShimmerView svRestaurantProfile2, @NonNull ShimmerView svRestaurantProfile3,
      @NonNull ShimmerView svRestaurantProfile4, @NonNull ShimmerView svRestaurantProfile5,
      @NonNull ShimmerView svRestaurantProfile6, @NonNull ShimmerView svRestaurantProfile7,
      @NonNull ShimmerView svRestaurantProfile8, @NonNull ShimmerView svRestaurantProfile9,
      @NonNull TextView tvFragmentRestaurantProfileAboutBody,
      @NonNull TextView tvFragmentRestaurantProfileAddress,
      @NonNull TextView tvFragmentRestaurantProfileEmail,
      @NonNull TextView tvFragmentRestaurantProfileOpeningHours) {
    this.rootView = rootView;
    this.btFragmentRestaurantProfileBookATable = btFragmentRestaurantProfileBookATable;
    this.btFragmentRestaurantProfileWaitlist = btFragmentRestaurantProfileWaitlist;
    this.btFragmentRestaurantVieMenu = btFragmentRestaurantVieMenu;
    this.evFragmentRestaurantProfile = evFragmentRestaurantProfile;
    this.svRestaurantProfile0 = svRestaurantProfile0;
    this.svRestaurantProfile1 = svRestaurantProfile1;
    this.svRestaurantProfile10 = svRestaurantProfile10;
    this.svRestaurantProfile2 = svRestaurantProfile2;
    this.svRestaurantProfile3 = svRestaurantProfile3;
    this.svRestaurantProfile4 = svRestaurantProfile4;
    this.svRestaurantProfile5 = svRestaurantProfile5;
    this.svRestaurantProfile6 = svRestaurantProfile6;
    this.svRestaurantProfile7 = svRestaurantProfile7;
    this.svRestaurantProfile8 = svRestaurantProfile8;
    this.svRestaurantProfile9 = svRestaurantProfile9;
    this.tvFragmentRestaurantProfileAboutBody = tvFragmentRestaurantProfileAboutBody;
    this.tvFragmentRestaurantProfileAddress = tvFragmentRestaurantProfileAddress;
    this.tvFragmentRestaurantProfileEmail = tvFragmentRestaurantProfileEmail;
    this.tvFragmentRestaurantProfileOpeningHours = tvFragmentRestaurantProfileOpeningHours;
  }

  /**
   * Meets the ViewBinding contract with a ViewFlipper return, so callers can change the flipper's
   * displayed child without casting.
   */
  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no LayoutParams from a container and is attached
   * nowhere, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentRestaurantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent is used only to build the root's
    // LayoutParams. Attaching is done below instead, because bind needs the layout's own root and
    // not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_restaurant_profile, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btFragmentRestaurantProfileBookATable;
      // findChildViewById searches only the descendants of rootView, not rootView itself. The
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException here instead of yielding null.
      PrimaryButton btFragmentRestaurantProfileBookATable = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentRestaurantProfileBookATable == null) {
        break missingId;
      }

      id = R.id.btFragmentRestaurantProfileWaitlist;
      SecondaryButton btFragmentRestaurantProfileWaitlist = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentRestaurantProfileWaitlist == null) {
        break missingId;
      }

      id = R.id.btFragmentRestaurantVieMenu;
      SecondaryButton btFragmentRestaurantVieMenu = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentRestaurantVieMenu == null) {
        break missingId;
      }

      id = R.id.evFragmentRestaurantProfile;
      ErrorView evFragmentRestaurantProfile = ViewBindings.findChildViewById(rootView, id);
      if (evFragmentRestaurantProfile == null) {
        break missingId;
      }

      id = R.id.svRestaurantProfile0;
      ShimmerView svRestaurantProfile0 = ViewBindings.findChildViewById(rootView, id);
      if (svRestaurantProfile0 == null) {
        break missingId;
      }

      id = R.id.svRestaurantProfile1;
      ShimmerView svRestaurantProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (svRestaurantProfile1 == null) {
        break missingId;
      }

      // Lookups run in sorted-name order, and only the first missing id is reported. If both
      // svRestaurantProfile2 and svRestaurantProfile10 are absent, the exception names
      // svRestaurantProfile10 because it is checked first.
      id = R.id.svRestaurantProfile10;
      ShimmerView svRestaurantProfile10 = ViewBindings.findChildViewById(rootView, id);
      if (svRestaurantProfile10 == null) {
        break missingId;
      }

      id = R.id.svRestaurantProfile2;
      ShimmerView svRestaurantProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (svRestaurantProfile2 == null) {
        break missingId;
      }

      id = R.id.svRestaurantProfile3;
      ShimmerView svRestaurantProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (svRestaurantProfile3 == null) {
        break missingId;
      }

      id = R.id.svRestaurantProfile4;
      ShimmerView svRestaurantProfile4 = ViewBindings.findChildViewById(rootView, id);
      if (svRestaurantProfile4 == null) {
        break missingId;
      }

      id = R.id.svRestaurantProfile5;
      ShimmerView svRestaurantProfile5 = ViewBindings.findChildViewById(rootView, id);
      if (svRestaurantProfile5 == null) {
        break missingId;
      }

      id = R.id.svRestaurantProfile6;
      ShimmerView svRestaurantProfile6 = ViewBindings.findChildViewById(rootView, id);
      if (svRestaurantProfile6 == null) {
        break missingId;
      }

      id = R.id.svRestaurantProfile7;
      ShimmerView svRestaurantProfile7 = ViewBindings.findChildViewById(rootView, id);
      if (svRestaurantProfile7 == null) {
        break missingId;
      }

      id = R.id.svRestaurantProfile8;
      ShimmerView svRestaurantProfile8 = ViewBindings.findChildViewById(rootView, id);
      if (svRestaurantProfile8 == null) {
        break missingId;
      }

      id = R.id.svRestaurantProfile9;
      ShimmerView svRestaurantProfile9 = ViewBindings.findChildViewById(rootView, id);
      if (svRestaurantProfile9 == null) {
        break missingId;
      }

      id = R.id.tvFragmentRestaurantProfileAboutBody;
      TextView tvFragmentRestaurantProfileAboutBody = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentRestaurantProfileAboutBody == null) {
        break missingId;
      }

      id = R.id.tvFragmentRestaurantProfileAddress;
      TextView tvFragmentRestaurantProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentRestaurantProfileAddress == null) {
        break missingId;
      }

      id = R.id.tvFragmentRestaurantProfileEmail;
      TextView tvFragmentRestaurantProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentRestaurantProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvFragmentRestaurantProfileOpeningHours;
      TextView tvFragmentRestaurantProfileOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentRestaurantProfileOpeningHours == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. rootView is cast to ViewFlipper only
      // here, so a root of another type throws ClassCastException after the children were found. A
      // missing child is therefore always reported before a wrong root type.
      return new FragmentRestaurantProfileBinding((ViewFlipper) rootView,
          btFragmentRestaurantProfileBookATable, btFragmentRestaurantProfileWaitlist,
          btFragmentRestaurantVieMenu, evFragmentRestaurantProfile, svRestaurantProfile0,
          svRestaurantProfile1, svRestaurantProfile10, svRestaurantProfile2, svRestaurantProfile3,
          svRestaurantProfile4, svRestaurantProfile5, svRestaurantProfile6, svRestaurantProfile7,
          svRestaurantProfile8, svRestaurantProfile9, tvFragmentRestaurantProfileAboutBody,
          tvFragmentRestaurantProfileAddress, tvFragmentRestaurantProfileEmail,
          tvFragmentRestaurantProfileOpeningHours);
    }
    // Turns the numeric id into its full package:type/entry name. The message then reads, for
    // example, "Missing required view with ID: <package>:id/tvFragmentRestaurantProfileEmail"
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull result of bind and of both
    // inflate methods, since they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
