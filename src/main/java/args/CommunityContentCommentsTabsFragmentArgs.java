/*
 * Reads three navigation arguments from a Bundle into a map: communityId as an int, publicationId
 * as a non-null String and showKeyBoard as a boolean. It throws IllegalArgumentException when any
 * of them is missing. Typed getters cast values back out of the map. equals, hashCode and toString
 * all read through those getters.
 */
package args;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class CommunityContentCommentsTabsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. The getters cast its values, so a wrong type stored here
     * surfaces as a ClassCastException, and a missing int or boolean key surfaces as a
     * NullPointerException on unboxing.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CommunityContentCommentsTabsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CommunityContentCommentsTabsFragmentArgs communityContentCommentsTabsFragmentArgs = new CommunityContentCommentsTabsFragmentArgs();
        // Gives the Bundle this class's loader before any value is read, so anything it unparcels
        // is resolved with the app's classes.
        bundle.setClassLoader(CommunityContentCommentsTabsFragmentArgs.class.getClassLoader());
        // Presence is checked separately because getInt and getBoolean return 0 or false for a
        // missing key, which could not be told apart from a real value.
        if (!bundle.containsKey("communityId")) {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        communityContentCommentsTabsFragmentArgs.arguments.put("communityId", Integer.valueOf(bundle.getInt("communityId")));
        if (!bundle.containsKey("publicationId")) {
            throw new IllegalArgumentException("Required argument \"publicationId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("publicationId");
        // containsKey also passes for a key mapped to null, so a null value needs this second
        // check.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"publicationId\" is marked as non-null but was passed a null value.");
        }
        communityContentCommentsTabsFragmentArgs.arguments.put("publicationId", string);
        if (!bundle.containsKey("showKeyBoard")) {
            throw new IllegalArgumentException("Required argument \"showKeyBoard\" is missing and does not have an android:defaultValue");
        }
        communityContentCommentsTabsFragmentArgs.arguments.put("showKeyBoard", Boolean.valueOf(bundle.getBoolean("showKeyBoard")));
        return communityContentCommentsTabsFragmentArgs;
    }

    public final int getCommunityId() {
        return ((Integer) this.arguments.get("communityId")).intValue();
    }

    public final String getPublicationId() {
        return (String) this.arguments.get("publicationId");
    }

    public final boolean getShowKeyBoard() {
        return ((Boolean) this.arguments.get("showKeyBoard")).booleanValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommunityContentCommentsTabsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CommunityContentCommentsTabsFragmentArgs communityContentCommentsTabsFragmentArgs = (CommunityContentCommentsTabsFragmentArgs) obj;
        // Requires exactly the same class, not a subclass. Key presence is compared as well as
        // values, though every instance built by fromBundle has all three keys.
        if (this.arguments.containsKey("communityId") != communityContentCommentsTabsFragmentArgs.arguments.containsKey("communityId") || getCommunityId() != communityContentCommentsTabsFragmentArgs.getCommunityId() || this.arguments.containsKey("publicationId") != communityContentCommentsTabsFragmentArgs.arguments.containsKey("publicationId")) {
            return false;
        }
        if (getPublicationId() == null ? communityContentCommentsTabsFragmentArgs.getPublicationId() == null : getPublicationId().equals(communityContentCommentsTabsFragmentArgs.getPublicationId())) {
            return this.arguments.containsKey("showKeyBoard") == communityContentCommentsTabsFragmentArgs.arguments.containsKey("showKeyBoard") && getShowKeyBoard() == communityContentCommentsTabsFragmentArgs.getShowKeyBoard();
        }
        return false;
    }

    public final int hashCode() {
        // Starts from 31 and folds in each field with 31. For example, communityId 1, a
        // publicationId hashing to 0 and showKeyBoard true give 31*(31*32+0)+1 = 30753.
        return (31 * ((31 * (getCommunityId() + 31)) + (getPublicationId() != null ? getPublicationId().hashCode() : 0))) + (getShowKeyBoard() ? 1 : 0);
    }

    public final String toString() {
        return "CommunityContentCommentsTabsFragmentArgs{communityId=" + getCommunityId() + ", publicationId=" + getPublicationId() + ", showKeyBoard=" + getShowKeyBoard() + "}";
    }
}
