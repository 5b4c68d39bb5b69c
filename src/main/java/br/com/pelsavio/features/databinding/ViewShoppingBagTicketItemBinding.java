/*
 * Binds the shopping bag ticket item layout: a ConstraintLayout root with a TagChips tag and two
 * TextViews for ticket name and price, exposed as final fields. inflate creates the tree from
 * R.layout.view_shopping_bag_ticket_item and delegates to bind. bind resolves the three children
 * in order and throws a NullPointerException naming the first missing one.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewShoppingBagTicketItemBinding implements ViewBinding {
    @NonNull
    public final TagChips eventItemFreeTag;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvEventItemTicketName;
    @NonNull
    public final TextView tvEventItemTicketPrice;

    @NonNull
    public static ViewShoppingBagTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no attaching and no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShoppingBagTicketItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attaching, so the parent only shapes layout params;
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_shopping_bag_ticket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewShoppingBagTicketItemBinding(@NonNull ConstraintLayout rootView, @NonNull TagChips eventItemFreeTag, @NonNull TextView tvEventItemTicketName, @NonNull TextView tvEventItemTicketPrice) {
        this.rootView = rootView;
        this.eventItemFreeTag = eventItemFreeTag;
        this.tvEventItemTicketName = tvEventItemTicketName;
        this.tvEventItemTicketPrice = tvEventItemTicketPrice;
    }

    @NonNull
    public static ViewShoppingBagTicketItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; with the tag and name present but the price absent,
        // the message reports tvEventItemTicketPrice.
        int id = R.id.eventItemFreeTag;
        TagChips eventItemFreeTag = (TagChips) ViewBindings.findChildViewById(rootView, R.id.eventItemFreeTag);
        if (eventItemFreeTag != null) {
            id = R.id.tvEventItemTicketName;
            TextView tvEventItemTicketName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEventItemTicketName);
            if (tvEventItemTicketName != null) {
                id = R.id.tvEventItemTicketPrice;
                TextView tvEventItemTicketPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEventItemTicketPrice);
                if (tvEventItemTicketPrice != null) {
                    // All three children were found; the root must be a ConstraintLayout for this
                    // cast to succeed.
                    return new ViewShoppingBagTicketItemBinding((ConstraintLayout) rootView, eventItemFreeTag, tvEventItemTicketName, tvEventItemTicketPrice);
                }
            }
        }
        // Single exit for every failed lookup, using whichever id was set last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
