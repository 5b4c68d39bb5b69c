/*
 * Binds the ticket messages detail layout: a ConstraintLayout root holding two ConstraintLayout
 * sections, a divider, three plain views, and three title and description text pairs. The inflate
 * overloads create the tree and hand it to bind, which looks up all twelve children by ID, casts
 * each to its field type, and either builds the instance or throws a NullPointerException naming
 * the first missing ID. Fields are final and set once, so a constructed binding always has every
 * view present.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EventTicketMessagesDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clBenefitsMessage and headphoneSection are bound as ConstraintLayout, but their own children
     * are still looked up from the root, not through these sections.
     */
    @NonNull
    public final ConstraintLayout clBenefitsMessage;

    @NonNull
    public final Divider dvMessages;

    @NonNull
    public final ConstraintLayout headphoneSection;

    /**
     * Typed only as View, so the lookup below does no cast and a view of any class with this ID
     * binds; callers needing a subtype must cast it themselves.
     */
    @NonNull
    public final View icBenefitsMessage;

    @NonNull
    public final View icHeadphoneMessage;

    @NonNull
    public final View icTimeMessage;

    @NonNull
    public final TextView vBenefitsMessageDescription;

    @NonNull
    public final TextView vBenefitsMessageTitle;

    @NonNull
    public final TextView vHeadphoneMessageDescription;

    @NonNull
    public final TextView vHeadphoneMessageTitle;

    @NonNull
    public final TextView vTimeMessageDescription;

    @NonNull
    public final TextView vTimeMessageTitle;

    /**
     * Private; bind is the only caller and passes views it has already found, so no argument is
     * re-checked here.
     */
    private EventTicketMessagesDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBenefitsMessage, @NonNull Divider dvMessages,
            @NonNull ConstraintLayout headphoneSection, @NonNull View icBenefitsMessage,
            @NonNull View icHeadphoneMessage, @NonNull View icTimeMessage,
            @NonNull TextView vBenefitsMessageDescription, @NonNull TextView vBenefitsMessageTitle,
            @NonNull TextView vHeadphoneMessageDescription, @NonNull TextView vHeadphoneMessageTitle,
            @NonNull TextView vTimeMessageDescription, @NonNull TextView vTimeMessageTitle) {
        this.rootView = rootView;
        this.clBenefitsMessage = clBenefitsMessage;
        this.dvMessages = dvMessages;
        this.headphoneSection = headphoneSection;
        this.icBenefitsMessage = icBenefitsMessage;
        this.icHeadphoneMessage = icHeadphoneMessage;
        this.icTimeMessage = icTimeMessage;
        this.vBenefitsMessageDescription = vBenefitsMessageDescription;
        this.vBenefitsMessageTitle = vBenefitsMessageTitle;
        this.vHeadphoneMessageDescription = vHeadphoneMessageDescription;
        this.vHeadphoneMessageTitle = vHeadphoneMessageTitle;
        this.vTimeMessageDescription = vTimeMessageDescription;
        this.vTimeMessageTitle = vTimeMessageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the returned root is detached and lacks container layout params; attach it
     * before using it in a hierarchy.
     */
    @NonNull
    public static EventTicketMessagesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventTicketMessagesDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root rather than the
        // parent, which is what bind needs as its argument.
        View root = inflater.inflate(R.layout.event_ticket_messages_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when the flag is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order; the first ID not found under rootView decides the error, even if
     * later ones are missing too.
     */
    @NonNull
    public static EventTicketMessagesDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing ID is reported after the block.
        int id;
        // Breaking out of this labelled block skips the return and leaves id set to the last ID
        // tried; e.g. if only ic_time_message is missing, the five lookups before it succeed and
        // the message names ic_time_message.
        missingId: {
            id = R.id.cl_benefits_message;
            ConstraintLayout clBenefitsMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBenefitsMessage == null) {
                break missingId;
            }

            id = R.id.dv_messages;
            Divider dvMessages = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (dvMessages == null) {
                break missingId;
            }

            id = R.id.headphone_section;
            ConstraintLayout headphoneSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headphoneSection == null) {
                break missingId;
            }

            id = R.id.ic_benefits_message;
            View icBenefitsMessage = ViewBindings.findChildViewById(rootView, id);
            if (icBenefitsMessage == null) {
                break missingId;
            }

            id = R.id.ic_headphone_message;
            View icHeadphoneMessage = ViewBindings.findChildViewById(rootView, id);
            if (icHeadphoneMessage == null) {
                break missingId;
            }

            id = R.id.ic_time_message;
            View icTimeMessage = ViewBindings.findChildViewById(rootView, id);
            if (icTimeMessage == null) {
                break missingId;
            }

            id = R.id.v_benefits_message_description;
            TextView vBenefitsMessageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vBenefitsMessageDescription == null) {
                break missingId;
            }

            id = R.id.v_benefits_message_title;
            TextView vBenefitsMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vBenefitsMessageTitle == null) {
                break missingId;
            }

            id = R.id.v_headphone_message_description;
            TextView vHeadphoneMessageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vHeadphoneMessageDescription == null) {
                break missingId;
            }

            id = R.id.v_headphone_message_title;
            TextView vHeadphoneMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vHeadphoneMessageTitle == null) {
                break missingId;
            }

            id = R.id.v_time_message_description;
            TextView vTimeMessageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vTimeMessageDescription == null) {
                break missingId;
            }

            id = R.id.v_time_message_title;
            TextView vTimeMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vTimeMessageTitle == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root element is a ConstraintLayout; otherwise
            // a ClassCastException replaces the usual missing-ID error.
            return new EventTicketMessagesDetailBinding((ConstraintLayout) rootView, clBenefitsMessage,
                    dvMessages, headphoneSection, icBenefitsMessage, icHeadphoneMessage, icTimeMessage,
                    vBenefitsMessageDescription, vBenefitsMessageTitle, vHeadphoneMessageDescription,
                    vHeadphoneMessageTitle, vTimeMessageDescription, vTimeMessageTitle);
        }
        // Resolves the failing integer ID to its package:type/entry name, so the exception text
        // identifies the view by its layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
