/*
 * Binds the waitlist review layout to typed fields: its input controls, navigation bar, banners,
 * scroll and frame containers, and the labelled user and special-request text views. inflate
 * builds the tree under a ViewFlipper root and hands it to bind. bind resolves all twenty children
 * in sorted-name order and constructs the binding only if each one is found, so an instance never
 * holds a null field. A missing id stops bind with an exception naming that id, and a root that is
 * not a ViewFlipper fails at the final cast.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.infobanner.InfoBanner;
import br.com.pelsavio.components.phoneinput.PhoneInput;
import br.com.pelsavio.components.quantityselector.QuantitySelector;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only view references. Input values are read and written through these views directly, and
 * a newly inflated tree needs a new binding since every field is final.
 */
public final class FragmentWaitlistReviewBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final PrimaryButton btFragmentWaitlistReviewJoinWaitlist;

  @NonNull
  public final TextInputEditText etFragmentWaitlistReview;

  @NonNull
  public final ErrorView evFragmentWaitlistReview;

  @NonNull
  public final FrameLayout flFragmentWaitlistReview;

  @NonNull
  public final InfoBanner ibFragmentWaitlistReview;

  @NonNull
  public final ImageView ivFragmentWaitlistReviewHeaderBanner;

  @NonNull
  public final FrameLayout llFragmentWaitlistReviewRoot;

  @NonNull
  public final NestedScrollView nsvFragmentWaitlistReview;

  @NonNull
  public final PhoneInput piFragmentWaitlistReview;

  @NonNull
  public final QuantitySelector qsFragmentWaitlistReview;

  @NonNull
  public final TopNavBar tnbFragmentWaitlistReview;

  @NonNull
  public final TextView tvFragmentWaitlistReviewHeaderBannerTitle;

  @NonNull
  public final TextView tvFragmentWaitlistReviewSpecialRequestBody;

  @NonNull
  public final TextView tvFragmentWaitlistReviewSpecialRequestHeading;

  @NonNull
  public final TextView tvFragmentWaitlistReviewSupportingText;

  @NonNull
  public final TextView tvFragmentWaitlistReviewUserEmail;

  @NonNull
  public final TextView tvFragmentWaitlistReviewUserEmailLabel;

  @NonNull
  public final TextView tvFragmentWaitlistReviewUserInfoHeading;

  @NonNull
  public final TextView tvFragmentWaitlistReviewUserName;

  @NonNull
  public final TextView tvFragmentWaitlistReviewUserNameLabel;

  /**
   * Private, so bind is the only way to obtain an instance. The twenty-one parameters must stay in
   * the order of bind's arguments. Nine TextViews sit side by side, so a reordering would compile
   * and silently swap which text lands in which view.
   */
  private FragmentWaitlistReviewBinding(@NonNull ViewFlipper rootView,
      @NonNull PrimaryButton btFragmentWaitlistReviewJoinWaitlist,
      @NonNull TextInputEditText etFragmentWaitlistReview, @NonNull ErrorView evFragmentWaitlistReview,
      @NonNull FrameLayout flFragmentWaitlistReview, @NonNull InfoBanner ibFragmentWaitlistReview,
      @NonNull ImageView ivFragmentWaitlistReviewHeaderBanner,
      @NonNull FrameLayout llFragmentWaitlistReviewRoot,
      @NonNull NestedScrollView nsvFragmentWaitlistReview,
      @NonNull PhoneInput piFragmentWaitlistReview,
      @NonNull QuantitySelector qsFragmentWaitlistReview,
      @NonNull TopNavBar tnbFragmentWaitlistReview,
      @NonNull TextView tvFragmentWaitlistReviewHeaderBannerTitle,
      @NonNull TextView tvFragmentWaitlistReviewSpecialRequestBody,
      @NonNull TextView tvFragmentWaitlistReviewSpecialRequestHeading,
      @NonNull TextView tvFragmentWaitlistReviewSupportingText,
      @NonNull TextView tvFragmentWaitlistReviewUserEmail,
      @NonNull TextView tvFragmentWaitlistReviewUserEmailLabel,
      @NonNull TextView tvFragmentWaitlistReviewUserInfoHeading,
      @NonNull TextView tvFragmentWaitlistReviewUserName,
      @NonNull TextView tvFragmentWaitlistReviewUserNameLabel) {
    this.rootView = rootView;
    this.btFragmentWaitlistReviewJoinWaitlist = btFragmentWaitlistReviewJoinWaitlist;
    this.etFragmentWaitlistReview = etFragmentWaitlistReview;
    this.evFragmentWaitlistReview = evFragmentWaitlistReview;
    this.flFragmentWaitlistReview = flFragmentWaitlistReview;
    this.ibFragmentWaitlistReview = ibFragmentWaitlistReview;
    this.ivFragmentWaitlistReviewHeaderBanner = ivFragmentWaitlistReviewHeaderBanner;
    this.llFragmentWaitlistReviewRoot = llFragmentWaitlistReviewRoot;
    this.nsvFragmentWaitlistReview = nsvFragmentWaitlistReview;
    this.piFragmentWaitlistReview = piFragmentWaitlistReview;
    this.qsFragmentWaitlistReview = qsFragmentWaitlistReview;
    this.tnbFragmentWaitlistReview = tnbFragmentWaitlistReview;
    this.tvFragmentWaitlistReviewHeaderBannerTitle = tvFragmentWaitlistReviewHeaderBannerTitle;
    this.tvFragmentWaitlistReviewSpecialRequestBody = tvFragmentWaitlistReviewSpecialRequestBody;
    this.tvFragmentWaitlistReviewSpecialRequestHeading = tvFragmentWaitlistReviewSpecialRequestHeading;
    this.tvFragmentWaitlistReviewSupportingText = tvFragmentWaitlistReviewSupportingText;
    this.tvFragmentWaitlistReviewUserEmail = tvFragmentWaitlistReviewUserEmail;
    this.tvFragmentWaitlistReviewUserEmailLabel = tvFragmentWaitlistReviewUserEmailLabel;
    this.tvFragmentWaitlistReviewUserInfoHeading = tvFragmentWaitlistReviewUserInfoHeading;
    this.tvFragmentWaitlistReviewUserName = tvFragmentWaitlistReviewUserName;
    this.tvFragmentWaitlistReviewUserNameLabel = tvFragmentWaitlistReviewUserNameLabel;
  }

  /**
   * Typed as ViewFlipper so callers can switch the displayed child without casting.
   */
  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no LayoutParams from a container and is not attached,
   * so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentWaitlistReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitlistReviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent serves only to build the root's LayoutParams.
    // bind must receive the inflated root and not the parent, which inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_waitlist_review, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitlistReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btFragmentWaitlistReviewJoinWaitlist;
      // Searches only the descendants of rootView. The result is cast to the declared type, so a
      // view of another class under this id throws ClassCastException instead of returning null.
      PrimaryButton btFragmentWaitlistReviewJoinWaitlist = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentWaitlistReviewJoinWaitlist == null) {
        break missingId;
      }

      id = R.id.etFragmentWaitlistReview;
      // Must be a TextInputEditText or a subclass. A plain EditText under this id passes the null
      // check but fails the typed assignment with ClassCastException.
      TextInputEditText etFragmentWaitlistReview = ViewBindings.findChildViewById(rootView, id);
      if (etFragmentWaitlistReview == null) {
        break missingId;
      }

      id = R.id.evFragmentWaitlistReview;
      ErrorView evFragmentWaitlistReview = ViewBindings.findChildViewById(rootView, id);
      if (evFragmentWaitlistReview == null) {
        break missingId;
      }

      id = R.id.flFragmentWaitlistReview;
      FrameLayout flFragmentWaitlistReview = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentWaitlistReview == null) {
        break missingId;
      }

      id = R.id.ibFragmentWaitlistReview;
      InfoBanner ibFragmentWaitlistReview = ViewBindings.findChildViewById(rootView, id);
      if (ibFragmentWaitlistReview == null) {
        break missingId;
      }

      id = R.id.ivFragmentWaitlistReviewHeaderBanner;
      ImageView ivFragmentWaitlistReviewHeaderBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentWaitlistReviewHeaderBanner == null) {
        break missingId;
      }

      // Looked up among rootView's descendants like every other id, so it must sit below the
      // ViewFlipper root. Placing this id on the root itself would make the lookup return null and
      // bind throw.
      id = R.id.llFragmentWaitlistReviewRoot;
      FrameLayout llFragmentWaitlistReviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentWaitlistReviewRoot == null) {
        break missingId;
      }

      id = R.id.nsvFragmentWaitlistReview;
      NestedScrollView nsvFragmentWaitlistReview = ViewBindings.findChildViewById(rootView, id);
      if (nsvFragmentWaitlistReview == null) {
        break missingId;
      }

      id = R.id.piFragmentWaitlistReview;
      PhoneInput piFragmentWaitlistReview = ViewBindings.findChildViewById(rootView, id);
      if (piFragmentWaitlistReview == null) {
        break missingId;
      }

      id = R.id.qsFragmentWaitlistReview;
      QuantitySelector qsFragmentWaitlistReview = ViewBindings.findChildViewById(rootView, id);
      if (qsFragmentWaitlistReview == null) {
        break missingId;
      }

      id = R.id.tnbFragmentWaitlistReview;
      TopNavBar tnbFragmentWaitlistReview = ViewBindings.findChildViewById(rootView, id);
      if (tnbFragmentWaitlistReview == null) {
        break missingId;
      }

      // The nine TextView lookups follow sorted-name order, with HeaderBannerTitle first and
      // UserNameLabel last. When several are missing, the exception names the one earliest in that
      // order.
      id = R.id.tvFragmentWaitlistReviewHeaderBannerTitle;
      TextView tvFragmentWaitlistReviewHeaderBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentWaitlistReviewHeaderBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvFragmentWaitlistReviewSpecialRequestBody;
      TextView tvFragmentWaitlistReviewSpecialRequestBody = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentWaitlistReviewSpecialRequestBody == null) {
        break missingId;
      }

      id = R.id.tvFragmentWaitlistReviewSpecialRequestHeading;
      TextView tvFragmentWaitlistReviewSpecialRequestHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentWaitlistReviewSpecialRequestHeading == null) {
        break missingId;
      }

      id = R.id.tvFragmentWaitlistReviewSupportingText;
      TextView tvFragmentWaitlistReviewSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentWaitlistReviewSupportingText == null) {
        break missingId;
      }

      id = R.id.tvFragmentWaitlistReviewUserEmail;
      TextView tvFragmentWaitlistReviewUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentWaitlistReviewUserEmail == null) {
        break missingId;
      }

      id = R.id.tvFragmentWaitlistReviewUserEmailLabel;
      TextView tvFragmentWaitlistReviewUserEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentWaitlistReviewUserEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvFragmentWaitlistReviewUserInfoHeading;
      TextView tvFragmentWaitlistReviewUserInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentWaitlistReviewUserInfoHeading == null) {
        break missingId;
      }

      id = R.id.tvFragmentWaitlistReviewUserName;
      TextView tvFragmentWaitlistReviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentWaitlistReviewUserName == null) {
        break missingId;
      }

      id = R.id.tvFragmentWaitlistReviewUserNameLabel;
      TextView tvFragmentWaitlistReviewUserNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentWaitlistReviewUserNameLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. Only then is rootView cast, so a wrong
      // root type surfaces as ClassCastException after every child was found and never hides a
      // missing-child error.
      return new FragmentWaitlistReviewBinding((ViewFlipper) rootView,
          btFragmentWaitlistReviewJoinWaitlist, etFragmentWaitlistReview, evFragmentWaitlistReview,
          flFragmentWaitlistReview, ibFragmentWaitlistReview, ivFragmentWaitlistReviewHeaderBanner,
          llFragmentWaitlistReviewRoot, nsvFragmentWaitlistReview, piFragmentWaitlistReview,
          qsFragmentWaitlistReview, tnbFragmentWaitlistReview, tvFragmentWaitlistReviewHeaderBannerTitle,
          tvFragmentWaitlistReviewSpecialRequestBody, tvFragmentWaitlistReviewSpecialRequestHeading,
          tvFragmentWaitlistReviewSupportingText, tvFragmentWaitlistReviewUserEmail,
          tvFragmentWaitlistReviewUserEmailLabel, tvFragmentWaitlistReviewUserInfoHeading,
          tvFragmentWaitlistReviewUserName, tvFragmentWaitlistReviewUserNameLabel);
    }
    // Converts the id to its full resource name for the message. For example, a missing phone
    // input yields "Missing required view with ID: <package>:id/piFragmentWaitlistReview".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result of bind and of both inflate
    // methods that return it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
