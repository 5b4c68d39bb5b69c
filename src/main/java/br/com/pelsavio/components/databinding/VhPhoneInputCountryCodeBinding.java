/*
 * The layout's root is a single ListItemRegular. The binding exposes it both through getRoot and
 * as countryCode, and both hold the same object. inflate inflates the layout resource, attaches it
 * to parent only on request, and delegates to bind, which null-checks the view and casts it.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.listitem.ListItemRegular;

import androidx.viewbinding.ViewBinding;

public final class VhPhoneInputCountryCodeBinding implements ViewBinding {
    @NonNull
    private final ListItemRegular rootView;

    /**
     * Same object as rootView, because the layout's root is this item.
     */
    @NonNull
    public final ListItemRegular countryCode;
    private VhPhoneInputCountryCodeBinding(@NonNull ListItemRegular rootView,
            @NonNull ListItemRegular countryCode) {
        this.rootView = rootView;
        this.countryCode = countryCode;
    }

    @Override
    @NonNull
    public ListItemRegular getRoot() {
        return rootView;
    }

    @NonNull
    public static VhPhoneInputCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhPhoneInputCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558724, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return bind(root);
    }

    @NonNull
    public static VhPhoneInputCountryCodeBinding bind(@NonNull View rootView) {
        // Explicit check, because @NonNull on the parameter does not stop a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ListItemRegular.
        ListItemRegular countryCode = (ListItemRegular) rootView;

        return new VhPhoneInputCountryCodeBinding((ListItemRegular) rootView, countryCode);
    }
}
