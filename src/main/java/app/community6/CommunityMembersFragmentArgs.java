/*
 * Carries the navigation arguments of a community members screen in a raw name-to-value map.
 * fromBundle fills the map from a Bundle and requires the int "communityId"; getCommunityId reads
 * that entry back, and equals, hashCode and toString all go through it.
 */
package app.community6;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CommunityMembersFragmentArgs implements NavArgs {
    /**
     * Keys are argument names. getCommunityId unboxes the "communityId" entry, so reading it on an
     * instance built without that key throws NullPointerException.
     */
    public final HashMap values = new HashMap();

    public CommunityMembersFragmentArgs() {
    }

    public CommunityMembersFragmentArgs(HashMap values) {
        this.values.putAll(values);
    }

    @NonNull
    public static CommunityMembersFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CommunityMembersFragmentArgs __result = new CommunityMembersFragmentArgs();
        // Set before any read so that values stored in the bundle resolve against this app's class
        // loader.
        bundle.setClassLoader(CommunityMembersFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("communityId")) {
            int communityId;
            communityId = bundle.getInt("communityId");
            __result.values.put("communityId", communityId);
        } else {
            // The argument has no default, so a bundle without it is rejected here rather than
            // producing args that fail later.
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getCommunityId() {
        return (int) values.get("communityId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CommunityMembersFragmentArgs that = (CommunityMembersFragmentArgs) object;
        if (this.values.containsKey("communityId") != that.values.containsKey("communityId")) {
            return false;
        }
        if (getCommunityId() != that.getCommunityId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Only the id contributes: id 7 gives 31 * 1 + 7 = 38.
        result = 31 * result + getCommunityId();
        return result;
    }

    @Override
    public final String toString() {
        return "CommunityMembersFragmentArgs{"
                + "communityId=" + getCommunityId()
                + "}";
    }
}
