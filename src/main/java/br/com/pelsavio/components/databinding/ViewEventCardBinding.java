/*
 * Gives typed access to the 25 required child views of the view_event_card layout and to its
 * CardView root. Either inflate overload builds the layout and passes the root to bind. bind looks
 * up each child by id in alphabetical order of the field names and stops at the first one that is
 * absent, throwing a NullPointerException that names it; otherwise it hands every view to the
 * private constructor. The result is a set of final references fixed at construction, with the
 * root reachable only through getRoot because no public field holds it. The binding changes no
 * view itself.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Final and with a private constructor, so it cannot be subclassed or built except through bind.
 */
public final class ViewEventCardBinding implements ViewBinding {
    /**
     * A CardView inside the root CardView; findChildViewById searches only descendants, so this
     * field can never hold the root even though both share a class.
     */
    @NonNull
    public final CardView cvTicketDetailQrCode;

    /**
     * Typed as the framework android.widget.GridLayout, so the view under this id must be that
     * class or a subclass, or bind's assignment throws ClassCastException.
     */
    @NonNull
    public final GridLayout glViewEventCardSeatsSectionContainer;

    /**
     * Its id, iv_ticket_detail_qr_code, is checked third, right after the grid; like
     * cv_ticket_detail_qr_code it uses a ticket_detail prefix rather than view_event_card.
     */
    @NonNull
    public final ImageView ivTicketDetailQrCode;

    @NonNull
    public final ImageView ivViewEventCard;

    /**
     * Checked 5th; together with llViewEventCardStatus and tvViewEventCardStatus it is one of
     * three status-named views, all required.
     */
    @NonNull
    public final ImageView ivViewEventCardStatus;

    /**
     * Both LinearLayouts are required children; the root itself is a CardView and is not among
     * them.
     */
    @NonNull
    public final LinearLayout llViewEventCard;

    @NonNull
    public final LinearLayout llViewEventCardStatus;

    /**
     * This field and the next two have ids beginning tv_fragment_booking_details, yet bind
     * requires them inside this card's root; a view with the same id elsewhere on screen does not
     * satisfy the lookup.
     */
    @NonNull
    public final TextView tvFragmentBookingDetailsDate;

    @NonNull
    public final TextView tvFragmentBookingDetailsReservationTime;

    /**
     * Checked 10th, before any tv_view_event_card id, because the field name tvFragment sorts
     * before tvView.
     */
    @NonNull
    public final TextView tvFragmentBookingDetailsTime;

    /**
     * Like location, seat, section and ticket type, guest count has a field and a matching Label
     * field; bind requires both, so a layout that drops only the Label view still fails.
     */
    @NonNull
    public final TextView tvViewEventCardGuestCount;

    @NonNull
    public final TextView tvViewEventCardGuestCountLabel;

    /**
     * Checked 13th, between the guest count pair and the location pair, where alphabetical order
     * of the field names puts Header.
     */
    @NonNull
    public final TextView tvViewEventCardHeader;

    @NonNull
    public final TextView tvViewEventCardLocation;

    @NonNull
    public final TextView tvViewEventCardLocationLabel;

    /**
     * ReservationTimeLabel is checked 16th and TimeLabel 24th, while the
     * tv_fragment_booking_details reservation time and time views come 9th and 10th; that order
     * decides which id a failure names.
     */
    @NonNull
    public final TextView tvViewEventCardReservationTimeLabel;

    @NonNull
    public final TextView tvViewEventCardSeat;

    @NonNull
    public final TextView tvViewEventCardSeatLabel;

    @NonNull
    public final TextView tvViewEventCardSection;

    @NonNull
    public final TextView tvViewEventCardSectionLabel;

    @NonNull
    public final TextView tvViewEventCardStatus;

    /**
     * The ticket type field and its Label are checked 22nd and 23rd, just before the time Label
     * and the title.
     */
    @NonNull
    public final TextView tvViewEventCardTicketType;

    @NonNull
    public final TextView tvViewEventCardTicketTypeLabel;

    /**
     * Checked 24th although tvFragmentBookingDetailsTime is 10th; the order follows field names
     * only.
     */
    @NonNull
    public final TextView tvViewEventCardTimeLabel;

    /**
     * Checked 25th and last, so its absence is reported only when every other child is present.
     */
    @NonNull
    public final TextView tvViewEventCardTitle;

    /**
     * Private and exposed only through getRoot; no public field holds the root.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Takes 26 positional parameters: the root first, then the 25 children in the order bind finds
     * them. 18 of them are TextViews, so swapping two of those raises no error and assigns views
     * to the wrong fields.
     */
    private ViewEventCardBinding(@NonNull CardView rootView, @NonNull CardView cvTicketDetailQrCode,
                                 @NonNull GridLayout glViewEventCardSeatsSectionContainer,
                                 @NonNull ImageView ivTicketDetailQrCode, @NonNull ImageView ivViewEventCard,
                                 @NonNull ImageView ivViewEventCardStatus, @NonNull LinearLayout llViewEventCard,
                                 @NonNull LinearLayout llViewEventCardStatus,
                                 @NonNull TextView tvFragmentBookingDetailsDate,
                                 @NonNull TextView tvFragmentBookingDetailsReservationTime,
                                 @NonNull TextView tvFragmentBookingDetailsTime,
                                 @NonNull TextView tvViewEventCardGuestCount,
                                 @NonNull TextView tvViewEventCardGuestCountLabel,
                                 @NonNull TextView tvViewEventCardHeader, @NonNull TextView tvViewEventCardLocation,
                                 @NonNull TextView tvViewEventCardLocationLabel,
                                 @NonNull TextView tvViewEventCardReservationTimeLabel,
                                 @NonNull TextView tvViewEventCardSeat,
                                 @NonNull TextView tvViewEventCardSeatLabel,
                                 @NonNull TextView tvViewEventCardSection,
                                 @NonNull TextView tvViewEventCardSectionLabel,
                                 @NonNull TextView tvViewEventCardStatus,
                                 @NonNull TextView tvViewEventCardTicketType,
                                 @NonNull TextView tvViewEventCardTicketTypeLabel,
                                 @NonNull TextView tvViewEventCardTimeLabel,
                                 @NonNull TextView tvViewEventCardTitle) {
        // Each parameter goes straight to the field of the same name, with no checks, because bind
        // has already rejected nulls.
        this.rootView = rootView;
        this.cvTicketDetailQrCode = cvTicketDetailQrCode;
        this.glViewEventCardSeatsSectionContainer = glViewEventCardSeatsSectionContainer;
        this.ivTicketDetailQrCode = ivTicketDetailQrCode;
        this.ivViewEventCard = ivViewEventCard;
        this.ivViewEventCardStatus = ivViewEventCardStatus;
        this.llViewEventCard = llViewEventCard;
        this.llViewEventCardStatus = llViewEventCardStatus;
        this.tvFragmentBookingDetailsDate = tvFragmentBookingDetailsDate;
        this.tvFragmentBookingDetailsReservationTime = tvFragmentBookingDetailsReservationTime;
        this.tvFragmentBookingDetailsTime = tvFragmentBookingDetailsTime;
        this.tvViewEventCardGuestCount = tvViewEventCardGuestCount;
        this.tvViewEventCardGuestCountLabel = tvViewEventCardGuestCountLabel;
        this.tvViewEventCardHeader = tvViewEventCardHeader;
        this.tvViewEventCardLocation = tvViewEventCardLocation;
        this.tvViewEventCardLocationLabel = tvViewEventCardLocationLabel;
        this.tvViewEventCardReservationTimeLabel = tvViewEventCardReservationTimeLabel;
        this.tvViewEventCardSeat = tvViewEventCardSeat;
        this.tvViewEventCardSeatLabel = tvViewEventCardSeatLabel;
        this.tvViewEventCardSection = tvViewEventCardSection;
        this.tvViewEventCardSectionLabel = tvViewEventCardSectionLabel;
        this.tvViewEventCardStatus = tvViewEventCardStatus;
        this.tvViewEventCardTicketType = tvViewEventCardTicketType;
        this.tvViewEventCardTicketTypeLabel = tvViewEventCardTicketTypeLabel;
        this.tvViewEventCardTimeLabel = tvViewEventCardTimeLabel;
        this.tvViewEventCardTitle = tvViewEventCardTitle;
    }

    @NonNull
    public static ViewEventCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes give no LayoutParams and the card stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEventCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // parent, which may be null here, only informs the LayoutParams; attachment happens on the
        // next line when asked for.
        View root = inflater.inflate(R.layout.view_event_card, parent, false);
        // attachToParent true needs a non-null parent; the card is added before bind, so if bind
        // throws it remains in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated CardView root, not parent, so every lookup stays inside this
        // card.
        return bind(root);
    }

    @NonNull
    public static ViewEventCardBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on failure it holds the first id that was not found.
        int id;
        // The labeled block lets the failure path reach the message code below with a single
        // break, after any of the 25 nested null checks falls through.
        missingId: {
            // A root that is not a ViewGroup has no descendants to search, so this first lookup
            // fails and the message names cv_ticket_detail_qr_code.
            id = R.id.cv_ticket_detail_qr_code;
            // Each lookup's generic result is cast to the declared class on assignment; a view of
            // another class under the id throws ClassCastException instead of being reported
            // missing.
            CardView cvTicketDetailQrCode = ViewBindings.findChildViewById(rootView, id);
            if (cvTicketDetailQrCode != null) {
                id = R.id.gl_view_event_card_seats_section_container;
                GridLayout glViewEventCardSeatsSectionContainer = ViewBindings.findChildViewById(rootView, id);
                if (glViewEventCardSeatsSectionContainer != null) {
                    id = R.id.iv_ticket_detail_qr_code;
                    // Found anywhere under the root; bind does not require it to sit inside
                    // cvTicketDetailQrCode.
                    ImageView ivTicketDetailQrCode = ViewBindings.findChildViewById(rootView, id);
                    if (ivTicketDetailQrCode != null) {
                        id = R.id.iv_view_event_card;
                        ImageView ivViewEventCard = ViewBindings.findChildViewById(rootView, id);
                        if (ivViewEventCard != null) {
                            id = R.id.iv_view_event_card_status;
                            ImageView ivViewEventCardStatus = ViewBindings.findChildViewById(rootView, id);
                            if (ivViewEventCardStatus != null) {
                                id = R.id.ll_view_event_card;
                                LinearLayout llViewEventCard = ViewBindings.findChildViewById(rootView, id);
                                if (llViewEventCard != null) {
                                    id = R.id.ll_view_event_card_status;
                                    // The second LinearLayout, found 7th; both LinearLayouts must
                                    // be present before any TextView is looked up.
                                    LinearLayout llViewEventCardStatus = ViewBindings.findChildViewById(rootView, id);
                                    if (llViewEventCardStatus != null) {
                                        id = R.id.tv_fragment_booking_details_date;
                                        // From here on all 18 lookups are TextViews, so a swapped
                                        // id among them raises no error at all, since each cast to
                                        // TextView still succeeds.
                                        TextView tvFragmentBookingDetailsDate = ViewBindings.findChildViewById(rootView, id);
                                        if (tvFragmentBookingDetailsDate != null) {
                                            id = R.id.tv_fragment_booking_details_reservation_time;
                                            TextView tvFragmentBookingDetailsReservationTime =
                                                    ViewBindings.findChildViewById(rootView, id);
                                            if (tvFragmentBookingDetailsReservationTime != null) {
                                                id = R.id.tv_fragment_booking_details_time;
                                                TextView tvFragmentBookingDetailsTime = ViewBindings.findChildViewById(rootView, id);
                                                if (tvFragmentBookingDetailsTime != null) {
                                                    id = R.id.tv_view_event_card_guest_count;
                                                    TextView tvViewEventCardGuestCount = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvViewEventCardGuestCount != null) {
                                                        id = R.id.tv_view_event_card_guest_count_label;
                                                        TextView tvViewEventCardGuestCountLabel =
                                                                ViewBindings.findChildViewById(rootView, id);
                                                        if (tvViewEventCardGuestCountLabel != null) {
                                                            id = R.id.tv_view_event_card_header;
                                                            TextView tvViewEventCardHeader = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvViewEventCardHeader != null) {
                                                                id = R.id.tv_view_event_card_location;
                                                                TextView tvViewEventCardLocation =
                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                if (tvViewEventCardLocation != null) {
                                                                    id = R.id.tv_view_event_card_location_label;
                                                                    TextView tvViewEventCardLocationLabel =
                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvViewEventCardLocationLabel != null) {
                                                                        id = R.id.tv_view_event_card_reservation_time_label;
                                                                        TextView tvViewEventCardReservationTimeLabel =
                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvViewEventCardReservationTimeLabel != null) {
                                                                            // bind checks only that the seat and section views
                                                                            // exist under the root, not that they sit inside the
                                                                            // GridLayout or any other parent.
                                                                            id = R.id.tv_view_event_card_seat;
                                                                            TextView tvViewEventCardSeat =
                                                                                    ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvViewEventCardSeat != null) {
                                                                                id = R.id.tv_view_event_card_seat_label;
                                                                                TextView tvViewEventCardSeatLabel =
                                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvViewEventCardSeatLabel != null) {
                                                                                    id = R.id.tv_view_event_card_section;
                                                                                    TextView tvViewEventCardSection =
                                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvViewEventCardSection != null) {
                                                                                        id = R.id.tv_view_event_card_section_label;
                                                                                        TextView tvViewEventCardSectionLabel =
                                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvViewEventCardSectionLabel != null) {
                                                                                            // The status TextView is checked 21st; its absence
                                                                                            // is reported only if all 20 earlier views exist.
                                                                                            id = R.id.tv_view_event_card_status;
                                                                                            TextView tvViewEventCardStatus =
                                                                                                    ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvViewEventCardStatus != null) {
                                                                                                id = R.id.tv_view_event_card_ticket_type;
                                                                                                TextView tvViewEventCardTicketType =
                                                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvViewEventCardTicketType != null) {
                                                                                                    id = R.id.tv_view_event_card_ticket_type_label;
                                                                                                    TextView tvViewEventCardTicketTypeLabel =
                                                                                                            ViewBindings.findChildViewById(rootView,
                                                                                                                    id);
                                                                                                    if (tvViewEventCardTicketTypeLabel != null) {
                                                                                                        id = R.id.tv_view_event_card_time_label;
                                                                                                        TextView tvViewEventCardTimeLabel =
                                                                                                                ViewBindings.findChildViewById(rootView,
                                                                                                                        id);
                                                                                                        if (tvViewEventCardTimeLabel != null) {
                                                                                                            // Last id to be set; when this view is found, id is
                                                                                                            // never read for an error.
                                                                                                            id = R.id.tv_view_event_card_title;
                                                                                                            TextView tvViewEventCardTitle =
                                                                                                                    ViewBindings.findChildViewById(rootView,
                                                                                                                            id);
                                                                                                            if (tvViewEventCardTitle != null) {
                                                                                                                // The root is cast to CardView only here, after all
                                                                                                                // 25 lookups, so a root of another class passes
                                                                                                                // every check and then throws ClassCastException.
                                                                                                                return new ViewEventCardBinding((CardView) rootView,
                                                                                                                        cvTicketDetailQrCode, glViewEventCardSeatsSectionContainer,
                                                                                                                        ivTicketDetailQrCode, ivViewEventCard, ivViewEventCardStatus,
                                                                                                                        llViewEventCard, llViewEventCardStatus,
                                                                                                                        tvFragmentBookingDetailsDate,
                                                                                                                        tvFragmentBookingDetailsReservationTime,
                                                                                                                        tvFragmentBookingDetailsTime,
                                                                                                                        tvViewEventCardGuestCount,
                                                                                                                        tvViewEventCardGuestCountLabel,
                                                                                                                        tvViewEventCardHeader, tvViewEventCardLocation,
                                                                                                                        tvViewEventCardLocationLabel,
                                                                                                                        tvViewEventCardReservationTimeLabel,
                                                                                                                        tvViewEventCardSeat, tvViewEventCardSeatLabel,
                                                                                                                        tvViewEventCardSection,
                                                                                                                        tvViewEventCardSectionLabel,
                                                                                                                        tvViewEventCardStatus,
                                                                                                                        tvViewEventCardTicketType,
                                                                                                                        tvViewEventCardTicketTypeLabel,
                                                                                                                        tvViewEventCardTimeLabel,
                                                                                                                        tvViewEventCardTitle);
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
            }
            // Reached only after a null lookup. Example: with both tv_view_event_card_seat and
            // tv_view_event_card_title absent, the seat lookup (17th) fails first, id stays at
            // R.id.tv_view_event_card_seat, and the title lookup is never run.
            break missingId;
        }
        // Turns the numeric id back into its full name, package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers that do not catch it see a bad layout fail
        // at bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the outer CardView, the same object given to bind, as ViewBinding requires.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
