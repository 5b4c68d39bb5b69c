/*
 * Connects an inflated layout to typed references. Either inflate overload builds the view tree
 * and always passes it to bind, which resolves twenty-four required children by resource id before
 * the private constructor stores them. Three of those lookups find the root of an included
 * sub-layout. For these, bind passes the found view to the matching nested binding class's own
 * bind and keeps the returned binding object instead of the view. Lookups run in a fixed order and
 * stop at the first missing id, which is reported in a NullPointerException. Otherwise every field
 * is set. The root view must be a ConstraintLayout.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import br.com.pelsavio.components.accordion.AccordionView;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.navigationdots.NavigationDots;
import br.com.pelsavio.components.topnavbar.TopNavBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Built only by bind through the private constructor, so every view field and nested binding field
 * is non-null. All the views belong to the tree whose root getRoot returns.
 */
public final class ActivityTicketDetailsBinding implements ViewBinding {
    /**
     * The view passed to bind, only cast. Callers reach it through getRoot rather than directly.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the first lookup in bind. If it fails, the error names its id and nothing else in
     * the layout is searched.
     */
    @NonNull
    public final AccordionView avTicketDetailInformation;

    /**
     * This and the next two fields share the TertiaryButton type but each has its own id. Swapping
     * two ids in bind would still compile and run, yet hand back the wrong button.
     */
    @NonNull
    public final TertiaryButton btnTicketDetailAddCalendar;

    @NonNull
    public final TertiaryButton btnTicketDetailCheckTheEventsPage;

    @NonNull
    public final TertiaryButton btnTicketDetailEmailUs;

    @NonNull
    public final SecondaryButton btnTicketDetailOpenMap;

    @NonNull
    public final ConstraintLayout clMessages;

    @NonNull
    public final ConstraintLayout clTicketDetailAboutTheEventContainer;

    /**
     * This ErrorView and ticketDetailError below are separate views with separate ids and separate
     * lookups. Neither stands in for the other, and both must be present for bind to succeed.
     */
    @NonNull
    public final ErrorView evTicketUnavailable;

    /**
     * Holds a binding object, not a view. bind finds the included layout's root by id and passes
     * it to EventTicketMessagesDetailBinding.bind, so the inner views of that sub-layout are
     * reached through this field.
     */
    @NonNull
    public final EventTicketMessagesDetailBinding eventTicketMessagesDetail;

    @NonNull
    public final TopNavBar headerTicketDetail;

    /**
     * Another nested binding, created the same way from the view found under its include id, using
     * ViewTicketDetailsGarleVioBinding.bind.
     */
    @NonNull
    public final ViewTicketDetailsGarleVioBinding includeTicketDetailsGarleVio;

    /**
     * A third nested binding, built by ViewTicketDetailsGuidedTourBinding.bind from the view found
     * under its own include id. Its lookup happens after the previous nested binding has been
     * built.
     */
    @NonNull
    public final ViewTicketDetailsGuidedTourBinding includeTicketDetailsGuidedTour;

    @NonNull
    public final AppCompatImageView ivTicketDetailCopyAddress;

    @NonNull
    public final LinearLayout llTicketDetailInformation;

    @NonNull
    public final LinearLayout llTicketDetailLocationContainer;

    @NonNull
    public final LinearLayout llTicketDetailMainContent;

    @NonNull
    public final LinearLayout llTicketDetailOpenMapContainer;

    @NonNull
    public final NavigationDots ndTickets;

    @NonNull
    public final ScrollView svTicketDetailMainContent;

    @NonNull
    public final ErrorView ticketDetailError;

    @NonNull
    public final LoadingSpinner ticketDetailLoading;

    @NonNull
    public final AppCompatTextView tvTicketDetailMtzAddress;

    @NonNull
    public final TextView tvTicketDetailsAboutTheEventTitle;

    @NonNull
    public final ViewPager2 vpTickets;

    /**
     * Inflates with a null parent, so the tree is detached and its root gets no container layout
     * params. The caller must attach getRoot() itself for it to be shown.
     */
    @NonNull
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, while parent is still passed so it
     * can produce suitable layout params. The view is added manually only when attachToRoot is
     * true, which needs a non-null parent. Because addView runs before bind, a bind failure leaves
     * the inflated view already in parent.
     */
    @NonNull
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToRoot) {
        View view = layoutInflater.inflate(2131558469, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the ConstraintLayout that bind received. The type is narrower than View, so callers
     * avoid a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Called only from bind once every lookup and nested bind has succeeded. The three nested
     * binding parameters receive binding objects rather than views, and the parameter order
     * matches the field order.
     */
    private ActivityTicketDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AccordionView avTicketDetailInformation,
            @NonNull TertiaryButton btnTicketDetailAddCalendar,
            @NonNull TertiaryButton btnTicketDetailCheckTheEventsPage,
            @NonNull TertiaryButton btnTicketDetailEmailUs,
            @NonNull SecondaryButton btnTicketDetailOpenMap, @NonNull ConstraintLayout clMessages,
            @NonNull ConstraintLayout clTicketDetailAboutTheEventContainer,
            @NonNull ErrorView evTicketUnavailable,
            @NonNull EventTicketMessagesDetailBinding eventTicketMessagesDetail,
            @NonNull TopNavBar headerTicketDetail,
            @NonNull ViewTicketDetailsGarleVioBinding includeTicketDetailsGarleVio,
            @NonNull ViewTicketDetailsGuidedTourBinding includeTicketDetailsGuidedTour,
            @NonNull AppCompatImageView ivTicketDetailCopyAddress,
            @NonNull LinearLayout llTicketDetailInformation,
            @NonNull LinearLayout llTicketDetailLocationContainer,
            @NonNull LinearLayout llTicketDetailMainContent,
            @NonNull LinearLayout llTicketDetailOpenMapContainer,
            @NonNull NavigationDots ndTickets, @NonNull ScrollView svTicketDetailMainContent,
            @NonNull ErrorView ticketDetailError, @NonNull LoadingSpinner ticketDetailLoading,
            @NonNull AppCompatTextView tvTicketDetailMtzAddress,
            @NonNull TextView tvTicketDetailsAboutTheEventTitle, @NonNull ViewPager2 vpTickets) {
        this.rootView = rootView;
        this.avTicketDetailInformation = avTicketDetailInformation;
        this.btnTicketDetailAddCalendar = btnTicketDetailAddCalendar;
        this.btnTicketDetailCheckTheEventsPage = btnTicketDetailCheckTheEventsPage;
        this.btnTicketDetailEmailUs = btnTicketDetailEmailUs;
        this.btnTicketDetailOpenMap = btnTicketDetailOpenMap;
        this.clMessages = clMessages;
        this.clTicketDetailAboutTheEventContainer = clTicketDetailAboutTheEventContainer;
        this.evTicketUnavailable = evTicketUnavailable;
        this.eventTicketMessagesDetail = eventTicketMessagesDetail;
        this.headerTicketDetail = headerTicketDetail;
        this.includeTicketDetailsGarleVio = includeTicketDetailsGarleVio;
        this.includeTicketDetailsGuidedTour = includeTicketDetailsGuidedTour;
        this.ivTicketDetailCopyAddress = ivTicketDetailCopyAddress;
        this.llTicketDetailInformation = llTicketDetailInformation;
        this.llTicketDetailLocationContainer = llTicketDetailLocationContainer;
        this.llTicketDetailMainContent = llTicketDetailMainContent;
        this.llTicketDetailOpenMapContainer = llTicketDetailOpenMapContainer;
        this.ndTickets = ndTickets;
        this.svTicketDetailMainContent = svTicketDetailMainContent;
        this.ticketDetailError = ticketDetailError;
        this.ticketDetailLoading = ticketDetailLoading;
        this.tvTicketDetailMtzAddress = tvTicketDetailMtzAddress;
        this.tvTicketDetailsAboutTheEventTitle = tvTicketDetailsAboutTheEventTitle;
        this.vpTickets = vpTickets;
    }

    @NonNull
    public static ActivityTicketDetailsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Each step sets id before its lookup, and the ifs nest in declaration order. For example,
        // if clMessages is missing, the five earlier views have been found, id still holds the
        // clMessages id, and none of the later lookups or nested binds run.
        id = 2131361947;
        // findChildViewById returns null when nothing under rootView has this id, and the null
        // routes control to the throw. A view of an unexpected class fails the implicit cast with
        // ClassCastException instead.
        AccordionView avTicketDetailInformation = ViewBindings.findChildViewById(rootView, 2131361947);
        if (avTicketDetailInformation != null) {
            id = 2131362066;
            TertiaryButton btnTicketDetailAddCalendar = ViewBindings.findChildViewById(rootView, 2131362066);
            if (btnTicketDetailAddCalendar != null) {
                id = 2131362067;
                TertiaryButton btnTicketDetailCheckTheEventsPage = ViewBindings.findChildViewById(rootView, 2131362067);
                if (btnTicketDetailCheckTheEventsPage != null) {
                    id = 2131362068;
                    TertiaryButton btnTicketDetailEmailUs = ViewBindings.findChildViewById(rootView, 2131362068);
                    if (btnTicketDetailEmailUs != null) {
                        id = 2131362069;
                        SecondaryButton btnTicketDetailOpenMap = ViewBindings.findChildViewById(rootView, 2131362069);
                        if (btnTicketDetailOpenMap != null) {
                            id = 2131362193;
                            ConstraintLayout clMessages = ViewBindings.findChildViewById(rootView, 2131362193);
                            if (clMessages != null) {
                                id = 2131362199;
                                ConstraintLayout clTicketDetailAboutTheEventContainer = ViewBindings.findChildViewById(rootView, 2131362199);
                                if (clTicketDetailAboutTheEventContainer != null) {
                                    id = 2131362558;
                                    ErrorView evTicketUnavailable = ViewBindings.findChildViewById(rootView, 2131362558);
                                    if (evTicketUnavailable != null) {
                                        id = 2131362572;
                                        // Typed as plain View because it is not stored itself. It
                                        // is only handed to the nested binding's bind.
                                        View eventTicketMessagesDetail = ViewBindings.findChildViewById(rootView, 2131362572);
                                        if (eventTicketMessagesDetail != null) {
                                            // The nested bind runs before id is advanced, so
                                            // anything it throws leaves this method directly and
                                            // the NullPointerException below is not used for it.
                                            // On success, the sub-binding is complete before
                                            // headerTicketDetail is searched.
                                            EventTicketMessagesDetailBinding bindingEventTicketMessagesDetail = EventTicketMessagesDetailBinding.bind(eventTicketMessagesDetail);
                                            id = 2131362768;
                                            TopNavBar headerTicketDetail = ViewBindings.findChildViewById(rootView, 2131362768);
                                            if (headerTicketDetail != null) {
                                                id = 2131362834;
                                                View includeTicketDetailsGarleVio = ViewBindings.findChildViewById(rootView, 2131362834);
                                                if (includeTicketDetailsGarleVio != null) {
                                                    // Same pattern as the first include. The found view
                                                    // is bound by its own binding class, and any
                                                    // exception from that call propagates out before the
                                                    // next include is looked up.
                                                    ViewTicketDetailsGarleVioBinding bindingIncludeTicketDetailsGarleVio = ViewTicketDetailsGarleVioBinding.bind(includeTicketDetailsGarleVio);
                                                    id = 2131362835;
                                                    View includeTicketDetailsGuidedTour = ViewBindings.findChildViewById(rootView, 2131362835);
                                                    if (includeTicketDetailsGuidedTour != null) {
                                                        // The third and last nested bind. After this line,
                                                        // all three sub-bindings exist and only plain view
                                                        // lookups remain.
                                                        ViewTicketDetailsGuidedTourBinding bindingIncludeTicketDetailsGuidedTour = ViewTicketDetailsGuidedTourBinding.bind(includeTicketDetailsGuidedTour);
                                                        id = 2131362893;
                                                        AppCompatImageView ivTicketDetailCopyAddress = ViewBindings.findChildViewById(rootView, 2131362893);
                                                        if (ivTicketDetailCopyAddress != null) {
                                                            id = 2131362960;
                                                            LinearLayout llTicketDetailInformation = ViewBindings.findChildViewById(rootView, 2131362960);
                                                            if (llTicketDetailInformation != null) {
                                                                id = 2131362961;
                                                                LinearLayout llTicketDetailLocationContainer = ViewBindings.findChildViewById(rootView, 2131362961);
                                                                if (llTicketDetailLocationContainer != null) {
                                                                    id = 2131362962;
                                                                    LinearLayout llTicketDetailMainContent = ViewBindings.findChildViewById(rootView, 2131362962);
                                                                    if (llTicketDetailMainContent != null) {
                                                                        id = 2131362963;
                                                                        LinearLayout llTicketDetailOpenMapContainer = ViewBindings.findChildViewById(rootView, 2131362963);
                                                                        if (llTicketDetailOpenMapContainer != null) {
                                                                            id = 2131363159;
                                                                            NavigationDots ndTickets = ViewBindings.findChildViewById(rootView, 2131363159);
                                                                            if (ndTickets != null) {
                                                                                id = 2131363745;
                                                                                ScrollView svTicketDetailMainContent = ViewBindings.findChildViewById(rootView, 2131363745);
                                                                                if (svTicketDetailMainContent != null) {
                                                                                    id = 2131363818;
                                                                                    ErrorView ticketDetailError = ViewBindings.findChildViewById(rootView, 2131363818);
                                                                                    if (ticketDetailError != null) {
                                                                                        id = 2131363819;
                                                                                        LoadingSpinner ticketDetailLoading = ViewBindings.findChildViewById(rootView, 2131363819);
                                                                                        if (ticketDetailLoading != null) {
                                                                                            id = 2131364168;
                                                                                            // Declared as AppCompatTextView, unlike the TextView
                                                                                            // fields. A view under this id that is not an
                                                                                            // AppCompatTextView would fail the cast even though
                                                                                            // it exists.
                                                                                            AppCompatTextView tvTicketDetailMtzAddress = ViewBindings.findChildViewById(rootView, 2131364168);
                                                                                            if (tvTicketDetailMtzAddress != null) {
                                                                                                id = 2131364169;
                                                                                                TextView tvTicketDetailsAboutTheEventTitle = ViewBindings.findChildViewById(rootView, 2131364169);
                                                                                                if (tvTicketDetailsAboutTheEventTitle != null) {
                                                                                                    id = 2131364297;
                                                                                                    // This is the final lookup. A missing ViewPager2 is
                                                                                                    // still reported by name, because id was set to its
                                                                                                    // value on the previous line.
                                                                                                    ViewPager2 vpTickets = ViewBindings.findChildViewById(rootView, 2131364297);
                                                                                                    if (vpTickets != null) {
                                                                                                        // Reached only when all twenty-four lookups and all
                                                                                                        // three nested binds succeed. The cast throws
                                                                                                        // ClassCastException unless rootView is a
                                                                                                        // ConstraintLayout, so bind needs the layout's root
                                                                                                        // view.
                                                                                                        return new ActivityTicketDetailsBinding((ConstraintLayout) rootView, avTicketDetailInformation, btnTicketDetailAddCalendar, btnTicketDetailCheckTheEventsPage, btnTicketDetailEmailUs, btnTicketDetailOpenMap, clMessages, clTicketDetailAboutTheEventContainer, evTicketUnavailable, bindingEventTicketMessagesDetail, headerTicketDetail, bindingIncludeTicketDetailsGarleVio, bindingIncludeTicketDetailsGuidedTour, ivTicketDetailCopyAddress, llTicketDetailInformation, llTicketDetailLocationContainer, llTicketDetailMainContent, llTicketDetailOpenMapContainer, ndTickets, svTicketDetailMainContent, ticketDetailError, ticketDetailLoading, tvTicketDetailMtzAddress, tvTicketDetailsAboutTheEventTitle, vpTickets);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName converts the stored id into its
        // package:type/entry name for the message. Failures inside a nested bind never reach this
        // line, because they leave the method where they occur.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
