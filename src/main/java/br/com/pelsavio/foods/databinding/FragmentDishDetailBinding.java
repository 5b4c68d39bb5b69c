/*
 * Binds the dish detail screen's layout to typed references: a ConstraintLayout root, plain views
 * such as text views, dividers, layouts, a carousel and an edit field, and five nested bindings
 * for included layouts. Callers get an instance from an inflate overload, which inflates the
 * layout and then calls bind, or by calling bind on a view they already hold. bind looks up every
 * required view in a fixed order and builds each nested binding as soon as its root is found. The
 * first absent id aborts with an exception, so a returned object has every field set, and no view
 * is configured on the way.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.components.databinding.VhCustomAccordionContentLabeledInfoBoxBinding;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.infobanner.InfoBanner;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.foods.R;
import br.com.pelsavio.foods.utils.components.carousel.CustomCarouselView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class FragmentDishDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the view it was
   * given, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFragmentDishDetailsSpecialRequest;

  @NonNull
  public final LinearLayout ctFragmentDishDetailNutritionalTableContainer;

  @NonNull
  public final CustomCarouselView cvFragmentDishDetail;

  @NonNull
  public final Divider dvFragmentDishDetailDivider1;

  @NonNull
  public final Divider dvFragmentDishDetailDivider2;

  @NonNull
  public final Divider dvFragmentDishDetailDivider3;

  @NonNull
  public final Divider dvFragmentDishDetailDivider4;

  @NonNull
  public final TextInputEditText etFragmentDishDetailsSpecialRequest;

  @NonNull
  public final ErrorView evFragmentDishDetailErrorView;

  @NonNull
  public final InfoBanner ibFragmentDishDetailIngredientsInfo;

  @NonNull
  public final LinearLayout lnFragmentDishDetail;

  @NonNull
  public final LinearLayout lnFragmentDishDetailAllergens;

  /**
   * A nested binding rather than a view. bind finds the included layout's root by id and passes it
   * to CustomDishDetailShimmerBinding.bind, so the shimmer's own children are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final CustomDishDetailShimmerBinding shFragmentDishDetailShimmer;

  @NonNull
  public final TopNavBar tnbFragmentMenuDishDetail;

  @NonNull
  public final TextView tvDishDetailSpecialRequestInfo;

  @NonNull
  public final TextView tvDishDetailSpecialRequestTitle;

  @NonNull
  public final TextView tvFragmentDishDetailAllergensTitle;

  @NonNull
  public final TextView tvFragmentDishDetailDescription;

  /**
   * Typed as TagChips, not TextView. The generic lookup in bind is cast to this type when
   * assigned, so a different view class at this id fails there with ClassCastException.
   */
  @NonNull
  public final TagChips tvFragmentDishDetailDiscount;

  @NonNull
  public final TextView tvFragmentDishDetailIngredients;

  @NonNull
  public final TextView tvFragmentDishDetailIngredientsTitle;

  @NonNull
  public final TextView tvFragmentDishDetailName;

  @NonNull
  public final TextView tvFragmentDishDetailNutritionalTableTitle;

  /**
   * This field and the next three are nested bindings of one type, one per included labeled info
   * box. Each wraps a different root found by its own id, so they share a layout shape but no
   * views. Changing one box leaves the others untouched.
   */
  @NonNull
  public final VhCustomAccordionContentLabeledInfoBoxBinding tvFragmentDishDetailNutritionalVolumeInfo;

  @NonNull
  public final VhCustomAccordionContentLabeledInfoBoxBinding tvFragmentDishDetailSaturatedFatsInfo;

  @NonNull
  public final VhCustomAccordionContentLabeledInfoBoxBinding tvFragmentDishDetailTotalCaloriesFatInfo;

  @NonNull
  public final VhCustomAccordionContentLabeledInfoBoxBinding tvFragmentDishDetailTransFatInfo;

  @NonNull
  public final TextView tvFragmentDishDetailsSupportInfo;

  @NonNull
  public final TextView tvFragmentMenuDishOriginalPrice;

  @NonNull
  public final TextView tvFragmentMenuDishPrice;

  /**
   * Private, so the only path to an instance is bind, after all thirty lookups have succeeded.
   * Arguments must keep this order, because bind passes them positionally and several neighbouring
   * parameters share a type.
   */
  private FragmentDishDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardFragmentDishDetailsSpecialRequest,
      @NonNull LinearLayout ctFragmentDishDetailNutritionalTableContainer,
      @NonNull CustomCarouselView cvFragmentDishDetail,
      @NonNull Divider dvFragmentDishDetailDivider1, @NonNull Divider dvFragmentDishDetailDivider2,
      @NonNull Divider dvFragmentDishDetailDivider3, @NonNull Divider dvFragmentDishDetailDivider4,
      @NonNull TextInputEditText etFragmentDishDetailsSpecialRequest,
      @NonNull ErrorView evFragmentDishDetailErrorView,
      @NonNull InfoBanner ibFragmentDishDetailIngredientsInfo,
      @NonNull LinearLayout lnFragmentDishDetail,
      @NonNull LinearLayout lnFragmentDishDetailAllergens,
      @NonNull CustomDishDetailShimmerBinding shFragmentDishDetailShimmer,
      @NonNull TopNavBar tnbFragmentMenuDishDetail,
      @NonNull TextView tvDishDetailSpecialRequestInfo,
      @NonNull TextView tvDishDetailSpecialRequestTitle,
      @NonNull TextView tvFragmentDishDetailAllergensTitle,
      @NonNull TextView tvFragmentDishDetailDescription,
      @NonNull TagChips tvFragmentDishDetailDiscount,
      @NonNull TextView tvFragmentDishDetailIngredients,
      @NonNull TextView tvFragmentDishDetailIngredientsTitle,
      @NonNull TextView tvFragmentDishDetailName,
      @NonNull TextView tvFragmentDishDetailNutritionalTableTitle,
      @NonNull VhCustomAccordionContentLabeledInfoBoxBinding tvFragmentDishDetailNutritionalVolumeInfo,
      @NonNull VhCustomAccordionContentLabeledInfoBoxBinding tvFragmentDishDetailSaturatedFatsInfo,
      @NonNull VhCustomAccordionContentLabeledInfoBoxBinding tvFragmentDishDetailTotalCaloriesFatInfo,
      @NonNull VhCustomAccordionContentLabeledInfoBoxBinding tvFragmentDishDetailTransFatInfo,
      @NonNull TextView tvFragmentDishDetailsSupportInfo,
      @NonNull TextView tvFragmentMenuDishOriginalPrice,
      @NonNull TextView tvFragmentMenuDishPrice) {
    this.rootView = rootView;
    this.cardFragmentDishDetailsSpecialRequest = cardFragmentDishDetailsSpecialRequest;
    this.ctFragmentDishDetailNutritionalTableContainer = ctFragmentDishDetailNutritionalTableContainer;
    this.cvFragmentDishDetail = cvFragmentDishDetail;
    this.dvFragmentDishDetailDivider1 = dvFragmentDishDetailDivider1;
    this.dvFragmentDishDetailDivider2 = dvFragmentDishDetailDivider2;
    this.dvFragmentDishDetailDivider3 = dvFragmentDishDetailDivider3;
    this.dvFragmentDishDetailDivider4 = dvFragmentDishDetailDivider4;
    this.etFragmentDishDetailsSpecialRequest = etFragmentDishDetailsSpecialRequest;
    this.evFragmentDishDetailErrorView = evFragmentDishDetailErrorView;
    this.ibFragmentDishDetailIngredientsInfo = ibFragmentDishDetailIngredientsInfo;
    this.lnFragmentDishDetail = lnFragmentDishDetail;
    this.lnFragmentDishDetailAllergens = lnFragmentDishDetailAllergens;
    this.shFragmentDishDetailShimmer = shFragmentDishDetailShimmer;
    this.tnbFragmentMenuDishDetail = tnbFragmentMenuDishDetail;
    this.tvDishDetailSpecialRequestInfo = tvDishDetailSpecialRequestInfo;
    this.tvDishDetailSpecialRequestTitle = tvDishDetailSpecialRequestTitle;
    this.tvFragmentDishDetailAllergensTitle = tvFragmentDishDetailAllergensTitle;
    this.tvFragmentDishDetailDescription = tvFragmentDishDetailDescription;
    this.tvFragmentDishDetailDiscount = tvFragmentDishDetailDiscount;
    this.tvFragmentDishDetailIngredients = tvFragmentDishDetailIngredients;
    this.tvFragmentDishDetailIngredientsTitle = tvFragmentDishDetailIngredientsTitle;
    this.tvFragmentDishDetailName = tvFragmentDishDetailName;
    this.tvFragmentDishDetailNutritionalTableTitle = tvFragmentDishDetailNutritionalTableTitle;
    this.tvFragmentDishDetailNutritionalVolumeInfo = tvFragmentDishDetailNutritionalVolumeInfo;
    this.tvFragmentDishDetailSaturatedFatsInfo = tvFragmentDishDetailSaturatedFatsInfo;
    this.tvFragmentDishDetailTotalCaloriesFatInfo = tvFragmentDishDetailTotalCaloriesFatInfo;
    this.tvFragmentDishDetailTransFatInfo = tvFragmentDishDetailTransFatInfo;
    this.tvFragmentDishDetailsSupportInfo = tvFragmentDishDetailsSupportInfo;
    this.tvFragmentMenuDishOriginalPrice = tvFragmentMenuDishOriginalPrice;
    this.tvFragmentMenuDishPrice = tvFragmentMenuDishPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment. The root gets no
    // layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only shapes the root's layout
    // params, and addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the checks in bind apply equally to freshly inflated
    // layouts.
    return bind(root);
  }

  @NonNull
  public static FragmentDishDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. After a break it still names the view that was not
    // found, which the code after the block reports.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and only the first missing
      // id is reported. For example, if dividers 2 and 3 are both absent, the message names
      // divider 2 and divider 3 is never checked.
      id = R.id.card_fragment_dish_details_special_request;
      CardView cardFragmentDishDetailsSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardFragmentDishDetailsSpecialRequest == null) {
        break missingId;
      }

      id = R.id.ct_fragment_dish_detail_nutritional_table_container;
      LinearLayout ctFragmentDishDetailNutritionalTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctFragmentDishDetailNutritionalTableContainer == null) {
        break missingId;
      }

      id = R.id.cv_fragment_dish_detail;
      CustomCarouselView cvFragmentDishDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvFragmentDishDetail == null) {
        break missingId;
      }

      // The four dividers are separate ids and separate fields, so removing one from the layout
      // breaks bind even if the others remain.
      id = R.id.dv_fragment_dish_detail_divider_1;
      Divider dvFragmentDishDetailDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (dvFragmentDishDetailDivider1 == null) {
        break missingId;
      }

      id = R.id.dv_fragment_dish_detail_divider_2;
      Divider dvFragmentDishDetailDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (dvFragmentDishDetailDivider2 == null) {
        break missingId;
      }

      id = R.id.dv_fragment_dish_detail_divider_3;
      Divider dvFragmentDishDetailDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (dvFragmentDishDetailDivider3 == null) {
        break missingId;
      }

      id = R.id.dv_fragment_dish_detail_divider_4;
      Divider dvFragmentDishDetailDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (dvFragmentDishDetailDivider4 == null) {
        break missingId;
      }

      // Found as TextInputEditText, so callers read typed text through this field. bind neither
      // reads nor sets its content.
      id = R.id.et_fragment_dish_details_special_request;
      TextInputEditText etFragmentDishDetailsSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (etFragmentDishDetailsSpecialRequest == null) {
        break missingId;
      }

      id = R.id.ev_fragment_dish_detail_error_view;
      ErrorView evFragmentDishDetailErrorView = ViewBindings.findChildViewById(rootView, id);
      if (evFragmentDishDetailErrorView == null) {
        break missingId;
      }

      id = R.id.ib_fragment_dish_detail_ingredients_info;
      InfoBanner ibFragmentDishDetailIngredientsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibFragmentDishDetailIngredientsInfo == null) {
        break missingId;
      }

      id = R.id.ln_fragment_dish_detail;
      LinearLayout lnFragmentDishDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnFragmentDishDetail == null) {
        break missingId;
      }

      id = R.id.ln_fragment_dish_detail_allergens;
      LinearLayout lnFragmentDishDetailAllergens = ViewBindings.findChildViewById(rootView, id);
      if (lnFragmentDishDetailAllergens == null) {
        break missingId;
      }

      // Looked up as a plain View because this id marks an included layout. The null check must
      // come before the nested bind, which would otherwise be handed null.
      id = R.id.sh_fragment_dish_detail_shimmer;
      View shFragmentDishDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (shFragmentDishDetailShimmer == null) {
        break missingId;
      }
      // Built right away, so any exception from the nested binding's own bind propagates from
      // here, before any later id is checked. Only the wrapper is passed to the constructor.
      CustomDishDetailShimmerBinding bindingSHFragmentDishDetailShimmer = CustomDishDetailShimmerBinding.bind(shFragmentDishDetailShimmer);

      id = R.id.tnb_fragment_menu_dish_detail;
      TopNavBar tnbFragmentMenuDishDetail = ViewBindings.findChildViewById(rootView, id);
      if (tnbFragmentMenuDishDetail == null) {
        break missingId;
      }

      id = R.id.tv_dish_detail_special_request_info;
      TextView tvDishDetailSpecialRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDishDetailSpecialRequestInfo == null) {
        break missingId;
      }

      id = R.id.tv_dish_detail_special_request_title;
      TextView tvDishDetailSpecialRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDishDetailSpecialRequestTitle == null) {
        break missingId;
      }

      id = R.id.tv_fragment_dish_detail_allergens_title;
      TextView tvFragmentDishDetailAllergensTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailAllergensTitle == null) {
        break missingId;
      }

      id = R.id.tv_fragment_dish_detail_description;
      TextView tvFragmentDishDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailDescription == null) {
        break missingId;
      }

      // Stored with the TagChips type declared for the field, whatever its prefix suggests.
      id = R.id.tv_fragment_dish_detail_discount;
      TagChips tvFragmentDishDetailDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailDiscount == null) {
        break missingId;
      }

      id = R.id.tv_fragment_dish_detail_ingredients;
      TextView tvFragmentDishDetailIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailIngredients == null) {
        break missingId;
      }

      id = R.id.tv_fragment_dish_detail_ingredients_title;
      TextView tvFragmentDishDetailIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.tv_fragment_dish_detail_name;
      TextView tvFragmentDishDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailName == null) {
        break missingId;
      }

      id = R.id.tv_fragment_dish_detail_nutritional_table_title;
      TextView tvFragmentDishDetailNutritionalTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailNutritionalTableTitle == null) {
        break missingId;
      }

      // First of four included info boxes handled the same way: find the root as a View, stop on
      // null, then wrap it in its own binding.
      id = R.id.tv_fragment_dish_detail_nutritional_volume_info;
      View tvFragmentDishDetailNutritionalVolumeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailNutritionalVolumeInfo == null) {
        break missingId;
      }
      // Each info box is wrapped as soon as it is found. A failure inside one nested bind stops
      // the loop before the next box is looked up.
      VhCustomAccordionContentLabeledInfoBoxBinding bindingTVFragmentDishDetailNutritionalVolumeInfo = VhCustomAccordionContentLabeledInfoBoxBinding.bind(tvFragmentDishDetailNutritionalVolumeInfo);

      id = R.id.tv_fragment_dish_detail_saturated_fats_info;
      View tvFragmentDishDetailSaturatedFatsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailSaturatedFatsInfo == null) {
        break missingId;
      }
      VhCustomAccordionContentLabeledInfoBoxBinding bindingTVFragmentDishDetailSaturatedFatsInfo = VhCustomAccordionContentLabeledInfoBoxBinding.bind(tvFragmentDishDetailSaturatedFatsInfo);

      id = R.id.tv_fragment_dish_detail_total_calories_fat_info;
      View tvFragmentDishDetailTotalCaloriesFatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailTotalCaloriesFatInfo == null) {
        break missingId;
      }
      VhCustomAccordionContentLabeledInfoBoxBinding bindingTVFragmentDishDetailTotalCaloriesFatInfo = VhCustomAccordionContentLabeledInfoBoxBinding.bind(tvFragmentDishDetailTotalCaloriesFatInfo);

      id = R.id.tv_fragment_dish_detail_trans_fat_info;
      View tvFragmentDishDetailTransFatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailTransFatInfo == null) {
        break missingId;
      }
      // Last nested binding. From here to the end only plain views remain.
      VhCustomAccordionContentLabeledInfoBoxBinding bindingTVFragmentDishDetailTransFatInfo = VhCustomAccordionContentLabeledInfoBoxBinding.bind(tvFragmentDishDetailTransFatInfo);

      id = R.id.tv_fragment_dish_details_support_info;
      TextView tvFragmentDishDetailsSupportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDishDetailsSupportInfo == null) {
        break missingId;
      }

      // The original price and the current price are separate required views. A layout lacking
      // either one fails bind, even if only one price is shown.
      id = R.id.tv_fragment_menu_dish_original_price;
      TextView tvFragmentMenuDishOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentMenuDishOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_fragment_menu_dish_price;
      TextView tvFragmentMenuDishPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentMenuDishPrice == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw views found for them, into the shimmer and
      // info-box slots. The cast to ConstraintLayout throws ClassCastException if the root is some
      // other type.
      return new FragmentDishDetailBinding((ConstraintLayout) rootView,
          cardFragmentDishDetailsSpecialRequest, ctFragmentDishDetailNutritionalTableContainer,
          cvFragmentDishDetail, dvFragmentDishDetailDivider1, dvFragmentDishDetailDivider2,
          dvFragmentDishDetailDivider3, dvFragmentDishDetailDivider4,
          etFragmentDishDetailsSpecialRequest, evFragmentDishDetailErrorView,
          ibFragmentDishDetailIngredientsInfo, lnFragmentDishDetail, lnFragmentDishDetailAllergens,
          bindingSHFragmentDishDetailShimmer, tnbFragmentMenuDishDetail,
          tvDishDetailSpecialRequestInfo, tvDishDetailSpecialRequestTitle,
          tvFragmentDishDetailAllergensTitle, tvFragmentDishDetailDescription,
          tvFragmentDishDetailDiscount, tvFragmentDishDetailIngredients,
          tvFragmentDishDetailIngredientsTitle, tvFragmentDishDetailName,
          tvFragmentDishDetailNutritionalTableTitle,
          bindingTVFragmentDishDetailNutritionalVolumeInfo,
          bindingTVFragmentDishDetailSaturatedFatsInfo,
          bindingTVFragmentDishDetailTotalCaloriesFatInfo, bindingTVFragmentDishDetailTransFatInfo,
          tvFragmentDishDetailsSupportInfo, tvFragmentMenuDishOriginalPrice,
          tvFragmentMenuDishPrice);
    }
    // Reached only through a break. getResourceName maps the numeric id to a name of the form
    // package:type/entry, so the message names the missing view. The exception is a
    // NullPointerException, which is the type callers would need to catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
