/*
 * Wraps the view_share_your_idea layout so callers reach its send button, divider, text input
 * layout, edit text and inner container as typed fields rather than by id lookups. Both inflate
 * overloads end in bind, which can also take a root inflated elsewhere. bind looks up each child
 * by id and stops at the first one that is absent, throwing with that id's resource name.
 * Otherwise it passes all five views to the private constructor, so a built instance never holds a
 * null view.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewShareYourIdeaBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
     * same view that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final TertiaryIconButton btnSend;
    
    @NonNull
    public final Divider divider;
    
    @NonNull
    public final TextInputLayout ilShareYourIdea;
    
    @NonNull
    public final TextInputEditText itShareYourIdea;
    
    @NonNull
    public final ConstraintLayout shareYourIdeaContainer;
    
    @NonNull
    public static ViewShareYourIdeaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewShareYourIdeaBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is given false here because true would make it return parent rather than
        // the new view, and bind would then search the wrong tree; passing parent still lets the
        // root take layout params suited to it.
        View root = inflater.inflate(R.layout.view_share_your_idea, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView, so
        // callers must pass a parent whenever they ask to attach.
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
    
    private ViewShareYourIdeaBinding(@NonNull ConstraintLayout rootView,
            @NonNull TertiaryIconButton btnSend, @NonNull Divider divider,
            @NonNull TextInputLayout ilShareYourIdea, @NonNull TextInputEditText itShareYourIdea,
            @NonNull ConstraintLayout shareYourIdeaContainer) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.divider = divider;
        this.ilShareYourIdea = ilShareYourIdea;
        this.itShareYourIdea = itShareYourIdea;
        this.shareYourIdeaContainer = shareYourIdeaContainer;
    }
    
    @NonNull
    public static ViewShareYourIdeaBinding bind(@NonNull View rootView) {
        // The first child view that is missing leaves the block with its id for the error below.
        int id;
        missingId: {
            // The order of lookups decides which id is reported when several are missing: with
            // btnSend present but divider absent, the exception names divider.
            id = R.id.btnSend;
            TertiaryIconButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.divider;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.ilShareYourIdea;
            TextInputLayout ilShareYourIdea = ViewBindings.findChildViewById(rootView, id);
            if (ilShareYourIdea == null) {
                break missingId;
            }
            id = R.id.itShareYourIdea;
            TextInputEditText itShareYourIdea = ViewBindings.findChildViewById(rootView, id);
            if (itShareYourIdea == null) {
                break missingId;
            }
            id = R.id.share_your_idea_container;
            ConstraintLayout shareYourIdeaContainer = ViewBindings.findChildViewById(rootView, id);
            if (shareYourIdeaContainer == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root passed to bind is not a
            // ConstraintLayout.
            return new ViewShareYourIdeaBinding((ConstraintLayout) rootView, btnSend, divider,
                    ilShareYourIdea, itShareYourIdea, shareYourIdeaContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
