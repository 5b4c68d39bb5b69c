/*
 * Gives a typed reference to the single FragmentContainerView in the waitlist layout, whose root
 * is a LinearLayout; inflate builds the view tree and passes its root to bind, which finds the
 * container by id and builds the binding.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityWaitlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fcvActivityWaitlist;

    private ActivityWaitlistBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fcvActivityWaitlist) {
        this.rootView = rootView;
        this.fcvActivityWaitlist = fcvActivityWaitlist;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaitlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaitlistBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so a null parent with attachToParent true
        // fails in addView.
        View root = inflater.inflate(R.layout.activity_waitlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaitlistBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id = R.id.fcv_activity_waitlist;
        FragmentContainerView fcvActivityWaitlist = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        // With only one view to find, no labelled block is needed: a missing container is reported
        // at once by its full resource name, and the LinearLayout cast below throws
        // ClassCastException for any other root type.
        if (fcvActivityWaitlist == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityWaitlistBinding((LinearLayout) rootView, fcvActivityWaitlist);
    }
}
