/*
 * Binds the phone_view_spinner_item layout into one object: a ConstraintLayout root holding an
 * arrow image, a country text, a prefix text and a plain View. Callers either inflate a new tree
 * or call bind on an existing one; both paths end in the private constructor. bind requires all
 * four children. It stops at the first one it cannot find and reports that id in a
 * NullPointerException.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PhoneViewSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPhoneViewSpinnerItemArrowDown;

    @NonNull
    public final TextView tvPhoneViewSpinnerItemCountryWithFlag;

    @NonNull
    public final TextView tvPhoneViewSpinnerItemPhonePrefix;

    @NonNull
    public final View vPhoneViewSpinnerItemStroke;

    /**
     * Creates a root with no parent, so its layout params come only from the layout file. The call
     * is equivalent to inflate(inflater, null, false).
     */
    @NonNull
    public static PhoneViewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneViewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root that bind expects. A true value
        // would make inflate return parent instead.
        View root = inflater.inflate(R.layout.phone_view_spinner_item, parent, false);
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

    private PhoneViewSpinnerItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivPhoneViewSpinnerItemArrowDown,
        @NonNull TextView tvPhoneViewSpinnerItemCountryWithFlag,
        @NonNull TextView tvPhoneViewSpinnerItemPhonePrefix,
        @NonNull View vPhoneViewSpinnerItemStroke) {
        this.rootView = rootView;
        this.ivPhoneViewSpinnerItemArrowDown = ivPhoneViewSpinnerItemArrowDown;
        this.tvPhoneViewSpinnerItemCountryWithFlag = tvPhoneViewSpinnerItemCountryWithFlag;
        this.tvPhoneViewSpinnerItemPhonePrefix = tvPhoneViewSpinnerItemPhonePrefix;
        this.vPhoneViewSpinnerItemStroke = vPhoneViewSpinnerItemStroke;
    }

    @NonNull
    public static PhoneViewSpinnerItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup a single exit. Only a full set of four views
        // reaches the return, and any break falls through to the exception below it.
        missingId: {
            id = R.id.iv_phone_view_spinner_item_arrow_down;
            ImageView ivPhoneViewSpinnerItemArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneViewSpinnerItemArrowDown == null) {
                break missingId;
            }

            id = R.id.tv_phone_view_spinner_item_country_with_flag;
            TextView tvPhoneViewSpinnerItemCountryWithFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneViewSpinnerItemCountryWithFlag == null) {
                break missingId;
            }

            id = R.id.tv_phone_view_spinner_item_phone_prefix;
            TextView tvPhoneViewSpinnerItemPhonePrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneViewSpinnerItemPhonePrefix == null) {
                break missingId;
            }

            id = R.id.v_phone_view_spinner_item_stroke;
            // No cast is needed because the field is typed View, so any view class with this id is
            // accepted.
            View vPhoneViewSpinnerItemStroke = ViewBindings.findChildViewById(rootView, id);
            if (vPhoneViewSpinnerItemStroke == null) {
                break missingId;
            }

            return new PhoneViewSpinnerItemBinding((ConstraintLayout) rootView,
                ivPhoneViewSpinnerItemArrowDown, tvPhoneViewSpinnerItemCountryWithFlag,
                tvPhoneViewSpinnerItemPhonePrefix, vPhoneViewSpinnerItemStroke);
        }
        // getResourceName turns the int id into a name of the form package:id/entry. For example,
        // if only the last child is absent, the message ends in
        // id/v_phone_view_spinner_item_stroke.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
