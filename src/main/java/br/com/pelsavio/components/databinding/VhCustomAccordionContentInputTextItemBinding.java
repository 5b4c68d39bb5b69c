/*
 * Wraps the vh_custom_accordion_content_input_text_item layout, whose root is a TextInputLayout
 * holding one TextInputEditText exposed as a field. inflate passes the new root to bind, which
 * looks up that single id and either builds the binding or throws naming it.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class VhCustomAccordionContentInputTextItemBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;
    
    @NonNull
    public final TextInputEditText etVhCustomAccordionContentInputText;
    
    @NonNull
    public static VhCustomAccordionContentInputTextItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static VhCustomAccordionContentInputTextItemBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching here returns the TextInputLayout root instead of parent; bind casts and
        // searches that root.
        View root = inflater.inflate(R.layout.vh_custom_accordion_content_input_text_item, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    @Override
    public TextInputLayout getRoot() {
        return rootView;
    }
    
    private VhCustomAccordionContentInputTextItemBinding(@NonNull TextInputLayout rootView,
            @NonNull TextInputEditText etVhCustomAccordionContentInputText) {
        this.rootView = rootView;
        this.etVhCustomAccordionContentInputText = etVhCustomAccordionContentInputText;
    }
    
    @NonNull
    public static VhCustomAccordionContentInputTextItemBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // This is the only id assigned, so the exception below can name nothing but the edit
            // text.
            id = R.id.etVhCustomAccordionContentInputText;
            TextInputEditText etVhCustomAccordionContentInputText = ViewBindings.findChildViewById(rootView, id);
            if (etVhCustomAccordionContentInputText == null) {
                break missingId;
            }
            // The root must be a TextInputLayout; any other type throws ClassCastException here.
            return new VhCustomAccordionContentInputTextItemBinding((TextInputLayout) rootView,
                    etVhCustomAccordionContentInputText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
