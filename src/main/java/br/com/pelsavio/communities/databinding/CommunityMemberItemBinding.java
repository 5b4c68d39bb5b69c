/*
 * Binds one community member item layout: a ConstraintLayout root with an arrow icon, a shaped
 * avatar image and a name text view, all required. Inflating and binding an existing view both end
 * in bind. bind looks the three up by id in order and throws on the first one absent, naming it by
 * resource name.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CommunityMemberItemBinding implements ViewBinding {
    /**
     * All three view fields are set once by the constructor and are non-null whenever a binding
     * exists.
     */
    @NonNull
    public final ImageView icArrowRight;
    @NonNull
    public final ShapeableImageView userAvatar;
    @NonNull
    public final MaterialTextView userName;
    @NonNull
    private final ConstraintLayout rootView;

    private CommunityMemberItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icArrowRight, @NonNull ShapeableImageView userAvatar, @NonNull MaterialTextView userName) {
        this.rootView = rootView;
        this.icArrowRight = icArrowRight;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommunityMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityMemberItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        CommunityMemberItemBinding communityMemberItemBinding;
        // attachToParent false is passed to the inflater so the returned view is the item root.
        // When attachToParent is true, the root is added to parent below, which must then be
        // non-null.
        View root = inflater.inflate(R.layout.community_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        communityMemberItemBinding = bind(root);
        return communityMemberItemBinding;
    }

    @NonNull
    public static CommunityMemberItemBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run ic_arrow_right, user_avatar, user_name, with i updated before each. If the
        // avatar is missing, i is R.id.user_avatar and the message names it even if user_name is
        // missing too.
        int i = R.id.ic_arrow_right;
        ImageView icArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_arrow_right);
        if (icArrowRight != null) {
            i = R.id.user_avatar;
            ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.user_avatar);
            if (userAvatar != null) {
                i = R.id.user_name;
                MaterialTextView userName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.user_name);
                if (userName != null) {
                    return new CommunityMemberItemBinding((ConstraintLayout) rootView, icArrowRight, userAvatar, userName);
                }
            }
        }
        // Reached whenever any of the three nested checks fails; the resource name comes from the
        // root's resources.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
