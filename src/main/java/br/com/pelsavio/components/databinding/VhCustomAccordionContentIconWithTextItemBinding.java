/*
 * Wraps the vh_custom_accordion_content_icon_with_text_item layout, a LinearLayout holding an
 * ImageView and a TextView, as typed fields. inflate passes the new root to bind, which finds the
 * icon, then the text. It constructs the binding only when both exist; otherwise it throws with
 * the first missing id's resource name.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhCustomAccordionContentIconWithTextItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final ImageView ivAccordionContentIcon;
    
    @NonNull
    public final TextView tvAccordionContentText;
    
    @NonNull
    public static VhCustomAccordionContentIconWithTextItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static VhCustomAccordionContentIconWithTextItemBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false here keeps the returned view as the item root rather than parent; the attach, if
        // asked for, follows.
        View root = inflater.inflate(R.layout.vh_custom_accordion_content_icon_with_text_item, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    private VhCustomAccordionContentIconWithTextItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAccordionContentIcon,
            @NonNull TextView tvAccordionContentText) {
        this.rootView = rootView;
        this.ivAccordionContentIcon = ivAccordionContentIcon;
        this.tvAccordionContentText = tvAccordionContentText;
    }
    
    @NonNull
    public static VhCustomAccordionContentIconWithTextItemBinding bind(@NonNull View rootView) {
        // The first child view that is missing leaves the block with its id for the error below.
        int id;
        missingId: {
            // With both children absent, the message names ivAccordionContentIcon, the first id
            // checked.
            id = R.id.ivAccordionContentIcon;
            ImageView ivAccordionContentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAccordionContentIcon == null) {
                break missingId;
            }
            id = R.id.tvAccordionContentText;
            TextView tvAccordionContentText = ViewBindings.findChildViewById(rootView, id);
            if (tvAccordionContentText == null) {
                break missingId;
            }
            // A root of any type other than LinearLayout throws ClassCastException at this cast.
            return new VhCustomAccordionContentIconWithTextItemBinding((LinearLayout) rootView,
                    ivAccordionContentIcon, tvAccordionContentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
