/*
 * Wraps a layout whose root is a LinearLayoutCompat containing an ImageView and a TextView, and
 * gives typed references to all three. inflate inflates the layout resource, optionally adds it to
 * a parent and passes the view to bind. bind looks up each required child and throws if one is
 * absent, so a returned binding never holds a null child.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhCustomAccordionContentLabeledIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivVhLabeledIcon;

    @NonNull
    public final TextView tvVhLabeledIcon;
    private VhCustomAccordionContentLabeledIconBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView ivVhLabeledIcon, @NonNull TextView tvVhLabeledIcon) {
        this.rootView = rootView;
        this.ivVhLabeledIcon = ivVhLabeledIcon;
        this.tvVhLabeledIcon = tvVhLabeledIcon;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static VhCustomAccordionContentLabeledIconBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhCustomAccordionContentLabeledIconBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater use the parent for layout
        // params without adding the view; attaching happens only in the next step.
        View root = inflater.inflate(2131558707, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return bind(root);
    }

    @NonNull
    public static VhCustomAccordionContentLabeledIconBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing.
        int id;
        // id keeps the last id tried, so after a break it names the missing child; if the icon is
        // found but the text is not, id holds tvVhLabeledIcon's id.
        missingId: {
            id = br.com.pelsavio.ui.R.id.ivVhLabeledIcon;
            ImageView ivVhLabeledIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVhLabeledIcon == null) {
                break missingId;
            }

            id = br.com.pelsavio.ui.R.id.tvVhLabeledIcon;
            TextView tvVhLabeledIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVhLabeledIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayoutCompat, even when both
            // children were found.
            return new VhCustomAccordionContentLabeledIconBinding((LinearLayoutCompat) rootView, ivVhLabeledIcon, tvVhLabeledIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
