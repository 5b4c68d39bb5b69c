/*
 * Reads the content-detail screen's arguments out of a Bundle into a name-keyed map. fromBundle is
 * the only shown way to fill the map, and it rejects a missing or null contentId and a missing
 * communityId. The getters unbox from the map, and equals and hashCode compare both values along
 * with key presence.
 */
package app.community4;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class CommunityContentDetailFragmentArgs implements NavArgs {
    /**
     * Starts empty, so the getters expect fromBundle to have filled both keys; getCommunityId
     * unboxes and needs communityId present.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CommunityContentDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CommunityContentDetailFragmentArgs communityContentDetailFragmentArgs = new CommunityContentDetailFragmentArgs();
        // Points the bundle at this class's loader before any value is read out of it.
        bundle.setClassLoader(CommunityContentDetailFragmentArgs.class.getClassLoader());
        // A missing key and a present-but-null value are separate failures, and each gets its own
        // message.
        if (!bundle.containsKey("contentId")) {
            throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
        }
        String contentId = bundle.getString("contentId");
        if (contentId == null) {
            throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
        }
        communityContentDetailFragmentArgs.arguments.put("contentId", contentId);
        // The presence check matters because getInt yields 0 for an absent key, which would
        // otherwise pass as a real id.
        if (!bundle.containsKey("communityId")) {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        communityContentDetailFragmentArgs.arguments.put("communityId", Integer.valueOf(bundle.getInt("communityId")));
        return communityContentDetailFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CommunityContentDetailFragmentArgs.class == obj.getClass()) {
            CommunityContentDetailFragmentArgs communityContentDetailFragmentArgs = (CommunityContentDetailFragmentArgs) obj;
            if (this.arguments.containsKey("contentId") != communityContentDetailFragmentArgs.arguments.containsKey("contentId")) {
                return false;
            }
            // Null-aware comparison: two null contentIds are equal, and a null on one side only is
            // unequal.
            if (getContentId() != null ? !getContentId().equals(communityContentDetailFragmentArgs.getContentId()) : communityContentDetailFragmentArgs.getContentId() != null) {
                return false;
            }
            return this.arguments.containsKey("communityId") == communityContentDetailFragmentArgs.arguments.containsKey("communityId") && getCommunityId() == communityContentDetailFragmentArgs.getCommunityId();
        }
        return false;
    }

    public final int getCommunityId() {
        return ((Integer) this.arguments.get("communityId")).intValue();
    }

    public final String getContentId() {
        return (String) this.arguments.get("contentId");
    }

    @Override
    public final int hashCode() {
        // For a null contentId and communityId 5, (0 + 31) * 31 = 961, and adding 5 gives 966.
        return getCommunityId() + ((getContentId() != null ? getContentId().hashCode() : 0) + 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("CommunityContentDetailFragmentArgs{contentId=");
        b.append(getContentId());
        b.append(", communityId=");
        b.append(getCommunityId());
        b.append("}");
        return b.toString();
    }
}
