/*
 * Holds typed references to every view of the event detail layout that carries a required id, so
 * screen code can reach them without its own lookups. Callers start with one of the inflate
 * overloads, which inflate R.layout.activity_event_detail and pass the resulting root to bind, or
 * they call bind directly on a root that is already inflated. bind resolves each id in a fixed
 * order and throws at the first one that is absent. Otherwise it passes all references to the
 * private constructor in one step, so an instance never exists with a field left unset. The
 * included messages section is wrapped in its own EventTicketMessagesDetailBinding rather than
 * exposed as a plain view.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.pelsavio.components.accordion.AccordionView;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.chips.CardChips;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.gradientmask.GradientMask;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.components.loading.LoadingStateLayout;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.features.R;
import br.com.pelsavio.features.ui.components.InfoCardView;
import br.com.pelsavio.features.ui.components.SelectInfoCardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private; each field is final and set
 * once, so a binding stays tied to the single view tree it was built from. To work with a
 * different tree, create a new binding with bind or inflate.
 */
public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the given root to that type, so a
   * layout whose top view is of another type fails with a ClassCastException before any instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView avEventAddress;

  @NonNull
  public final AppCompatImageView avEventCopyAddress;

  @NonNull
  public final TextView avEventDescription;

  @NonNull
  public final TextView avEventDetailAddress;

  @NonNull
  public final AccordionView avEventDetailCancellationPolicies;

  @NonNull
  public final TextView avEventDetailDescription;

  @NonNull
  public final AccordionView avEventDetailExchangePolicies;

  @NonNull
  public final AccordionView avEventDetailTicketTransfer;

  @NonNull
  public final LinearLayout avEventMap;

  @NonNull
  public final LinearLayout avEventPlaceDescription;

  @NonNull
  public final PrimaryButton btnEventDetailBuyTicket;

  @NonNull
  public final SecondaryButton btnExhibitionVideos;

  @NonNull
  public final CardView cardEventDetailDescription;

  @NonNull
  public final ConstraintLayout clEventDetailMainContent;

  @NonNull
  public final ConstraintLayout clEventImage;

  @NonNull
  public final ConstraintLayout clMessages;

  @NonNull
  public final InfoCardView cvInfoTicket;

  @NonNull
  public final SelectInfoCardView cvSelectGuidedTour;

  @NonNull
  public final SelectInfoCardView cvSelectTicket;

  @NonNull
  public final ErrorView eventDetailError;

  @NonNull
  public final LoadingStateLayout eventDetailLoading;

  /**
   * Not a view but a nested binding: bind finds the include's root under the id
   * eventTicketMessagesDetail and passes it to EventTicketMessagesDetailBinding.bind, so the views
   * inside the included layout are reached through this object's own fields.
   */
  @NonNull
  public final EventTicketMessagesDetailBinding eventTicketMessagesDetail;

  @NonNull
  public final TertiaryIconButton fabShare;

  @NonNull
  public final GradientMask gradientImageBottom;

  @NonNull
  public final GradientMask gradientImageTop;

  /**
   * The four Group fields are ConstraintLayout helpers: a Group draws nothing itself, and setting
   * its visibility applies that visibility to the views it references, so toggling one group shows
   * or hides a set of views together.
   */
  @NonNull
  public final Group groupEventDetailCalendar;

  @NonNull
  public final Group groupEventDetailClock;

  @NonNull
  public final Group groupEventDetailLocation;

  @NonNull
  public final Group groupEventDetailMainContent;

  @NonNull
  public final TopNavBar headerEventDetail;

  @NonNull
  public final ImageView imgEventDetailBoxArt;

  /**
   * Typed only as View, so callers get no subtype methods on it; the same holds for
   * imgEventDetailClock and imgEventDetailLocation.
   */
  @NonNull
  public final View imgEventDetailCalendar;

  @NonNull
  public final View imgEventDetailClock;

  @NonNull
  public final View imgEventDetailLocation;

  @NonNull
  public final ScrollView scrollEventDetailMainContent;

  @NonNull
  public final CardChips tcEventType;

  @NonNull
  public final TextView tvEventDetailCalendar;

  @NonNull
  public final TextView tvEventDetailClock;

  @NonNull
  public final TextView tvEventDetailLocation;

  @NonNull
  public final TextView tvEventDetailTitle;

  /**
   * Takes one argument per field, in the same order as the fields and as the final call in bind.
   * Adding a view means changing all three places together. Arguments are matched by position and
   * several share a type (TextView, AccordionView, Group), so a swapped pair would still compile.
   */
  private ActivityEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView avEventAddress, @NonNull AppCompatImageView avEventCopyAddress,
      @NonNull TextView avEventDescription, @NonNull TextView avEventDetailAddress,
      @NonNull AccordionView avEventDetailCancellationPolicies,
      @NonNull TextView avEventDetailDescription,
      @NonNull AccordionView avEventDetailExchangePolicies,
      @NonNull AccordionView avEventDetailTicketTransfer, @NonNull LinearLayout avEventMap,
      @NonNull LinearLayout avEventPlaceDescription, @NonNull PrimaryButton btnEventDetailBuyTicket,
      @NonNull SecondaryButton btnExhibitionVideos, @NonNull CardView cardEventDetailDescription,
      @NonNull ConstraintLayout clEventDetailMainContent, @NonNull ConstraintLayout clEventImage,
      @NonNull ConstraintLayout clMessages, @NonNull InfoCardView cvInfoTicket,
      @NonNull SelectInfoCardView cvSelectGuidedTour, @NonNull SelectInfoCardView cvSelectTicket,
      @NonNull ErrorView eventDetailError, @NonNull LoadingStateLayout eventDetailLoading,
      @NonNull EventTicketMessagesDetailBinding eventTicketMessagesDetail,
      @NonNull TertiaryIconButton fabShare, @NonNull GradientMask gradientImageBottom,
      @NonNull GradientMask gradientImageTop, @NonNull Group groupEventDetailCalendar,
      @NonNull Group groupEventDetailClock, @NonNull Group groupEventDetailLocation,
      @NonNull Group groupEventDetailMainContent, @NonNull TopNavBar headerEventDetail,
      @NonNull ImageView imgEventDetailBoxArt, @NonNull View imgEventDetailCalendar,
      @NonNull View imgEventDetailClock, @NonNull View imgEventDetailLocation,
      @NonNull ScrollView scrollEventDetailMainContent, @NonNull CardChips tcEventType,
      @NonNull TextView tvEventDetailCalendar, @NonNull TextView tvEventDetailClock,
      @NonNull TextView tvEventDetailLocation, @NonNull TextView tvEventDetailTitle) {
    this.rootView = rootView;
    this.avEventAddress = avEventAddress;
    this.avEventCopyAddress = avEventCopyAddress;
    this.avEventDescription = avEventDescription;
    this.avEventDetailAddress = avEventDetailAddress;
    this.avEventDetailCancellationPolicies = avEventDetailCancellationPolicies;
    this.avEventDetailDescription = avEventDetailDescription;
    this.avEventDetailExchangePolicies = avEventDetailExchangePolicies;
    this.avEventDetailTicketTransfer = avEventDetailTicketTransfer;
    this.avEventMap = avEventMap;
    this.avEventPlaceDescription = avEventPlaceDescription;
    this.btnEventDetailBuyTicket = btnEventDetailBuyTicket;
    this.btnExhibitionVideos = btnExhibitionVideos;
    this.cardEventDetailDescription = cardEventDetailDescription;
    this.clEventDetailMainContent = clEventDetailMainContent;
    this.clEventImage = clEventImage;
    this.clMessages = clMessages;
    this.cvInfoTicket = cvInfoTicket;
    this.cvSelectGuidedTour = cvSelectGuidedTour;
    this.cvSelectTicket = cvSelectTicket;
    this.eventDetailError = eventDetailError;
    this.eventDetailLoading = eventDetailLoading;
    this.eventTicketMessagesDetail = eventTicketMessagesDetail;
    this.fabShare = fabShare;
    this.gradientImageBottom = gradientImageBottom;
    this.gradientImageTop = gradientImageTop;
    this.groupEventDetailCalendar = groupEventDetailCalendar;
    this.groupEventDetailClock = groupEventDetailClock;
    this.groupEventDetailLocation = groupEventDetailLocation;
    this.groupEventDetailMainContent = groupEventDetailMainContent;
    this.headerEventDetail = headerEventDetail;
    this.imgEventDetailBoxArt = imgEventDetailBoxArt;
    this.imgEventDetailCalendar = imgEventDetailCalendar;
    this.imgEventDetailClock = imgEventDetailClock;
    this.imgEventDetailLocation = imgEventDetailLocation;
    this.scrollEventDetailMainContent = scrollEventDetailMainContent;
    this.tcEventType = tcEventType;
    this.tvEventDetailCalendar = tvEventDetailCalendar;
    this.tvEventDetailClock = tvEventDetailClock;
    this.tvEventDetailLocation = tvEventDetailLocation;
    this.tvEventDetailTitle = tvEventDetailTitle;
  }

  /**
   * Returns the same view object bind received, cast to ConstraintLayout, not a copy and not the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so nothing is
   * attached and the root's layout_ attributes from XML are not applied; the view gets whatever
   * params it is later added with.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the call returns the layout's own root rather than parent, which is what bind needs.
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both overloads share the
    // same lookup rules and failure.
    return bind(root);
  }

  /**
   * Resolves each required id with ViewBindings.findChildViewById, which searches the descendants
   * of rootView, so rootView's own id is not matched. The order of the lookups decides which id is
   * reported when more than one is missing.
   */
  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before each lookup, so when a check breaks
    // out it still holds the id that was just not found.
    int id;
    // The labeled block serves as a single failure exit: every null check does break missingId,
    // which jumps past the return to the throw below. If all lookups succeed, the return inside
    // the block runs and the throw is never reached.
    missingId: {
      id = R.id.avEventAddress;
      // The result type of findChildViewById is inferred from the local variable, so a view that
      // has this id but a different class throws ClassCastException here instead of breaking to
      // missingId.
      AppCompatTextView avEventAddress = ViewBindings.findChildViewById(rootView, id);
      if (avEventAddress == null) {
        break missingId;
      }

      id = R.id.avEventCopyAddress;
      AppCompatImageView avEventCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (avEventCopyAddress == null) {
        break missingId;
      }

      id = R.id.avEventDescription;
      TextView avEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (avEventDescription == null) {
        break missingId;
      }

      id = R.id.avEventDetailAddress;
      TextView avEventDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (avEventDetailAddress == null) {
        break missingId;
      }

      id = R.id.avEventDetailCancellationPolicies;
      AccordionView avEventDetailCancellationPolicies = ViewBindings.findChildViewById(rootView, id);
      if (avEventDetailCancellationPolicies == null) {
        break missingId;
      }

      id = R.id.avEventDetailDescription;
      TextView avEventDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (avEventDetailDescription == null) {
        break missingId;
      }

      id = R.id.avEventDetailExchangePolicies;
      AccordionView avEventDetailExchangePolicies = ViewBindings.findChildViewById(rootView, id);
      if (avEventDetailExchangePolicies == null) {
        break missingId;
      }

      id = R.id.avEventDetailTicketTransfer;
      AccordionView avEventDetailTicketTransfer = ViewBindings.findChildViewById(rootView, id);
      if (avEventDetailTicketTransfer == null) {
        break missingId;
      }

      id = R.id.avEventMap;
      LinearLayout avEventMap = ViewBindings.findChildViewById(rootView, id);
      if (avEventMap == null) {
        break missingId;
      }

      id = R.id.avEventPlaceDescription;
      LinearLayout avEventPlaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (avEventPlaceDescription == null) {
        break missingId;
      }

      id = R.id.btnEventDetailBuyTicket;
      PrimaryButton btnEventDetailBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnEventDetailBuyTicket == null) {
        break missingId;
      }

      id = R.id.btnExhibitionVideos;
      SecondaryButton btnExhibitionVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnExhibitionVideos == null) {
        break missingId;
      }

      id = R.id.cardEventDetailDescription;
      CardView cardEventDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardEventDetailDescription == null) {
        break missingId;
      }

      id = R.id.clEventDetailMainContent;
      ConstraintLayout clEventDetailMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clEventDetailMainContent == null) {
        break missingId;
      }

      id = R.id.clEventImage;
      ConstraintLayout clEventImage = ViewBindings.findChildViewById(rootView, id);
      if (clEventImage == null) {
        break missingId;
      }

      id = R.id.clMessages;
      ConstraintLayout clMessages = ViewBindings.findChildViewById(rootView, id);
      if (clMessages == null) {
        break missingId;
      }

      id = R.id.cvInfoTicket;
      InfoCardView cvInfoTicket = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoTicket == null) {
        break missingId;
      }

      id = R.id.cvSelectGuidedTour;
      SelectInfoCardView cvSelectGuidedTour = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectGuidedTour == null) {
        break missingId;
      }

      id = R.id.cvSelectTicket;
      SelectInfoCardView cvSelectTicket = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectTicket == null) {
        break missingId;
      }

      id = R.id.eventDetailError;
      ErrorView eventDetailError = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailError == null) {
        break missingId;
      }

      id = R.id.eventDetailLoading;
      LoadingStateLayout eventDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailLoading == null) {
        break missingId;
      }

      id = R.id.eventTicketMessagesDetail;
      // The include is looked up as a plain View because only its presence is checked here. The
      // views inside it are resolved by EventTicketMessagesDetailBinding.bind on the next line, so
      // a view missing inside the included layout is not reported through this method's missingId
      // path.
      View eventTicketMessagesDetail = ViewBindings.findChildViewById(rootView, id);
      if (eventTicketMessagesDetail == null) {
        break missingId;
      }
      EventTicketMessagesDetailBinding bindingEventTicketMessagesDetail = EventTicketMessagesDetailBinding.bind(eventTicketMessagesDetail);

      id = R.id.fabShare;
      TertiaryIconButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.gradientImageBottom;
      GradientMask gradientImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientImageBottom == null) {
        break missingId;
      }

      id = R.id.gradientImageTop;
      GradientMask gradientImageTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientImageTop == null) {
        break missingId;
      }

      id = R.id.groupEventDetailCalendar;
      Group groupEventDetailCalendar = ViewBindings.findChildViewById(rootView, id);
      if (groupEventDetailCalendar == null) {
        break missingId;
      }

      id = R.id.groupEventDetailClock;
      Group groupEventDetailClock = ViewBindings.findChildViewById(rootView, id);
      if (groupEventDetailClock == null) {
        break missingId;
      }

      id = R.id.groupEventDetailLocation;
      Group groupEventDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupEventDetailLocation == null) {
        break missingId;
      }

      id = R.id.groupEventDetailMainContent;
      Group groupEventDetailMainContent = ViewBindings.findChildViewById(rootView, id);
      if (groupEventDetailMainContent == null) {
        break missingId;
      }

      id = R.id.headerEventDetail;
      TopNavBar headerEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerEventDetail == null) {
        break missingId;
      }

      id = R.id.imgEventDetailBoxArt;
      ImageView imgEventDetailBoxArt = ViewBindings.findChildViewById(rootView, id);
      if (imgEventDetailBoxArt == null) {
        break missingId;
      }

      id = R.id.imgEventDetailCalendar;
      View imgEventDetailCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgEventDetailCalendar == null) {
        break missingId;
      }

      id = R.id.imgEventDetailClock;
      View imgEventDetailClock = ViewBindings.findChildViewById(rootView, id);
      if (imgEventDetailClock == null) {
        break missingId;
      }

      id = R.id.imgEventDetailLocation;
      View imgEventDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgEventDetailLocation == null) {
        break missingId;
      }

      id = R.id.scrollEventDetailMainContent;
      ScrollView scrollEventDetailMainContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollEventDetailMainContent == null) {
        break missingId;
      }

      id = R.id.tcEventType;
      CardChips tcEventType = ViewBindings.findChildViewById(rootView, id);
      if (tcEventType == null) {
        break missingId;
      }

      id = R.id.tvEventDetailCalendar;
      TextView tvEventDetailCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailCalendar == null) {
        break missingId;
      }

      id = R.id.tvEventDetailClock;
      TextView tvEventDetailClock = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailClock == null) {
        break missingId;
      }

      id = R.id.tvEventDetailLocation;
      TextView tvEventDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailLocation == null) {
        break missingId;
      }

      id = R.id.tvEventDetailTitle;
      TextView tvEventDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast assumes the layout's top view
      // is a ConstraintLayout. The arguments must follow the constructor's parameter order, with
      // the nested binding in the eventTicketMessagesDetail slot.
      return new ActivityEventDetailBinding((ConstraintLayout) rootView, avEventAddress,
          avEventCopyAddress, avEventDescription, avEventDetailAddress,
          avEventDetailCancellationPolicies, avEventDetailDescription,
          avEventDetailExchangePolicies, avEventDetailTicketTransfer, avEventMap,
          avEventPlaceDescription, btnEventDetailBuyTicket, btnExhibitionVideos,
          cardEventDetailDescription, clEventDetailMainContent, clEventImage, clMessages,
          cvInfoTicket, cvSelectGuidedTour, cvSelectTicket, eventDetailError, eventDetailLoading,
          bindingEventTicketMessagesDetail, fabShare, gradientImageBottom, gradientImageTop,
          groupEventDetailCalendar, groupEventDetailClock, groupEventDetailLocation,
          groupEventDetailMainContent, headerEventDetail, imgEventDetailBoxArt,
          imgEventDetailCalendar, imgEventDetailClock, imgEventDetailLocation,
          scrollEventDetailMainContent, tcEventType, tvEventDetailCalendar, tvEventDetailClock,
          tvEventDetailLocation, tvEventDetailTitle);
    }
    // Worked example: if the layout lacks avEventMap, the check after its lookup breaks with id
    // equal to R.id.avEventMap and none of the later ids are looked up. The message then ends in
    // id/avEventMap even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so the message names the view by
    // its XML id rather than by a number. NullPointerException is unchecked, so callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
