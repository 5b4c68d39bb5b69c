/*
 * The layout is a single TextView, reachable through getRoot and through
 * tvAccordionContentTextBody, which point to the same object. inflate inflates the layout resource
 * and delegates to bind, which null-checks the view and casts it.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class VhCustomAccordionContentTextBodyItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvAccordionContentTextBody;
    private VhCustomAccordionContentTextBodyItemBinding(@NonNull TextView rootView,
            @NonNull TextView tvAccordionContentTextBody) {
        this.rootView = rootView;
        this.tvAccordionContentTextBody = tvAccordionContentTextBody;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VhCustomAccordionContentTextBodyItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent, so the returned view is
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhCustomAccordionContentTextBodyItemBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558712, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return bind(root);
    }

    @NonNull
    public static VhCustomAccordionContentTextBodyItemBinding bind(@NonNull View rootView) {
        // bind has no children to search, so this null check is its only validation apart from the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the supplied view is not a TextView.
        TextView tvAccordionContentTextBody = (TextView) rootView;

        return new VhCustomAccordionContentTextBodyItemBinding((TextView) rootView, tvAccordionContentTextBody);
    }
}
