/*
 * Wraps the vh_restaurant_booking_editing layout, whose root is a RadioGroup, and exposes only
 * that root. No child views are looked up, so bind never reports a missing id.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBinding;

public final class VhRestaurantBelveVioBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public static VhRestaurantBelveVioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhRestaurantBelveVioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is passed to bind as is, with no attachment by the inflater.
        View root = inflater.inflate(R.layout.vh_restaurant_booking_editing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    private VhRestaurantBelveVioBinding(@NonNull RadioGroup rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static VhRestaurantBelveVioBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this check turns a null argument into a
        // NullPointerException with the message rootView. A non-null view that is not a RadioGroup
        // fails the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VhRestaurantBelveVioBinding((RadioGroup) rootView);
    }
}
