package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class VhCustomAccordionContentLabeledIconRowItemBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    private VhCustomAccordionContentLabeledIconRowItemBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static VhCustomAccordionContentLabeledIconRowItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhCustomAccordionContentLabeledIconRowItemBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558708, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return bind(root);
    }

    @NonNull
    public static VhCustomAccordionContentLabeledIconRowItemBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this explicit check gives a
        // NullPointerException whose message names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RecyclerView.
        return new VhCustomAccordionContentLabeledIconRowItemBinding((RecyclerView) rootView);
    }
}
