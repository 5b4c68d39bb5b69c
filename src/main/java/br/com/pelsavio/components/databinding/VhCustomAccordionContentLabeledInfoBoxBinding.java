/*
 * Wraps a layout whose root is a LinearLayoutCompat holding two TextViews, one for the info text
 * and one for its label. inflate inflates the layout resource, adds it to parent only when asked
 * and hands it to bind. bind finds the info view first and then the label view. If either is
 * missing, it throws and no binding is built.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhCustomAccordionContentLabeledInfoBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvVhCustomAccordionLabeledInfoBoxInfo;

    @NonNull
    public final TextView tvVhCustomAccordionLabeledInfoBoxLabel;
    private VhCustomAccordionContentLabeledInfoBoxBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvVhCustomAccordionLabeledInfoBoxInfo,
            @NonNull TextView tvVhCustomAccordionLabeledInfoBoxLabel) {
        this.rootView = rootView;
        this.tvVhCustomAccordionLabeledInfoBoxInfo = tvVhCustomAccordionLabeledInfoBoxInfo;
        this.tvVhCustomAccordionLabeledInfoBoxLabel = tvVhCustomAccordionLabeledInfoBoxLabel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static VhCustomAccordionContentLabeledInfoBoxBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhCustomAccordionContentLabeledInfoBoxBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent is allowed here because attachToParent false only uses it for layout
        // params.
        View root = inflater.inflate(2131558709, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a null parent throws
            // NullPointerException here.
            parent.addView(root);
        } 
        return bind(root);
    }

    @NonNull
    public static VhCustomAccordionContentLabeledInfoBoxBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing.
        int id;
        // Lookups run in a fixed order and stop at the first miss. If the info view is missing,
        // the label is never looked up and the error names the info view's id.
        missingId: {
            id = br.com.pelsavio.ui.R.id.tvVhCustomAccordionLabeledInfoBoxInfo;
            TextView tvVhCustomAccordionLabeledInfoBoxInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVhCustomAccordionLabeledInfoBoxInfo == null) {
                break missingId;
            }

            id = br.com.pelsavio.ui.R.id.tvVhCustomAccordionLabeledInfoBoxLabel;
            TextView tvVhCustomAccordionLabeledInfoBoxLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVhCustomAccordionLabeledInfoBoxLabel == null) {
                break missingId;
            }

            // The root cast happens only after both children are found; a root that is not a
            // LinearLayoutCompat throws ClassCastException.
            return new VhCustomAccordionContentLabeledInfoBoxBinding((LinearLayoutCompat) rootView, tvVhCustomAccordionLabeledInfoBoxInfo, tvVhCustomAccordionLabeledInfoBoxLabel);
        }
        // getResourceName turns the integer id into its full resource name, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
