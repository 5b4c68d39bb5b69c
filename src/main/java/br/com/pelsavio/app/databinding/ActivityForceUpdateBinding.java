/*
 * Holds typed references to every view of the activity_force_update layout, so callers avoid
 * repeated id lookups and casts. inflate creates the view tree and hands its root to bind. bind
 * finds each child by id in a fixed order and stores the results through the private constructor.
 * Any lookup that returns null stops bind with a NullPointerException naming that id. The root
 * must be a ConstraintLayout; it is kept as rootView and is also exposed as forceUpdateContainer.
 * All fields are final, so a binding stays tied to one view tree.
 */
package br.com.pelsavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.pelsavio.app.R;
import br.com.pelsavio.components.button.PrimaryButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityForceUpdateBinding implements ViewBinding {
    /**
     * Same object as forceUpdateContainer; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View forceUpdateBackground;

    @NonNull
    public final Guideline forceUpdateBackgroundGuideline;

    @NonNull
    public final ImageView forceUpdateBackgroundImage;

    @NonNull
    public final PrimaryButton forceUpdateButton;

    /**
     * Not looked up by id; bind assigns the root view itself here.
     */
    @NonNull
    public final ConstraintLayout forceUpdateContainer;

    @NonNull
    public final Guideline forceUpdateImageGuideline;

    @NonNull
    public final TextView forceUpdateSubtitle;

    @NonNull
    public final TextView forceUpdateTitle;

    /**
     * Private, so instances come only from bind after all required views are found.
     */
    private ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull View forceUpdateBackground,
            @NonNull Guideline forceUpdateBackgroundGuideline, @NonNull ImageView forceUpdateBackgroundImage,
            @NonNull PrimaryButton forceUpdateButton, @NonNull ConstraintLayout forceUpdateContainer,
            @NonNull Guideline forceUpdateImageGuideline, @NonNull TextView forceUpdateSubtitle,
            @NonNull TextView forceUpdateTitle) {
        this.rootView = rootView;
        this.forceUpdateBackground = forceUpdateBackground;
        this.forceUpdateBackgroundGuideline = forceUpdateBackgroundGuideline;
        this.forceUpdateBackgroundImage = forceUpdateBackgroundImage;
        this.forceUpdateButton = forceUpdateButton;
        this.forceUpdateContainer = forceUpdateContainer;
        this.forceUpdateImageGuideline = forceUpdateImageGuideline;
        this.forceUpdateSubtitle = forceUpdateSubtitle;
        this.forceUpdateTitle = forceUpdateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent, which leaves the new view tree detached.
     */
    @NonNull
    public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root afterwards. Inflating with attachToRoot
     * true would return parent rather than the new root, and bind would then search the wrong
     * view. parent must be non-null when attachToParent is true, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_force_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when a required view is missing, and ClassCastException if a
     * found view or the root has an unexpected type.
     */
    @NonNull
    public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on failure, it holds the id that was not found.
        int id;
        {
            View forceUpdateBackground;
            Guideline forceUpdateBackgroundGuideline;
            ImageView forceUpdateBackgroundImage;
            PrimaryButton forceUpdateButton;
            ConstraintLayout forceUpdateContainer;
            Guideline forceUpdateImageGuideline;
            TextView forceUpdateSubtitle;
            TextView forceUpdateTitle;
            id = R.id.force_update_background;
            forceUpdateBackground = ViewBindings.findChildViewById(rootView, R.id.force_update_background);
            if (forceUpdateBackground != null) {
                id = R.id.force_update_background_guideline;
                forceUpdateBackgroundGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.force_update_background_guideline);
                if (forceUpdateBackgroundGuideline != null) {
                    id = R.id.force_update_background_image;
                    forceUpdateBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.force_update_background_image);
                    if (forceUpdateBackgroundImage != null) {
                        id = R.id.force_update_button;
                        forceUpdateButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, R.id.force_update_button);
                        if (forceUpdateButton != null) {
                            // This is the root itself, so no lookup can fail here, and id is left
                            // at the last id that was found.
                            forceUpdateContainer = (ConstraintLayout) rootView;
                            id = R.id.force_update_image_guideline;
                            forceUpdateImageGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.force_update_image_guideline);
                            if (forceUpdateImageGuideline != null) {
                                id = R.id.force_update_subtitle;
                                forceUpdateSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.force_update_subtitle);
                                if (forceUpdateSubtitle != null) {
                                    id = R.id.force_update_title;
                                    forceUpdateTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.force_update_title);
                                    if (forceUpdateTitle != null) {
                                        // Reached only when all seven lookups return non-null
                                        // views.
                                        return new ActivityForceUpdateBinding((ConstraintLayout) rootView, forceUpdateBackground, forceUpdateBackgroundGuideline, forceUpdateBackgroundImage, forceUpdateButton, forceUpdateContainer, forceUpdateImageGuideline, forceUpdateSubtitle, forceUpdateTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if force_update_subtitle is absent, id was set to it just before its lookup, so
        // the message ends with that id's full resource name. getResourceName throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
