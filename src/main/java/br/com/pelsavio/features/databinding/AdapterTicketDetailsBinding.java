/*
 * Binds a layout whose root element is itself an EventCard, so the binding exposes that one card
 * both as getRoot and as ecTicketActivityDetailCard, with no child lookups.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.components.card.event.EventCard;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterTicketDetailsBinding implements ViewBinding {
    @NonNull
    private final EventCard rootView;

    @NonNull
    public final EventCard ecTicketActivityDetailCard;

    private AdapterTicketDetailsBinding(@NonNull EventCard rootView,
            @NonNull EventCard ecTicketActivityDetailCard) {
        this.rootView = rootView;
        this.ecTicketActivityDetailCard = ecTicketActivityDetailCard;
    }

    @Override
    @NonNull
    public EventCard getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_ticket_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTicketDetailsBinding bind(@NonNull View rootView) {
        // This explicit null check replaces the per-ID lookups used elsewhere; with no children to
        // find, a null root is the only failure this method reports by message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up pointing at the same object; a root of another type fails here with a
        // ClassCastException.
        EventCard ecTicketActivityDetailCard = (EventCard) rootView;

        return new AdapterTicketDetailsBinding((EventCard) rootView, ecTicketActivityDetailCard);
    }
}
