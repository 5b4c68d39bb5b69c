/*
 * Wraps the custom_accordion_view layout, a LinearLayout root with seven required children exposed
 * as typed fields: two LinearLayout containers, an ImageView, a TextView, a TagChips, a
 * RecyclerView and a Divider. inflate creates the view and passes its root to bind, which may also
 * be given a root inflated elsewhere. bind looks up the seven ids in a fixed order and calls the
 * private constructor only when all are present. The first absent id ends the lookups and is
 * reported in a NullPointerException.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.components.divider.Divider;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CustomAccordionViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final Divider divider;
    
    @NonNull
    public final ImageView ivAccordionHeaderIcon;
    
    @NonNull
    public final LinearLayout llAccordionContentContainer;
    
    @NonNull
    public final LinearLayout llAccordionHeaderContainer;
    
    @NonNull
    public final RecyclerView rvAccordionContentList;
    
    @NonNull
    public final TagChips tcAccordionTag;
    
    @NonNull
    public final TextView tvAccordionTitle;
    
    @NonNull
    public static CustomAccordionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static CustomAccordionViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes the inflater return the accordion root instead of parent, which
        // is the view bind searches.
        View root = inflater.inflate(R.layout.custom_accordion_view, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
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
    
    /**
     * Reached only from bind, so each argument has already been checked as non-null.
     */
    private CustomAccordionViewBinding(@NonNull LinearLayout rootView, @NonNull Divider divider,
            @NonNull ImageView ivAccordionHeaderIcon,
            @NonNull LinearLayout llAccordionContentContainer,
            @NonNull LinearLayout llAccordionHeaderContainer,
            @NonNull RecyclerView rvAccordionContentList, @NonNull TagChips tcAccordionTag,
            @NonNull TextView tvAccordionTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivAccordionHeaderIcon = ivAccordionHeaderIcon;
        this.llAccordionContentContainer = llAccordionContentContainer;
        this.llAccordionHeaderContainer = llAccordionHeaderContainer;
        this.rvAccordionContentList = rvAccordionContentList;
        this.tcAccordionTag = tcAccordionTag;
        this.tvAccordionTitle = tvAccordionTitle;
    }
    
    @NonNull
    public static CustomAccordionViewBinding bind(@NonNull View rootView) {
        // The first child view that is missing leaves the block with its id for the error below.
        int id;
        missingId: {
            // The divider is checked first, so if it and the title are both absent, only divider
            // appears in the message and none of the other six ids are searched.
            id = R.id.divider;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.ivAccordionHeaderIcon;
            ImageView ivAccordionHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAccordionHeaderIcon == null) {
                break missingId;
            }
            id = R.id.llAccordionContentContainer;
            LinearLayout llAccordionContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llAccordionContentContainer == null) {
                break missingId;
            }
            id = R.id.llAccordionHeaderContainer;
            LinearLayout llAccordionHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (llAccordionHeaderContainer == null) {
                break missingId;
            }
            id = R.id.rvAccordionContentList;
            RecyclerView rvAccordionContentList = ViewBindings.findChildViewById(rootView, id);
            if (rvAccordionContentList == null) {
                break missingId;
            }
            id = R.id.tcAccordionTag;
            // The lookup's result type is taken from the variable, so a view carrying this id that
            // is not a TagChips makes the assignment throw ClassCastException.
            TagChips tcAccordionTag = ViewBindings.findChildViewById(rootView, id);
            if (tcAccordionTag == null) {
                break missingId;
            }
            id = R.id.tvAccordionTitle;
            TextView tvAccordionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAccordionTitle == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed; any other type throws
            // ClassCastException.
            return new CustomAccordionViewBinding((LinearLayout) rootView, divider,
                    ivAccordionHeaderIcon, llAccordionContentContainer, llAccordionHeaderContainer,
                    rvAccordionContentList, tcAccordionTag, tvAccordionTitle);
        }
        // Resolves the id recorded before the break into its resource name, so the message
        // identifies which child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
