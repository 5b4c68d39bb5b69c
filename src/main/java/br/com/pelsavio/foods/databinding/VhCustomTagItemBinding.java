/*
 * Binds the vh_custom_tag_item layout, whose LinearLayout root also serves as the tag container,
 * and the tv_tag_name text view inside it. inflate builds the tree and calls bind. bind takes the
 * container straight from the root and looks up only the text view. The result exposes the root
 * twice, as getRoot and as llTagContainer.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhCustomTagItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field holds the same object as rootView, so changes made through either reference
     * affect one view.
     */
    @NonNull
    public final LinearLayout llTagContainer;

    @NonNull
    public final TextView tvTagName;

    @NonNull
    public static VhCustomTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhCustomTagItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that bind receives the LinearLayout root rather than parent.
        View root = inflater.inflate(R.layout.vh_custom_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private VhCustomTagItemBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout llTagContainer, @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.llTagContainer = llTagContainer;
        this.tvTagName = tvTagName;
    }

    @NonNull
    public static VhCustomTagItemBinding bind(@NonNull View rootView) {
        int id;
        // The root cast runs before any lookup, so a root that is not a LinearLayout throws a
        // ClassCastException before the text view is checked.
        missingId: {
            // The root layout itself is the tag container
            LinearLayout llTagContainer = (LinearLayout) rootView;

            // findChildViewById searches only below rootView, so only the text view is looked up
            // here. A missing text view is the only case that reaches the exception.
            id = R.id.tv_tag_name;
            TextView tvTagName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
                break missingId;
            }

            return new VhCustomTagItemBinding((LinearLayout) rootView, llTagContainer, tvTagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
