/*
 * Holds the two navigation arguments of a comments screen, an int communityId and a non-null
 * String publicationId, in a map keyed by argument name. fromBundle is the usual way in: it reads
 * both keys from a Bundle and throws if either is absent, and the getters then unbox or cast the
 * stored values. equals, hashCode and toString all go through the getters, so they need
 * communityId present. With an empty map, unboxing its missing value throws NullPointerException.
 */
package app.dorlaVex.callbacks;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class CommunityContentMyCommentsFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public CommunityContentMyCommentsFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a new map, so later changes to the caller's map do not reach this
     * object.
     */
    public CommunityContentMyCommentsFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static CommunityContentMyCommentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CommunityContentMyCommentsFragmentArgs communityContentMyCommentsFragmentArgs = new CommunityContentMyCommentsFragmentArgs();
        // Points the Bundle at this class's loader before any get call reads its contents.
        bundle.setClassLoader(CommunityContentMyCommentsFragmentArgs.class.getClassLoader());
        // communityId is checked first, so a bundle missing both keys reports communityId as the
        // missing one.
        if (bundle.containsKey("communityId")) {
            communityContentMyCommentsFragmentArgs.arguments.put("communityId", Integer.valueOf(bundle.getInt("communityId")));
            if (bundle.containsKey("publicationId")) {
                String string = bundle.getString("publicationId");
                // A present key mapped to null is still rejected, because publicationId is
                // declared non-null.
                if (string == null) {
                    throw new IllegalArgumentException("Argument \"publicationId\" is marked as non-null but was passed a null value.");
                }
                communityContentMyCommentsFragmentArgs.arguments.put("publicationId", string);
                return communityContentMyCommentsFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"publicationId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
    }

    public int getCommunityId() {
        return ((Integer) this.arguments.get("communityId")).intValue();
    }

    public String getPublicationId() {
        return (String) this.arguments.get("publicationId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommunityContentMyCommentsFragmentArgs communityContentMyCommentsFragmentArgs = (CommunityContentMyCommentsFragmentArgs) obj;
        // Key presence is compared as well as values, so a map holding a key and one lacking it
        // are never equal.
        if (this.arguments.containsKey("communityId") != communityContentMyCommentsFragmentArgs.arguments.containsKey("communityId") || getCommunityId() != communityContentMyCommentsFragmentArgs.getCommunityId() || this.arguments.containsKey("publicationId") != communityContentMyCommentsFragmentArgs.arguments.containsKey("publicationId")) {
            return false;
        }
        if (getPublicationId() == null ? communityContentMyCommentsFragmentArgs.getPublicationId() == null : getPublicationId().equals(communityContentMyCommentsFragmentArgs.getPublicationId())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int publicationHash;
        // communityId 2 gives (2 + 31) * 31 = 1023, and the publicationId hash, or 0 for null, is
        // then added.
        int communityId = (getCommunityId() + 31) * 31;
        if (getPublicationId() != null) {
            publicationHash = getPublicationId().hashCode();
        } else {
            publicationHash = 0;
        }
        return communityId + publicationHash;
    }

    @Override
    public String toString() {
        return "CommunityContentMyCommentsFragmentArgs{communityId=" + getCommunityId() + ", publicationId=" + getPublicationId() + "}";
    }
}
