/*
 * Holds typed references to the three required children of the profile carousel layout, looked up
 * once by bind so callers avoid repeated searches. Both inflate overloads create the layout and
 * pass its root to bind. bind checks the error view, then the shimmer view, then the pager, and
 * throws on the first one it cannot find. The finished object keeps only final references, so it
 * reflects the view tree as it was when bind ran.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.shimmer.ShimmerView;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ProfileCarouselViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ShimmerView shimmerView;

    @NonNull
    public final ViewPager2 viewPager;

    private ProfileCarouselViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ErrorView errorView, @NonNull ShimmerView shimmerView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.shimmerView = shimmerView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it;
        // attaching is left to the next step, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.profile_carousel_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCarouselViewBinding bind(@NonNull View rootView) {
        // Resolves each required child in order; stops at the first missing one.
        int id;
        // Every null check breaks out of this block to the shared error path below, with id still
        // set to the child that failed; for example, if errorView and shimmerView resolve but the
        // pager does not, id is R.id.view_pager and the message names that resource.
        missingId: {
            id = R.id.errorView;
            ErrorView errorView = ((ErrorView) ViewBindings.findChildViewById(rootView, id));
            if (errorView == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerView shimmerView = ((ShimmerView) ViewBindings.findChildViewById(rootView, id));
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ((ViewPager2) ViewBindings.findChildViewById(rootView, id));
            if (viewPager == null) {
                break missingId;
            }

            return new ProfileCarouselViewBinding((ConstraintLayout) rootView, errorView,
                    shimmerView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
