/*
 * Binds the ticket selection review layout, a ConstraintLayout root holding ten required children:
 * a button, a footer ConstraintLayout, three ListItemRegular rows, four TextViews and a divider.
 * The inflate overloads produce a detached root and optionally add it to a parent, then defer to
 * bind, which looks up each ID under the root in field order, casts it, and either constructs the
 * binding or throws a NullPointerException naming the first ID it could not find. The resulting
 * object only carries references and holds no other state.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.listitem.ListItemRegular;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEventReviewTicketSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All ten public fields are final and non-null once constructed, because construction happens
     * only after every lookup has succeeded.
     */
    @NonNull
    public final PrimaryButton btnTicketSelectionProceedAddToShoppingBag;

    @NonNull
    public final ConstraintLayout clTicketSelectionFooter;

    @NonNull
    public final ListItemRegular lirDateAndTimeReviewItem;

    @NonNull
    public final ListItemRegular lirLanguageReviewItem;

    @NonNull
    public final ListItemRegular lirTicketsReviewItem;

    /**
     * Uses the same R.id.tv_ticket_language_title constant as the language selection binding; each
     * binding searches only under its own root, so the shared ID does not clash.
     */
    @NonNull
    public final TextView tvTicketLanguageTitle;

    @NonNull
    public final TextView tvTicketSelectionTaxDescription;

    @NonNull
    public final TextView tvTicketSelectionTotalLabel;

    @NonNull
    public final TextView tvTicketSelectionTotalValue;

    @NonNull
    public final Divider vTicketSelectionFooterSeparator;

    /**
     * Private constructor; bind is its only caller in this class and passes only views it has
     * already found.
     */
    private FragmentEventReviewTicketSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrimaryButton btnTicketSelectionProceedAddToShoppingBag,
            @NonNull ConstraintLayout clTicketSelectionFooter,
            @NonNull ListItemRegular lirDateAndTimeReviewItem,
            @NonNull ListItemRegular lirLanguageReviewItem,
            @NonNull ListItemRegular lirTicketsReviewItem, @NonNull TextView tvTicketLanguageTitle,
            @NonNull TextView tvTicketSelectionTaxDescription,
            @NonNull TextView tvTicketSelectionTotalLabel,
            @NonNull TextView tvTicketSelectionTotalValue,
            @NonNull Divider vTicketSelectionFooterSeparator) {
        this.rootView = rootView;
        this.btnTicketSelectionProceedAddToShoppingBag = btnTicketSelectionProceedAddToShoppingBag;
        this.clTicketSelectionFooter = clTicketSelectionFooter;
        this.lirDateAndTimeReviewItem = lirDateAndTimeReviewItem;
        this.lirLanguageReviewItem = lirLanguageReviewItem;
        this.lirTicketsReviewItem = lirTicketsReviewItem;
        this.tvTicketLanguageTitle = tvTicketLanguageTitle;
        this.tvTicketSelectionTaxDescription = tvTicketSelectionTaxDescription;
        this.tvTicketSelectionTotalLabel = tvTicketSelectionTotalLabel;
        this.tvTicketSelectionTotalValue = tvTicketSelectionTotalValue;
        this.vTicketSelectionFooterSeparator = vTicketSelectionFooterSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means no container layout params for the root and no attachment; the caller places
     * the returned root itself.
     */
    @NonNull
    public static FragmentEventReviewTicketSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventReviewTicketSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root, not the
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_event_review_ticket_selection, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts an already inflated tree, provided its root is a ConstraintLayout; a child of the
     * wrong class fails at its cast with a ClassCastException rather than with the missing-ID
     * message.
     */
    @NonNull
    public static FragmentEventReviewTicketSelectionBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing ID is reported after the block.
        int id;
        // Each lookup first stores its ID in id, so breaking out of the block leaves id naming the
        // failure; e.g. if lir_tickets_review_item is missing, the button, footer and two earlier
        // rows resolve, the fifth lookup breaks, and the message names lir_tickets_review_item.
        missingId: {
            id = R.id.btn_ticket_selection_proceed_add_to_shopping_bag;
            PrimaryButton btnTicketSelectionProceedAddToShoppingBag = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btnTicketSelectionProceedAddToShoppingBag == null) {
                break missingId;
            }

            id = R.id.cl_ticket_selection_footer;
            ConstraintLayout clTicketSelectionFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTicketSelectionFooter == null) {
                break missingId;
            }

            id = R.id.lir_date_and_time_review_item;
            ListItemRegular lirDateAndTimeReviewItem = (ListItemRegular) ViewBindings.findChildViewById(rootView, id);
            if (lirDateAndTimeReviewItem == null) {
                break missingId;
            }

            id = R.id.lir_language_review_item;
            ListItemRegular lirLanguageReviewItem = (ListItemRegular) ViewBindings.findChildViewById(rootView, id);
            if (lirLanguageReviewItem == null) {
                break missingId;
            }

            id = R.id.lir_tickets_review_item;
            ListItemRegular lirTicketsReviewItem = (ListItemRegular) ViewBindings.findChildViewById(rootView, id);
            if (lirTicketsReviewItem == null) {
                break missingId;
            }

            id = R.id.tv_ticket_language_title;
            TextView tvTicketLanguageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTicketLanguageTitle == null) {
                break missingId;
            }

            id = R.id.tv_ticket_selection_tax_description;
            TextView tvTicketSelectionTaxDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTicketSelectionTaxDescription == null) {
                break missingId;
            }

            id = R.id.tv_ticket_selection_total_label;
            TextView tvTicketSelectionTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTicketSelectionTotalLabel == null) {
                break missingId;
            }

            id = R.id.tv_ticket_selection_total_value;
            TextView tvTicketSelectionTotalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTicketSelectionTotalValue == null) {
                break missingId;
            }

            id = R.id.v_ticket_selection_footer_separator;
            Divider vTicketSelectionFooterSeparator = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (vTicketSelectionFooterSeparator == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast assumes the layout's top
            // element is a ConstraintLayout.
            return new FragmentEventReviewTicketSelectionBinding((ConstraintLayout) rootView,
                    btnTicketSelectionProceedAddToShoppingBag, clTicketSelectionFooter,
                    lirDateAndTimeReviewItem, lirLanguageReviewItem, lirTicketsReviewItem,
                    tvTicketLanguageTitle, tvTicketSelectionTaxDescription,
                    tvTicketSelectionTotalLabel, tvTicketSelectionTotalValue,
                    vTicketSelectionFooterSeparator);
        }
        // Converts the integer ID to its package:type/entry resource name so the message can be
        // matched to the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for a missing view even though no null was
        // dereferenced; callers catching by type must expect it here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
