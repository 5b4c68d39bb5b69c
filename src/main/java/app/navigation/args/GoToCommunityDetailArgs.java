/*
 * Navigation action to a community detail destination, carrying an id, a non-null name and a join
 * flag. Values live in a map under fixed keys and the getters cast them out. getArguments copies
 * each key that is present into a Bundle. equals, hashCode and toString all read through the
 * getters.
 */
package app.navigation.args;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public final class GoToCommunityDetailArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public GoToCommunityDetailArgs(int communityId, String communityName, boolean joinCommunity) {
        this.arguments.put("communityId", Integer.valueOf(communityId));
        // A null name throws after communityId is already stored, but the object is never
        // returned, so every constructed instance holds all three keys.
        if (communityName != null) {
            this.arguments.put("communityName", communityName);
            this.arguments.put("joinCommunity", Boolean.valueOf(joinCommunity));
            return;
        }
        throw new IllegalArgumentException("Argument \"communityName\" is marked as non-null but was passed a null value.");
    }

    @Override // P1.L_2
    public final int getActionId() {
        return 2131362717;
    }

    public final int getCommunityId() {
        // Unboxing throws NullPointerException if this entry has been removed from the public map.
        return ((Integer) this.arguments.get("communityId")).intValue();
    }

    public final String getCommunityName() {
        return (String) this.arguments.get("communityName");
    }

    public final boolean isJoinCommunity() {
        return ((Boolean) this.arguments.get("joinCommunity")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GoToCommunityDetailArgs.class != obj.getClass()) {
            return false;
        }
        GoToCommunityDetailArgs goToCommunityDetailArgs = (GoToCommunityDetailArgs) obj;
        // Key presence is checked before values. Because the constructor sets all three keys,
        // these checks only differ when the public map has been changed afterwards.
        if (this.arguments.containsKey("communityId") != goToCommunityDetailArgs.arguments.containsKey("communityId") || getCommunityId() != goToCommunityDetailArgs.getCommunityId() || this.arguments.containsKey("communityName") != goToCommunityDetailArgs.arguments.containsKey("communityName")) {
            return false;
        }
        if (getCommunityName() == null ? goToCommunityDetailArgs.getCommunityName() == null : getCommunityName().equals(goToCommunityDetailArgs.getCommunityName())) {
            // Only when the names match does the result depend on the join flag.
            return this.arguments.containsKey("joinCommunity") == goToCommunityDetailArgs.arguments.containsKey("joinCommunity") && isJoinCommunity() == goToCommunityDetailArgs.isJoinCommunity();
        }
        return false;
    }

    @Override // P1.L_2
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("communityId")) {
            bundle.putInt("communityId", ((Integer) this.arguments.get("communityId")).intValue());
        }
        if (this.arguments.containsKey("communityName")) {
            bundle.putString("communityName", (String) this.arguments.get("communityName"));
        }
        if (this.arguments.containsKey("joinCommunity")) {
            bundle.putBoolean("joinCommunity", ((Boolean) this.arguments.get("joinCommunity")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Example: id 5, name "a" (hash 97) and join true give (5+31)*31 = 1116, (1116+97)*31 =
        // 37603, (37603+1)*31 = 1165724, and adding 2131362717 gives 2132528441. Larger values
        // wrap on int overflow.
        return ((((((getCommunityId() + 31) * 31) + (getCommunityName() != null ? getCommunityName().hashCode() : 0)) * 31) + (isJoinCommunity() ? 1 : 0)) * 31) + 2131362717;
    }

    @Override
    public final String toString() {
        return "GoToCommunityDetail(actionId=2131362717){communityId=" + getCommunityId() + ", communityName=" + getCommunityName() + ", joinCommunity=" + isJoinCommunity() + "}";
    }
}
