/*
 * Wraps the country_spinner_list_item layout, a ConstraintLayout row whose three TextViews hold a
 * country's code, flag and name, as typed fields. inflate creates the row and passes its root to
 * bind, and a row inflated elsewhere can go to bind directly. bind finds the three ids in order
 * and builds the binding only when every one is present; otherwise it throws naming the first
 * missing id.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CountrySpinnerListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final TextView spinnerItemCountryCodeTv;
    
    @NonNull
    public final TextView spinnerItemCountryFlagTv;
    
    @NonNull
    public final TextView spinnerItemCountryNameTv;
    
    @NonNull
    public static CountrySpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to add the row to a container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static CountrySpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the row root, not parent, which is the
        // view bind must search.
        View root = inflater.inflate(R.layout.country_spinner_list_item, parent, false);
        // attachToParent true requires a non-null parent; a null one makes addView throw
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
    
    private CountrySpinnerListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView spinnerItemCountryCodeTv, @NonNull TextView spinnerItemCountryFlagTv,
            @NonNull TextView spinnerItemCountryNameTv) {
        this.rootView = rootView;
        this.spinnerItemCountryCodeTv = spinnerItemCountryCodeTv;
        this.spinnerItemCountryFlagTv = spinnerItemCountryFlagTv;
        this.spinnerItemCountryNameTv = spinnerItemCountryNameTv;
    }
    
    @NonNull
    public static CountrySpinnerListItemBinding bind(@NonNull View rootView) {
        // The first child view that is missing leaves the block with its id for the error below.
        int id;
        missingId: {
            // Checks run code, then flag, then name: if the code TextView exists but the flag one
            // does not, the error names spinner_item_country_flag_tv and the name is never looked
            // up.
            id = R.id.spinner_item_country_code_tv;
            TextView spinnerItemCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (spinnerItemCountryCodeTv == null) {
                break missingId;
            }
            id = R.id.spinner_item_country_flag_tv;
            TextView spinnerItemCountryFlagTv = ViewBindings.findChildViewById(rootView, id);
            if (spinnerItemCountryFlagTv == null) {
                break missingId;
            }
            id = R.id.spinner_item_country_name_tv;
            TextView spinnerItemCountryNameTv = ViewBindings.findChildViewById(rootView, id);
            if (spinnerItemCountryNameTv == null) {
                break missingId;
            }
            // ClassCastException results if the row root is not a ConstraintLayout.
            return new CountrySpinnerListItemBinding((ConstraintLayout) rootView,
                    spinnerItemCountryCodeTv, spinnerItemCountryFlagTv, spinnerItemCountryNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
