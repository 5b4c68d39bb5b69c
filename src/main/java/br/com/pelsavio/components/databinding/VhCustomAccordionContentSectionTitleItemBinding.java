package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class VhCustomAccordionContentSectionTitleItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView, so changes made through either reference affect the one view.
     */
    @NonNull
    public final TextView tvAccordionContentSectionTitle;
    private VhCustomAccordionContentSectionTitleItemBinding(@NonNull TextView rootView,
            @NonNull TextView tvAccordionContentSectionTitle) {
        this.rootView = rootView;
        this.tvAccordionContentSectionTitle = tvAccordionContentSectionTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VhCustomAccordionContentSectionTitleItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhCustomAccordionContentSectionTitleItemBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558711, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, because it is called only when attachToParent is true.
            parent.addView(root);
        } 
        return bind(root);
    }

    @NonNull
    public static VhCustomAccordionContentSectionTitleItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed, because the root is the title view itself; a view that is not
        // a TextView throws ClassCastException here.
        TextView tvAccordionContentSectionTitle = (TextView) rootView;

        return new VhCustomAccordionContentSectionTitleItemBinding((TextView) rootView, tvAccordionContentSectionTitle);
    }
}
