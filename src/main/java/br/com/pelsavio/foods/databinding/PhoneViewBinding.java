/*
 * Binds the phone_view layout into one object with a field for each required child: a country
 * label, a country spinner, and a phone-number edit text inside its text-field layout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the children in a fixed
 * order and hands them to the private constructor. The constructor stores them together with the
 * ConstraintLayout root that getRoot returns.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class PhoneViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText etPhoneViewPhoneNumber;

    @NonNull
    public final Spinner spPhoneViewCountry;

    @NonNull
    public final TextInputLayout tilPhoneViewPhoneNumber;

    @NonNull
    public final TextView tvPhoneViewCountry;

    @NonNull
    public static PhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToParent false, so it returns the layout's own root
     * rather than parent, which is the view bind needs. parent is still passed so the root gets
     * layout params suited to it. When attachToParent is true the root is added afterwards, so
     * parent must then be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static PhoneViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.phone_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private PhoneViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextInputEditText etPhoneViewPhoneNumber, @NonNull Spinner spPhoneViewCountry,
        @NonNull TextInputLayout tilPhoneViewPhoneNumber, @NonNull TextView tvPhoneViewCountry) {
        this.rootView = rootView;
        this.etPhoneViewPhoneNumber = etPhoneViewPhoneNumber;
        this.spPhoneViewCountry = spPhoneViewCountry;
        this.tilPhoneViewPhoneNumber = tilPhoneViewPhoneNumber;
        this.tvPhoneViewCountry = tvPhoneViewCountry;
    }

    /**
     * findChildViewById searches only below rootView. Each result is cast to its field's type, so
     * a view with the right id but another class ends in a ClassCastException.
     */
    @NonNull
    public static PhoneViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup, so a break leaves it holding the first id that was
            // not found. For example, a layout lacking only the spinner breaks after the edit text
            // is found, and the exception names sp_phone_view_country.
            id = R.id.et_phone_view_phone_number;
            TextInputEditText etPhoneViewPhoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhoneViewPhoneNumber == null) {
                break missingId;
            }

            id = R.id.sp_phone_view_country;
            Spinner spPhoneViewCountry = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spPhoneViewCountry == null) {
                break missingId;
            }

            id = R.id.til_phone_view_phone_number;
            TextInputLayout tilPhoneViewPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilPhoneViewPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_phone_view_country;
            TextView tvPhoneViewCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneViewCountry == null) {
                break missingId;
            }

            // The root cast runs only after all four children are found, so a missing child is
            // reported before a root that is not a ConstraintLayout.
            return new PhoneViewBinding((ConstraintLayout) rootView, etPhoneViewPhoneNumber,
                spPhoneViewCountry, tilPhoneViewPhoneNumber, tvPhoneViewCountry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
