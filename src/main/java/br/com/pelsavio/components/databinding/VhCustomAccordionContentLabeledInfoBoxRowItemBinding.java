/*
 * In this layout the root view is itself a RecyclerView with no child references, and the binding
 * only returns that root. Both inflate overloads end in bind, which rejects a null view and casts
 * it.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class VhCustomAccordionContentLabeledInfoBoxRowItemBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    private VhCustomAccordionContentLabeledInfoBoxRowItemBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static VhCustomAccordionContentLabeledInfoBoxRowItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the view is inflated without parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhCustomAccordionContentLabeledInfoBoxRowItemBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558710, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return bind(root);
    }

    @NonNull
    public static VhCustomAccordionContentLabeledInfoBoxRowItemBinding bind(@NonNull View rootView) {
        // This explicit check means a null view fails here with the message "rootView", before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VhCustomAccordionContentLabeledInfoBoxRowItemBinding((RecyclerView) rootView);
    }
}
