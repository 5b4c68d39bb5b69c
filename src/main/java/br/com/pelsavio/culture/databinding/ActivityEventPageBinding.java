/*
 * Holds typed references to the views of the activity_event_page layout, so callers reach each
 * widget without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up every required child by id and hands them to the private constructor. Each
 * reference is final and set once, and getRoot returns the ConstraintLayout at the top of the
 * tree. If any required child is absent, no binding is built and a NullPointerException names the
 * first missing id.
 */
package br.com.pelsavio.culture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.components.card.BannerCard;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.culture.R;
import br.com.pelsavio.culture.ui.events.details.view.EventPage;
import br.com.pelsavio.culture.ui.events.details.view.EventPageFilter;
import br.com.pelsavio.culture.ui.events.details.view.EventsCard;
import br.com.pelsavio.culture.ui.events.details.view.FilterHeader;
import br.com.pelsavio.culture.ui.events.details.view.TopThree;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the activity_event_page.xml layout file. */
public final class ActivityEventPageBinding implements ViewBinding {

  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, as the
   * ViewBinding interface expects.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clEmptyContent;

  @NonNull public final ConstraintLayout clEventPageContent;

  @NonNull public final BannerCard cvBannerCard;

  /**
   * Shares the FilterHeader type with cvFilterHeader but is bound from its own id, so the two
   * fields refer to different views.
   */
  @NonNull public final FilterHeader cvEmptyFilterHeader;

  @NonNull public final EventPage cvEventPage;

  @NonNull public final EventPageFilter cvEventPageFilter;

  @NonNull public final EventsCard cvEventsCard;

  @NonNull public final FilterHeader cvFilterHeader;

  @NonNull public final TopThree cvTopThree;

  @NonNull public final ErrorView eventPageError;

  @NonNull public final LoadingSpinner eventPageLoading;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references all at once. Both
   * groups are looked up here like any other child.
   */
  @NonNull public final Group groupNoFilterMainContent;

  @NonNull public final Group groupWithFilterMainContent;

  @NonNull public final TopNavBar headerEventsPage;

  @NonNull public final NestedScrollView svEventPageContent;

  @NonNull public final AppCompatTextView tvErrorViewMessage;

  @NonNull public final AppCompatTextView tvErrorViewTitle;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null, so no
   * field of a built binding is null.
   */
  private ActivityEventPageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyContent,
      @NonNull ConstraintLayout clEventPageContent,
      @NonNull BannerCard cvBannerCard,
      @NonNull FilterHeader cvEmptyFilterHeader,
      @NonNull EventPage cvEventPage,
      @NonNull EventPageFilter cvEventPageFilter,
      @NonNull EventsCard cvEventsCard,
      @NonNull FilterHeader cvFilterHeader,
      @NonNull TopThree cvTopThree,
      @NonNull ErrorView eventPageError,
      @NonNull LoadingSpinner eventPageLoading,
      @NonNull Group groupNoFilterMainContent,
      @NonNull Group groupWithFilterMainContent,
      @NonNull TopNavBar headerEventsPage,
      @NonNull NestedScrollView svEventPageContent,
      @NonNull AppCompatTextView tvErrorViewMessage,
      @NonNull AppCompatTextView tvErrorViewTitle) {
    this.rootView = rootView;
    this.clEmptyContent = clEmptyContent;
    this.clEventPageContent = clEventPageContent;
    this.cvBannerCard = cvBannerCard;
    this.cvEmptyFilterHeader = cvEmptyFilterHeader;
    this.cvEventPage = cvEventPage;
    this.cvEventPageFilter = cvEventPageFilter;
    this.cvEventsCard = cvEventsCard;
    this.cvFilterHeader = cvFilterHeader;
    this.cvTopThree = cvTopThree;
    this.eventPageError = eventPageError;
    this.eventPageLoading = eventPageLoading;
    this.groupNoFilterMainContent = groupNoFilterMainContent;
    this.groupWithFilterMainContent = groupWithFilterMainContent;
    this.headerEventsPage = headerEventsPage;
    this.svEventPageContent = svEventPageContent;
    this.tvErrorViewMessage = tvErrorViewMessage;
    this.tvErrorViewTitle = tvErrorViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but false is
    // always given so the call returns the layout's own root rather than the parent. That keeps
    // what bind receives correct, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_event_page, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventPageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Every lookup that finds nothing breaks out of this labeled block, which skips construction
    // and falls through to the error path. Reaching the return means all seventeen children were
    // found.
    missingId:
    {
      id = R.id.cl_empty_content;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its generic result is cast to the declared type, so a view of another class under this id
      // would throw ClassCastException.
      ConstraintLayout clEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyContent == null) {
        break missingId;
      }

      id = R.id.cl_event_page_content;
      ConstraintLayout clEventPageContent = ViewBindings.findChildViewById(rootView, id);
      if (clEventPageContent == null) {
        break missingId;
      }

      id = R.id.cv_banner_card;
      BannerCard cvBannerCard = ViewBindings.findChildViewById(rootView, id);
      if (cvBannerCard == null) {
        break missingId;
      }

      id = R.id.cv_empty_filter_header;
      FilterHeader cvEmptyFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyFilterHeader == null) {
        break missingId;
      }

      id = R.id.cv_event_page;
      EventPage cvEventPage = ViewBindings.findChildViewById(rootView, id);
      if (cvEventPage == null) {
        break missingId;
      }

      id = R.id.cv_event_page_filter;
      EventPageFilter cvEventPageFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvEventPageFilter == null) {
        break missingId;
      }

      id = R.id.cv_events_card;
      EventsCard cvEventsCard = ViewBindings.findChildViewById(rootView, id);
      if (cvEventsCard == null) {
        break missingId;
      }

      id = R.id.cv_filter_header;
      FilterHeader cvFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterHeader == null) {
        break missingId;
      }

      id = R.id.cv_top_three;
      TopThree cvTopThree = ViewBindings.findChildViewById(rootView, id);
      if (cvTopThree == null) {
        break missingId;
      }

      id = R.id.event_page_error;
      ErrorView eventPageError = ViewBindings.findChildViewById(rootView, id);
      if (eventPageError == null) {
        break missingId;
      }

      id = R.id.event_page_loading;
      LoadingSpinner eventPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (eventPageLoading == null) {
        break missingId;
      }

      id = R.id.group_no_filter_main_content;
      Group groupNoFilterMainContent = ViewBindings.findChildViewById(rootView, id);
      if (groupNoFilterMainContent == null) {
        break missingId;
      }

      id = R.id.group_with_filter_main_content;
      Group groupWithFilterMainContent = ViewBindings.findChildViewById(rootView, id);
      if (groupWithFilterMainContent == null) {
        break missingId;
      }

      id = R.id.header_events_page;
      TopNavBar headerEventsPage = ViewBindings.findChildViewById(rootView, id);
      if (headerEventsPage == null) {
        break missingId;
      }

      id = R.id.sv_event_page_content;
      NestedScrollView svEventPageContent = ViewBindings.findChildViewById(rootView, id);
      if (svEventPageContent == null) {
        break missingId;
      }

      id = R.id.tv_error_view_message;
      AppCompatTextView tvErrorViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorViewMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_view_title;
      AppCompatTextView tvErrorViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind also fails, with ClassCastException, on a
      // root of any other class.
      return new ActivityEventPageBinding(
          (ConstraintLayout) rootView,
          clEmptyContent,
          clEventPageContent,
          cvBannerCard,
          cvEmptyFilterHeader,
          cvEventPage,
          cvEventPageFilter,
          cvEventsCard,
          cvFilterHeader,
          cvTopThree,
          eventPageError,
          eventPageLoading,
          groupNoFilterMainContent,
          groupWithFilterMainContent,
          headerEventsPage,
          svEventPageContent,
          tvErrorViewMessage,
          tvErrorViewTitle);
    }
    // Example: if cv_banner_card is absent, the first two lookups succeed and the third breaks
    // with id set to R.id.cv_banner_card. The message then ends with that id's resource name, one
    // ending in id/cv_banner_card. Only the first missing id in lookup order is reported, and
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
