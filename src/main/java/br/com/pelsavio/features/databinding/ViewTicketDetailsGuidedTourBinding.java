/*
 * Binds the guided tour section of the ticket details layout: a LinearLayout root with a title
 * TextView, two meeting point TextViews and a Divider. inflate builds the tree from
 * R.layout.view_ticket_details_guided_tour and hands it to bind. bind resolves the four children
 * in order, stops at the first null and throws a NullPointerException with that view's resource
 * name. Only a complete lookup produces an instance, and its getRoot returns the LinearLayout.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewTicketDetailsGuidedTourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTicketDetailsGuidedTourMeetingPoint;
    @NonNull
    public final TextView tvTicketDetailsGuidedTourMeetingPointValue;
    @NonNull
    public final TextView tvTicketDetailsGuidedTourTitle;
    @NonNull
    public final Divider vTicketDetailsGuidedTourDivider;

    @NonNull
    public static ViewTicketDetailsGuidedTourBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTicketDetailsGuidedTourBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from it
        // without adding the view; the addView below then attaches it, so attachToParent true with
        // a null parent fails there.
        View root = inflater.inflate(R.layout.view_ticket_details_guided_tour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private; only bind calls it, after all four lookups are non-null.
     */
    private ViewTicketDetailsGuidedTourBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTicketDetailsGuidedTourMeetingPoint, @NonNull TextView tvTicketDetailsGuidedTourMeetingPointValue, @NonNull TextView tvTicketDetailsGuidedTourTitle, @NonNull Divider vTicketDetailsGuidedTourDivider) {
        this.rootView = rootView;
        this.tvTicketDetailsGuidedTourMeetingPoint = tvTicketDetailsGuidedTourMeetingPoint;
        this.tvTicketDetailsGuidedTourMeetingPointValue = tvTicketDetailsGuidedTourMeetingPointValue;
        this.tvTicketDetailsGuidedTourTitle = tvTicketDetailsGuidedTourTitle;
        this.vTicketDetailsGuidedTourDivider = vTicketDetailsGuidedTourDivider;
    }

    @NonNull
    public static ViewTicketDetailsGuidedTourBinding bind(@NonNull View rootView) {
        // id names the lookup currently running; e.g. with both meeting point views found and the
        // title missing, id is tv_ticket_details_guided_tour_title when the throw runs.
        int id = R.id.tv_ticket_details_guided_tour_meeting_point;
        TextView tvTicketDetailsGuidedTourMeetingPoint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ticket_details_guided_tour_meeting_point);
        if (tvTicketDetailsGuidedTourMeetingPoint != null) {
            id = R.id.tv_ticket_details_guided_tour_meeting_point_value;
            TextView tvTicketDetailsGuidedTourMeetingPointValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ticket_details_guided_tour_meeting_point_value);
            if (tvTicketDetailsGuidedTourMeetingPointValue != null) {
                id = R.id.tv_ticket_details_guided_tour_title;
                TextView tvTicketDetailsGuidedTourTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ticket_details_guided_tour_title);
                if (tvTicketDetailsGuidedTourTitle != null) {
                    id = R.id.v_ticket_details_guided_tour_divider;
                    Divider vTicketDetailsGuidedTourDivider = (Divider) ViewBindings.findChildViewById(rootView, R.id.v_ticket_details_guided_tour_divider);
                    if (vTicketDetailsGuidedTourDivider != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // throws ClassCastException.
                        return new ViewTicketDetailsGuidedTourBinding((LinearLayout) rootView, tvTicketDetailsGuidedTourMeetingPoint, tvTicketDetailsGuidedTourMeetingPointValue, tvTicketDetailsGuidedTourTitle, vTicketDetailsGuidedTourDivider);
                    }
                }
            }
        }
        // getResourceName expands the integer id into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
