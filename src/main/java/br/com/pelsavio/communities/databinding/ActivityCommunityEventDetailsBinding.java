/*
 * Binds the community event details screen by inflating its layout, or taking an inflated one, and
 * filling nineteen public view fields so callers reach the views without their own lookups.
 * Eighteen of them come from id lookups under the root, and the container field is the root
 * itself. The inflate overloads always pass through to bind. bind fetches the views in a fixed
 * order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. The root ConstraintLayout is both getRoot's value and the container field,
 * so the two refer to one object.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.gradientmask.GradientMask;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ActivityCommunityEventDetailsBinding implements ViewBinding {
    /**
     * Public view fields are set once in the constructor and never reassigned. Each is non-null
     * once bind returns, since bind throws before construction if any lookup fails.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView calendarIc;
    @NonNull
    public final TertiaryButton cancelButton;
    @NonNull
    public final TagChips communityEventIsConfirmed;
    @NonNull
    public final TextView communityEventTitle;
    @NonNull
    public final PrimaryButton confirmButton;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout containerText;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView descriptionTitle;
    @NonNull
    public final ImageView eventBanner;
    @NonNull
    public final TextView eventDateText;
    @NonNull
    public final ErrorView failureView;
    @NonNull
    public final LoadingSpinner loadingView;
    @NonNull
    public final GradientMask secondaryImageContainer;
    @NonNull
    public final ConstraintLayout successView;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Backs getRoot; it is set from the view handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which checks each looked-up view before calling.
     * The first parameter is the root, and the rest follow field declaration order.
     */
    private ActivityCommunityEventDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull AppCompatImageView calendarIc, @NonNull TertiaryButton cancelButton, @NonNull TagChips communityEventIsConfirmed, @NonNull TextView communityEventTitle, @NonNull PrimaryButton confirmButton, @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerText, @NonNull CoordinatorLayout coordinator, @NonNull TextView descriptionTitle, @NonNull ImageView eventBanner, @NonNull TextView eventDateText, @NonNull ErrorView failureView, @NonNull LoadingSpinner loadingView, @NonNull GradientMask secondaryImageContainer, @NonNull ConstraintLayout successView, @NonNull TextView textDescription, @NonNull MaterialToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.calendarIc = calendarIc;
        this.cancelButton = cancelButton;
        this.communityEventIsConfirmed = communityEventIsConfirmed;
        this.communityEventTitle = communityEventTitle;
        this.confirmButton = confirmButton;
        this.container = container;
        this.containerText = containerText;
        this.coordinator = coordinator;
        this.descriptionTitle = descriptionTitle;
        this.eventBanner = eventBanner;
        this.eventDateText = eventDateText;
        this.failureView = failureView;
        this.loadingView = loadingView;
        this.secondaryImageContainer = secondaryImageContainer;
        this.successView = successView;
        this.textDescription = textDescription;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCommunityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and its layout params are not derived
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityEventDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ActivityCommunityEventDetailsBinding activityCommunityEventDetailsBinding;
        // Inflating with attach false and adding by hand below keeps the returned view as the
        // layout root for bind; with attach true the inflater would return the parent instead.
        // attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_community_event_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when it throws for a missing view, the inflated root stays
        // attached to parent.
        activityCommunityEventDetailsBinding = bind(root);
        return activityCommunityEventDetailsBinding;
    }

    @NonNull
    public static ActivityCommunityEventDetailsBinding bind(@NonNull View rootView) {
        String missingId;
        // i always holds the id of the lookup in progress. Each step updates it before searching,
        // so when a lookup returns null and the nested ifs fall through, i names exactly that
        // view. For example, if app_bar and calendar_ic are found but cancel_button is not, i is
        // R.id.cancel_button at the throw.
        int i = R.id.app_bar;
        // findChildViewById searches under rootView for the id. If the view under that id has
        // another type, the cast fails with ClassCastException, which is a different failure from
        // the missing-view one.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
        if (appBar != null) {
            i = R.id.calendar_ic;
            // Lookups run in alphabetical order of id name, the same order as the fields. The
            // reported view is the first missing one in this order, even if later ones are missing
            // too.
            AppCompatImageView calendarIc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.calendar_ic);
            if (calendarIc != null) {
                i = R.id.cancel_button;
                TertiaryButton cancelButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, R.id.cancel_button);
                if (cancelButton != null) {
                    i = R.id.community_event_is_confirmed;
                    // Each successful lookup nests one level deeper, and only the innermost branch
                    // constructs the binding, so reaching it means every looked-up view was found.
                    TagChips communityEventIsConfirmed = (TagChips) ViewBindings.findChildViewById(rootView, R.id.community_event_is_confirmed);
                    if (communityEventIsConfirmed != null) {
                        i = R.id.community_event_title;
                        TextView communityEventTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.community_event_title);
                        if (communityEventTitle != null) {
                            i = R.id.confirm_button;
                            PrimaryButton confirmButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, R.id.confirm_button);
                            if (confirmButton != null) {
                                // The root layout itself is the "container" view.
                                ConstraintLayout container = (ConstraintLayout) rootView;
                                // i moves straight on to container_text with no lookup for
                                // container, so a failure never reports the container. A root that
                                // is not a ConstraintLayout has already failed the cast above with
                                // ClassCastException.
                                i = R.id.container_text;
                                ConstraintLayout containerText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_text);
                                if (containerText != null) {
                                    i = R.id.coordinator;
                                    CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator);
                                    if (coordinator != null) {
                                        i = R.id.description_title;
                                        TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.description_title);
                                        if (descriptionTitle != null) {
                                            i = R.id.event_banner;
                                            ImageView eventBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.event_banner);
                                            if (eventBanner != null) {
                                                i = R.id.event_date_text;
                                                TextView eventDateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.event_date_text);
                                                if (eventDateText != null) {
                                                    i = R.id.failure_view;
                                                    ErrorView failureView = (ErrorView) ViewBindings.findChildViewById(rootView, R.id.failure_view);
                                                    if (failureView != null) {
                                                        i = R.id.loading_view;
                                                        LoadingSpinner loadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, R.id.loading_view);
                                                        if (loadingView != null) {
                                                            i = R.id.secondary_image_container;
                                                            GradientMask secondaryImageContainer = (GradientMask) ViewBindings.findChildViewById(rootView, R.id.secondary_image_container);
                                                            if (secondaryImageContainer != null) {
                                                                i = R.id.success_view;
                                                                // success_view is looked up as a separate
                                                                // ConstraintLayout under the root, distinct from
                                                                // container.
                                                                ConstraintLayout successView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.success_view);
                                                                if (successView != null) {
                                                                    i = R.id.text_description;
                                                                    TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_description);
                                                                    if (textDescription != null) {
                                                                        i = R.id.toolbar;
                                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                        if (toolbar != null) {
                                                                            i = R.id.toolbar_layout;
                                                                            // toolbar_layout is the last lookup; if it is null,
                                                                            // i already holds its id for the message.
                                                                            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
                                                                            if (toolbarLayout != null) {
                                                                                // Argument order must match the constructor's
                                                                                // parameters. Both ConstraintLayout slots for the
                                                                                // root and for container receive the same container
                                                                                // object, and the rest are positional view
                                                                                // references of differing types.
                                                                                return new ActivityCommunityEventDetailsBinding(container, appBar, calendarIc, cancelButton, communityEventIsConfirmed, communityEventTitle, confirmButton, container, containerText, coordinator, descriptionTitle, eventBanner, eventDateText, failureView, loadingView, secondaryImageContainer, successView, textDescription, toolbar, toolbarLayout);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed nested check. getResourceName turns the id in i
        // into its full package:type/entry name, such as one ending in id/calendar_ic when that
        // view is absent.
        missingId = rootView.getResources().getResourceName(i);
        // The failure is a NullPointerException carrying the missing view's name, and no binding
        // is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
