/*
 * Holds the root of the community content detail layout as a ConstraintLayout, with no child view
 * references. Instances come only from bind, which both inflate overloads call after inflating.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCommunityContentDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityCommunityContentDetailBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCommunityContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityContentDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ActivityCommunityContentDetailBinding activityCommunityContentDetailBinding;
        // Parent is passed with attach false so layout params can come from it. The explicit
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_community_content_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        activityCommunityContentDetailBinding = bind(root);
        return activityCommunityContentDetailBinding;
    }

    @NonNull
    public static ActivityCommunityContentDetailBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            return new ActivityCommunityContentDetailBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
