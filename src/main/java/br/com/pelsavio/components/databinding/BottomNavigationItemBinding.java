/*
 * Wraps the bottom_navigation_item layout, a ConstraintLayout holding an icon and a text label, as
 * typed fields. inflate builds the view and hands the root to bind, which looks up item_icon and
 * then item_text. It constructs the binding only when both are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class BottomNavigationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView itemIcon;
    
    @NonNull
    public final TextView itemText;
    
    @NonNull
    public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated item root rather than parent; the optional
        // attach happens right after.
        View root = inflater.inflate(R.layout.bottom_navigation_item, parent, false);
        // Needs a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    private BottomNavigationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemIcon, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemText = itemText;
    }
    
    @NonNull
    public static BottomNavigationItemBinding bind(@NonNull View rootView) {
        // The first child view that is missing leaves the block with its id for the error below.
        int id;
        missingId: {
            // If both children are missing, item_icon is the one reported, since it is checked
            // first.
            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }
            id = R.id.item_text;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new BottomNavigationItemBinding((ConstraintLayout) rootView, itemIcon, itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
