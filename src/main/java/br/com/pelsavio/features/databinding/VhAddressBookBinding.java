/*
 * Binds the vh_address_book layout to its one required ListItemSelectable child. inflate creates
 * the layout and passes the root to bind, which finds the child beneath it. bind returns a binding
 * holding root and child, or throws a NullPointerException naming the ID when the child is absent.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.listitem.ListItemSelectable;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhAddressBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListItemSelectable addressBookSelectableItemList;

    private VhAddressBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListItemSelectable addressBookSelectableItemList) {
        this.rootView = rootView;
        this.addressBookSelectableItemList = addressBookSelectableItemList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static VhAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhAddressBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; attaching happens in the following addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.vh_address_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VhAddressBookBinding bind(@NonNull View rootView) {
        int id = R.id.address_book_selectable_item_list;
        ListItemSelectable addressBookSelectableItemList = ((ListItemSelectable) ViewBindings.findChildViewById(rootView, id));
        if (addressBookSelectableItemList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new VhAddressBookBinding((ConstraintLayout) rootView, addressBookSelectableItemList);
    }
}
