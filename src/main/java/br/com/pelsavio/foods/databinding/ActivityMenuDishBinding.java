/*
 * Binds the activity_menu_dish layout, which has a LinearLayout root and one FragmentContainerView
 * found by id. inflate builds the tree and passes it to bind, and bind can also wrap a tree
 * inflated elsewhere. The binding is created only after the container lookup succeeds, and a
 * failed lookup throws with the id's resource name.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMenuDishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fcvActivityMenuDish;

    private ActivityMenuDishBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fcvActivityMenuDish) {
        this.rootView = rootView;
        this.fcvActivityMenuDish = fcvActivityMenuDish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMenuDishBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, so attachToParent's addView branch can
        // never run on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMenuDishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the attachToParent flag controls attaching through
        // addView instead.
        View root = inflater.inflate(R.layout.activity_menu_dish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMenuDishBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.fcvActivityMenuDish;
            // A view with this id but of another class would throw ClassCastException at this
            // cast, not the missing-view exception.
            FragmentContainerView fcvActivityMenuDish = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fcvActivityMenuDish == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, matching this layout.
            return new ActivityMenuDishBinding((LinearLayout) rootView, fcvActivityMenuDish);
        }
        // The message carries the package:type/entry name of R.id.fcvActivityMenuDish, the only id
        // this method checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
