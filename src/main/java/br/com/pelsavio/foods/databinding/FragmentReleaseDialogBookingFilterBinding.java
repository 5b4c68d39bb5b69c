/*
 * Binds one inflated dialog layout to typed final fields, so callers reach each of its widgets
 * without repeated lookups. Callers either use one of the two inflate methods, both of which end
 * in bind, or pass a root they inflated elsewhere straight to bind. bind finds thirteen child
 * views by id, checks each is present and hands them, with the root, to the private constructor.
 * Nothing is reassigned after that. A layout that lacks any required child makes bind throw rather
 * than return an object with null fields.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.calendar.MatarazzoCalendar;
import br.com.pelsavio.components.infobanner.InfoBanner;
import br.com.pelsavio.components.quantityselector.QuantitySelector;
import br.com.pelsavio.components.shimmer.ShimmerView;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, and bind returns only after all
 * thirteen null checks pass, so every public field holds a non-null view found under the root.
 */
public final class FragmentReleaseDialogBookingFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBanner errorMessageInfobanner;

  @NonNull
  public final InfoBanner maximumPeopleInfobanner;

  @NonNull
  public final MatarazzoCalendar mcFragmentDialogBookingFilter;

  @NonNull
  public final PrimaryButton releaseBtFragmentDialogBookingFilterConfirm;

  @NonNull
  public final ChipGroup releaseCgFragmentDialogBookingFilter;

  @NonNull
  public final QuantitySelector releaseQsFragmentDialogBookingFilter;

  @NonNull
  public final ViewFlipper releaseVfFragmentDialogBookingFilter;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * The five chip shimmer views are separate fields, each checked on its own in bind; removing one
   * from the layout makes bind throw until its field and lookup are removed too.
   */
  @NonNull
  public final ShimmerView svFragmentDialogBookingFilterChip0;

  @NonNull
  public final ShimmerView svFragmentDialogBookingFilterChip1;

  @NonNull
  public final ShimmerView svFragmentDialogBookingFilterChip2;

  @NonNull
  public final ShimmerView svFragmentDialogBookingFilterChip3;

  @NonNull
  public final ShimmerView svFragmentDialogBookingFilterChip4;

  /**
   * Private, so bind is the only way to build an instance. Parameter order must match the call at
   * the end of bind, because the two InfoBanner and five ShimmerView parameters share types and a
   * swapped pair would still compile.
   */
  private FragmentReleaseDialogBookingFilterBinding(@NonNull LinearLayout rootView,
      @NonNull InfoBanner errorMessageInfobanner, @NonNull InfoBanner maximumPeopleInfobanner,
      @NonNull MatarazzoCalendar mcFragmentDialogBookingFilter,
      @NonNull PrimaryButton releaseBtFragmentDialogBookingFilterConfirm,
      @NonNull ChipGroup releaseCgFragmentDialogBookingFilter,
      @NonNull QuantitySelector releaseQsFragmentDialogBookingFilter,
      @NonNull ViewFlipper releaseVfFragmentDialogBookingFilter,
      @NonNull HorizontalScrollView scrollView,
      @NonNull ShimmerView svFragmentDialogBookingFilterChip0,
      @NonNull ShimmerView svFragmentDialogBookingFilterChip1,
      @NonNull ShimmerView svFragmentDialogBookingFilterChip2,
      @NonNull ShimmerView svFragmentDialogBookingFilterChip3,
      @NonNull ShimmerView svFragmentDialogBookingFilterChip4) {
    this.rootView = rootView;
    this.errorMessageInfobanner = errorMessageInfobanner;
    this.maximumPeopleInfobanner = maximumPeopleInfobanner;
    this.mcFragmentDialogBookingFilter = mcFragmentDialogBookingFilter;
    this.releaseBtFragmentDialogBookingFilterConfirm = releaseBtFragmentDialogBookingFilterConfirm;
    this.releaseCgFragmentDialogBookingFilter = releaseCgFragmentDialogBookingFilter;
    this.releaseQsFragmentDialogBookingFilter = releaseQsFragmentDialogBookingFilter;
    this.releaseVfFragmentDialogBookingFilter = releaseVfFragmentDialogBookingFilter;
    this.scrollView = scrollView;
    this.svFragmentDialogBookingFilterChip0 = svFragmentDialogBookingFilterChip0;
    this.svFragmentDialogBookingFilterChip1 = svFragmentDialogBookingFilterChip1;
    this.svFragmentDialogBookingFilterChip2 = svFragmentDialogBookingFilterChip2;
    this.svFragmentDialogBookingFilterChip3 = svFragmentDialogBookingFilterChip3;
    this.svFragmentDialogBookingFilterChip4 = svFragmentDialogBookingFilterChip4;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use layout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseDialogBookingFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without layout params taken from a
    // container and is not attached anywhere; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseDialogBookingFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attachToParent is true. The parent only supplies layout
    // params, and attaching happens in the next step, so the returned view is the layout root
    // itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_release_dialog_booking_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here raises
      // NullPointerException.
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so inflating a layout that lacks a required child
    // throws here instead of returning.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, as the cast at the end shows; any other root type ends in
   * ClassCastException, but only once all child lookups succeed.
   */
  @NonNull
  public static FragmentReleaseDialogBookingFilterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // throw below, while id keeps the value of the lookup that just failed.
    missingId: {
      id = R.id.error_message_infobanner;
      // The cast relies on the layout: if a view with this id exists but has another type, a
      // ClassCastException is thrown instead of the missing-view error.
      InfoBanner errorMessageInfobanner = (InfoBanner) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageInfobanner == null) {
        break missingId;
      }

      id = R.id.maximum_people_infobanner;
      InfoBanner maximumPeopleInfobanner = (InfoBanner) ViewBindings.findChildViewById(rootView, id);
      if (maximumPeopleInfobanner == null) {
        break missingId;
      }

      id = R.id.mc_fragment_dialog_booking_filter;
      MatarazzoCalendar mcFragmentDialogBookingFilter = (MatarazzoCalendar) ViewBindings.findChildViewById(rootView, id);
      if (mcFragmentDialogBookingFilter == null) {
        break missingId;
      }

      id = R.id.release_bt_fragment_dialog_booking_filter_confirm;
      PrimaryButton releaseBtFragmentDialogBookingFilterConfirm = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (releaseBtFragmentDialogBookingFilterConfirm == null) {
        break missingId;
      }

      id = R.id.release_cg_fragment_dialog_booking_filter;
      ChipGroup releaseCgFragmentDialogBookingFilter = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (releaseCgFragmentDialogBookingFilter == null) {
        break missingId;
      }

      id = R.id.release_qs_fragment_dialog_booking_filter;
      QuantitySelector releaseQsFragmentDialogBookingFilter = (QuantitySelector) ViewBindings.findChildViewById(rootView, id);
      if (releaseQsFragmentDialogBookingFilter == null) {
        break missingId;
      }

      id = R.id.release_vf_fragment_dialog_booking_filter;
      ViewFlipper releaseVfFragmentDialogBookingFilter = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (releaseVfFragmentDialogBookingFilter == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Example: if the layout lacks chip_0 but has every earlier view, id holds the chip_0 id
      // when the break fires, the lookups for chips 1 to 4 never run, and the message names
      // chip_0.
      id = R.id.sv_fragment_dialog_booking_filter_chip_0;
      ShimmerView svFragmentDialogBookingFilterChip0 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (svFragmentDialogBookingFilterChip0 == null) {
        break missingId;
      }

      id = R.id.sv_fragment_dialog_booking_filter_chip_1;
      ShimmerView svFragmentDialogBookingFilterChip1 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (svFragmentDialogBookingFilterChip1 == null) {
        break missingId;
      }

      id = R.id.sv_fragment_dialog_booking_filter_chip_2;
      ShimmerView svFragmentDialogBookingFilterChip2 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (svFragmentDialogBookingFilterChip2 == null) {
        break missingId;
      }

      id = R.id.sv_fragment_dialog_booking_filter_chip_3;
      ShimmerView svFragmentDialogBookingFilterChip3 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (svFragmentDialogBookingFilterChip3 == null) {
        break missingId;
      }

      id = R.id.sv_fragment_dialog_booking_filter_chip_4;
      ShimmerView svFragmentDialogBookingFilterChip4 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (svFragmentDialogBookingFilterChip4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the LinearLayout cast on the
      // root runs last, after the child checks.
      return new FragmentReleaseDialogBookingFilterBinding((LinearLayout) rootView,
          errorMessageInfobanner, maximumPeopleInfobanner, mcFragmentDialogBookingFilter,
          releaseBtFragmentDialogBookingFilterConfirm, releaseCgFragmentDialogBookingFilter,
          releaseQsFragmentDialogBookingFilter, releaseVfFragmentDialogBookingFilter, scrollView,
          svFragmentDialogBookingFilterChip0, svFragmentDialogBookingFilterChip1,
          svFragmentDialogBookingFilterChip2, svFragmentDialogBookingFilterChip3,
          svFragmentDialogBookingFilterChip4);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message;
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates out of bind and through either inflate
    // method to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
