/*
 * Connects the view_matarazzo_snackbar layout to code through four typed child references: a
 * Button, a divider View, an ImageView and a TextView. inflate creates the views and hands the
 * root to bind, which finds each child by id and then stores them together with the root. Any
 * missing child aborts with a NullPointerException carrying that child's resource name. Every
 * field is final and set once in the private constructor.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoSnackbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button matarazzoSnackbarButton;

    @NonNull
    public final View matarazzoSnackbarDivider;

    @NonNull
    public final ImageView matarazzoSnackbarIcon;

    @NonNull
    public final TextView matarazzoSnackbarText;

    private ViewMatarazzoSnackbarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button matarazzoSnackbarButton,
            @NonNull View matarazzoSnackbarDivider,
            @NonNull ImageView matarazzoSnackbarIcon,
            @NonNull TextView matarazzoSnackbarText
    ) {
        this.rootView = rootView;
        this.matarazzoSnackbarButton = matarazzoSnackbarButton;
        this.matarazzoSnackbarDivider = matarazzoSnackbarDivider;
        this.matarazzoSnackbarIcon = matarazzoSnackbarIcon;
        this.matarazzoSnackbarText = matarazzoSnackbarText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMatarazzoSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMatarazzoSnackbarBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false here because the inflater would otherwise return the parent, not
        // the snackbar root that bind must receive. The parent is still passed so the root gets
        // layout params suited to it.
        View root = inflater.inflate(R.layout.view_matarazzo_snackbar, parent, false);
        if (attachToParent) {
            // addView keeps the layout params the inflater built against parent, and it needs
            // parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMatarazzoSnackbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.matarazzoSnackbarButton;
            Button matarazzoSnackbarButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (matarazzoSnackbarButton == null) {
                break missingId;
            }

            id = R.id.matarazzoSnackbarDivider;
            // The divider needs no cast, so its type in the layout may change without touching
            // this code; only its presence is checked.
            View matarazzoSnackbarDivider = ViewBindings.findChildViewById(rootView, id);
            if (matarazzoSnackbarDivider == null) {
                break missingId;
            }

            id = R.id.matarazzoSnackbarIcon;
            ImageView matarazzoSnackbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (matarazzoSnackbarIcon == null) {
                break missingId;
            }

            id = R.id.matarazzoSnackbarText;
            TextView matarazzoSnackbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (matarazzoSnackbarText == null) {
                break missingId;
            }

            return new ViewMatarazzoSnackbarBinding(
                    (ConstraintLayout) rootView,
                    matarazzoSnackbarButton,
                    matarazzoSnackbarDivider,
                    matarazzoSnackbarIcon,
                    matarazzoSnackbarText
            );
        }
        // Example: if the icon and the text are both missing, id is R.id.matarazzoSnackbarIcon at
        // the break, because the icon is checked before the text, so the message names the icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
