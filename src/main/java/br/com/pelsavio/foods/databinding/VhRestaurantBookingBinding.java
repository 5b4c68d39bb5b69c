/*
 * Binds the vh_restaurant_booking layout, whose root is a CardView, into fields for a
 * PrimaryButton, an image, an info text and a title text. inflate creates the tree and delegates
 * to bind. bind looks up the four children in field order and casts the root last. The first
 * missing child stops binding with a NullPointerException that names its id.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhRestaurantBookingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The field is typed as PrimaryButton from br.com.pelsavio.components.button, so the view
     * under this id must be that class or a subclass, or bind throws a ClassCastException.
     */
    @NonNull
    public final PrimaryButton btVhRestaurantBooking;

    @NonNull
    public final ImageView ivVhRestaurantBooking;

    @NonNull
    public final TextView tvVhRestaurantBookingInfo;

    @NonNull
    public final TextView tvVhRestaurantBookingTitle;

    @NonNull
    public static VhRestaurantBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so the returned view is the CardView root. With
     * attachToParent true, parent must be non-null for addView.
     */
    @NonNull
    public static VhRestaurantBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vh_restaurant_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    private VhRestaurantBookingBinding(@NonNull CardView rootView,
        @NonNull PrimaryButton btVhRestaurantBooking,
        @NonNull ImageView ivVhRestaurantBooking, @NonNull TextView tvVhRestaurantBookingInfo,
        @NonNull TextView tvVhRestaurantBookingTitle) {
        this.rootView = rootView;
        this.btVhRestaurantBooking = btVhRestaurantBooking;
        this.ivVhRestaurantBooking = ivVhRestaurantBooking;
        this.tvVhRestaurantBookingInfo = tvVhRestaurantBookingInfo;
        this.tvVhRestaurantBookingTitle = tvVhRestaurantBookingTitle;
    }

    @NonNull
    public static VhRestaurantBookingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so it always names the lookup that broke out of
            // the block. For example, a missing info text leaves it at
            // tv_vh_restaurant_booking_info.
            id = R.id.bt_vh_restaurant_booking;
            PrimaryButton btVhRestaurantBooking = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btVhRestaurantBooking == null) {
                break missingId;
            }

            id = R.id.iv_vh_restaurant_booking;
            ImageView ivVhRestaurantBooking = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVhRestaurantBooking == null) {
                break missingId;
            }

            id = R.id.tv_vh_restaurant_booking_info;
            TextView tvVhRestaurantBookingInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVhRestaurantBookingInfo == null) {
                break missingId;
            }

            id = R.id.tv_vh_restaurant_booking_title;
            TextView tvVhRestaurantBookingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVhRestaurantBookingTitle == null) {
                break missingId;
            }

            // The CardView cast follows the child lookups, so a missing child is reported before a
            // wrong root type.
            return new VhRestaurantBookingBinding((CardView) rootView, btVhRestaurantBooking,
                ivVhRestaurantBooking, tvVhRestaurantBookingInfo, tvVhRestaurantBookingTitle);
        }
        // The message carries the package:id/entry name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
