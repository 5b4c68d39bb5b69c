/*
 * Binds the activity_foods_menu layout, holding its LinearLayout root, a FragmentContainerView and
 * a MatarazzoHeader. Both inflate overloads end in bind. bind looks up the two children in a fixed
 * order and stops at the first one missing. The shared id variable always holds the id last looked
 * up, so the error names exactly the view that was not found, and the constructor runs only when
 * both were found.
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

import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFoodsMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fcvActivityFoodsMenu;

    @NonNull
    public final MatarazzoHeader mhActivityFoodsMenu;

    private ActivityFoodsMenuBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fcvActivityFoodsMenu,
            @NonNull MatarazzoHeader mhActivityFoodsMenu) {
        this.rootView = rootView;
        this.fcvActivityFoodsMenu = fcvActivityFoodsMenu;
        this.mhActivityFoodsMenu = mhActivityFoodsMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFoodsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from one, and the caller must place
        // getRoot() in a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoodsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens below, and only when
        // attachToParent is set.
        View root = inflater.inflate(R.layout.activity_foods_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFoodsMenuBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookups run in order and stop at the first miss. For example, if the container is found
        // but the header is not, id already holds R.id.mhActivityFoodsMenu when the break happens,
        // and the header is the view reported.
        missingId: {
            id = R.id.fcvActivityFoodsMenu;
            FragmentContainerView fcvActivityFoodsMenu = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fcvActivityFoodsMenu == null) {
                break missingId;
            }

            // Reassigning id before each lookup is what ties the error message to the view that
            // failed; reordering these steps changes which missing view gets reported first.
            id = R.id.mhActivityFoodsMenu;
            MatarazzoHeader mhActivityFoodsMenu = (MatarazzoHeader) ViewBindings.findChildViewById(rootView, id);
            if (mhActivityFoodsMenu == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, as this layout has; any other root type
            // throws ClassCastException.
            return new ActivityFoodsMenuBinding((LinearLayout) rootView, fcvActivityFoodsMenu,
                    mhActivityFoodsMenu);
        }
        // getResourceName gives the id's package:type/entry name, such as one ending in
        // id/mhActivityFoodsMenu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
