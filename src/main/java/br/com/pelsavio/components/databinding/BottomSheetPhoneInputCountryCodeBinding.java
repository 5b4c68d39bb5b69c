/*
 * Wraps the bottom_sheet_phone_input_country_code layout, whose root view is itself the
 * RecyclerView for the country code list. inflate hands the root to bind, which does no child
 * lookup: it checks for null, casts the root and stores that one object as both the root and the
 * list.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPhoneInputCountryCodeBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    
    @NonNull
    public final RecyclerView countryCodeList;
    
    @NonNull
    public static BottomSheetPhoneInputCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static BottomSheetPhoneInputCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes the inflater return the RecyclerView root rather than parent.
        View root = inflater.inflate(R.layout.bottom_sheet_phone_input_country_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
    
    private BottomSheetPhoneInputCountryCodeBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView countryCodeList) {
        this.rootView = rootView;
        this.countryCodeList = countryCodeList;
    }
    
    @NonNull
    public static BottomSheetPhoneInputCountryCodeBinding bind(@NonNull View rootView) {
        // Casting null succeeds without error, so this check is what stops a null root from
        // producing a binding whose views are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The list is the root view itself.
        RecyclerView rvCountryCode = (RecyclerView) rootView;
          // countryCodeList and getRoot() return the same object; a root that is not a
          // RecyclerView throws ClassCastException at the cast above.
          return new BottomSheetPhoneInputCountryCodeBinding(rvCountryCode, rvCountryCode);
    }
}
