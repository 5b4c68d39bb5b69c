/*
 * Binds the event language selection layout, whose root ConstraintLayout holds a proceed button, a
 * divider, a list, a title and an included sub-layout exposed as its own
 * ViewTicketDetailsGuidedTourBinding. inflate builds the tree and calls bind; bind finds each
 * child by ID, and for the include it binds the found view with the nested class so that layout's
 * children are handled too. A missing ID here ends in a NullPointerException naming it, so a
 * returned binding is complete.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEventLanguageSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrimaryButton btnTicketSelectionProceedToDateAndTime;

    @NonNull
    public final Divider includeTicketDividerGuidedTour;

    /**
     * Holds a nested binding rather than a view, built by passing the view found under
     * include_ticket_selection_guided_tour to that class's bind.
     */
    @NonNull
    public final ViewTicketDetailsGuidedTourBinding includeTicketSelectionGuidedTour;

    @NonNull
    public final RecyclerView rvLanguageList;

    @NonNull
    public final TextView tvTicketLanguageTitle;

    private FragmentEventLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrimaryButton btnTicketSelectionProceedToDateAndTime,
            @NonNull Divider includeTicketDividerGuidedTour,
            @NonNull ViewTicketDetailsGuidedTourBinding includeTicketSelectionGuidedTour,
            @NonNull RecyclerView rvLanguageList, @NonNull TextView tvTicketLanguageTitle) {
        this.rootView = rootView;
        this.btnTicketSelectionProceedToDateAndTime = btnTicketSelectionProceedToDateAndTime;
        this.includeTicketDividerGuidedTour = includeTicketDividerGuidedTour;
        this.includeTicketSelectionGuidedTour = includeTicketSelectionGuidedTour;
        this.rvLanguageList = rvLanguageList;
        this.tvTicketLanguageTitle = tvTicketLanguageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the root comes back instead of the parent; the parent still
        // supplies layout params, and attaching is done by addView.
        View root = inflater.inflate(R.layout.fragment_event_language_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventLanguageSelectionBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing ID is reported after the block.
        int id;
        // id is set before each lookup, so a break leaves it naming the failing ID; e.g. if
        // rv_language_list is absent, the button, divider and include lookups pass and the message
        // names rv_language_list.
        missingId: {
            id = R.id.btn_ticket_selection_proceed_to_date_and_time;
            PrimaryButton btnTicketSelectionProceedToDateAndTime = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btnTicketSelectionProceedToDateAndTime == null) {
                break missingId;
            }

            id = R.id.include_ticket_divider_guided_tour;
            Divider includeTicketDividerGuidedTour = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (includeTicketDividerGuidedTour == null) {
                break missingId;
            }

            id = R.id.include_ticket_selection_guided_tour;
            // Found as a plain View because it only serves as the root handed to the nested
            // binding.
            View includeTicketSelectionGuidedTour = ViewBindings.findChildViewById(rootView, id);
            if (includeTicketSelectionGuidedTour == null) {
                break missingId;
            }
            // Runs before the rv_language_list and title lookups, so any exception from the nested
            // bind surfaces first, before those two IDs are checked.
            ViewTicketDetailsGuidedTourBinding binding_includeTicketSelectionGuidedTour = ViewTicketDetailsGuidedTourBinding.bind(includeTicketSelectionGuidedTour);

            id = R.id.rv_language_list;
            RecyclerView rvLanguageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLanguageList == null) {
                break missingId;
            }

            id = R.id.tv_ticket_language_title;
            TextView tvTicketLanguageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTicketLanguageTitle == null) {
                break missingId;
            }

            // Only the nested binding, not the raw include view, goes to the constructor; the root
            // cast assumes a ConstraintLayout.
            return new FragmentEventLanguageSelectionBinding((ConstraintLayout) rootView,
                    btnTicketSelectionProceedToDateAndTime, includeTicketDividerGuidedTour,
                    binding_includeTicketSelectionGuidedTour, rvLanguageList, tvTicketLanguageTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
