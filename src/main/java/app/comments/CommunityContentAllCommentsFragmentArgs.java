/*
 * Holds the two navigation arguments of the all-comments screen, a community id and a publication
 * id, in a map keyed by argument name. fromBundle fills the map from a Bundle and throws
 * IllegalArgumentException when either key is missing or the publication id is null. The getters
 * read the map back, and equals, hashCode and toString are built on those getters.
 */
package app.comments;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class CommunityContentAllCommentsFragmentArgs implements NavArgs {
    /**
     * Keys are "communityId", holding an Integer, and "publicationId", holding a String.
     * getCommunityId needs its key present, because unboxing a missing value throws
     * NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public CommunityContentAllCommentsFragmentArgs() {
    }

    public CommunityContentAllCommentsFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this object's own map, so later puts or removes on the passed
        // map do not reach it.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CommunityContentAllCommentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CommunityContentAllCommentsFragmentArgs communityContentAllCommentsFragmentArgs = new CommunityContentAllCommentsFragmentArgs();
        // Sets the class loader before any read so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(CommunityContentAllCommentsFragmentArgs.class.getClassLoader());
        // The checks run in a fixed order: communityId present, then publicationId present, then
        // publicationId non-null. The first check that fails picks which exception message is
        // thrown.
        if (bundle.containsKey("communityId")) {
            communityContentAllCommentsFragmentArgs.arguments.put("communityId", Integer.valueOf(bundle.getInt("communityId")));
            if (bundle.containsKey("publicationId")) {
                String string = bundle.getString("publicationId");
                if (string != null) {
                    communityContentAllCommentsFragmentArgs.arguments.put("publicationId", string);
                    return communityContentAllCommentsFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"publicationId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"publicationId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommunityContentAllCommentsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CommunityContentAllCommentsFragmentArgs communityContentAllCommentsFragmentArgs = (CommunityContentAllCommentsFragmentArgs) obj;
        // Both objects must agree on which keys are present and have equal community ids before
        // the publication ids are compared null-safely.
        if (this.arguments.containsKey("communityId") == communityContentAllCommentsFragmentArgs.arguments.containsKey("communityId") && getCommunityId() == communityContentAllCommentsFragmentArgs.getCommunityId() && this.arguments.containsKey("publicationId") == communityContentAllCommentsFragmentArgs.arguments.containsKey("publicationId")) {
            return getPublicationId() == null ? communityContentAllCommentsFragmentArgs.getPublicationId() == null : getPublicationId().equals(communityContentAllCommentsFragmentArgs.getPublicationId());
        }
        return false;
    }

    public final int getCommunityId() {
        return ((Integer) this.arguments.get("communityId")).intValue();
    }

    public final String getPublicationId() {
        return (String) this.arguments.get("publicationId");
    }

    public final int hashCode() {
        // For example, communityId 5 with a null publicationId gives (5 + 31) * 31 + 0 = 1116.
        return ((getCommunityId() + 31) * 31) + (getPublicationId() != null ? getPublicationId().hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CommunityContentAllCommentsFragmentArgs{communityId=");
        sb2.append(getCommunityId());
        sb2.append(", publicationId=");
        sb2.append(getPublicationId());
        sb2.append("}");
        return sb2.toString();
    }
}
