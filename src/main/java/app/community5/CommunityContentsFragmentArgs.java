/*
 * Navigation arguments for a community contents screen, kept in one raw HashMap under four string
 * keys. fromBundle fills the map by reading communityId, communityName, communityBanner and
 * isCommunityMember from a Bundle, and rejects any that is missing or null. The typed getters read
 * back from the same map, and equals, hashCode and toString are all built on those getters.
 * Because the getters unbox or cast whatever the map holds, all four keys must be present with the
 * right types before any of those methods is used.
 */
package app.community5;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class CommunityContentsFragmentArgs implements NavArgs {

    /**
     * Keys are the four argument names; as fromBundle stores them, the values are Integer, String,
     * String and Boolean.
     */
    public final HashMap arguments = new HashMap();

    public CommunityContentsFragmentArgs() {
    }

    /**
     * putAll copies the entries, so later changes to the passed map do not reach this instance; no
     * key or type check is done here.
     */
    public CommunityContentsFragmentArgs(HashMap arg) {
        this.arguments.putAll(arg);
    }

    @NonNull
    public static CommunityContentsFragmentArgs fromBundle(
            @NonNull Bundle bundle) {
        CommunityContentsFragmentArgs args = new CommunityContentsFragmentArgs();
        // Gives the Bundle this class's loader for any object it must build while values are read.
        bundle.setClassLoader(CommunityContentsFragmentArgs.class.getClassLoader());

        // Keys are checked in this order, so a Bundle missing several of them reports communityId
        // first.
        if (!bundle.containsKey("communityId")) {
            throw new IllegalArgumentException(
                    "Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }

        args.arguments.put("communityId",
                bundle.getInt("communityId"));

        if (!bundle.containsKey("communityName")) {
            throw new IllegalArgumentException(
                    "Required argument \"communityName\" is missing and does not have an android:defaultValue");
        }

        String communityName = bundle.getString("communityName");
        // A key that is present but holds a null value is refused in the same way as a missing
        // key.
        if (communityName == null) {
            throw new IllegalArgumentException(
                    "Argument \"communityName\" is marked as non-null but was passed a null value.");
        }

        args.arguments.put("communityName", communityName);

        if (!bundle.containsKey("communityBanner")) {
            throw new IllegalArgumentException(
                    "Required argument \"communityBanner\" is missing and does not have an android:defaultValue");
        }

        String communityBanner = bundle.getString("communityBanner");
        if (communityBanner == null) {
            throw new IllegalArgumentException(
                    "Argument \"communityBanner\" is marked as non-null but was passed a null value.");
        }

        args.arguments.put("communityBanner", communityBanner);

        if (!bundle.containsKey("isCommunityMember")) {
            throw new IllegalArgumentException(
                    "Required argument \"isCommunityMember\" is missing and does not have an android:defaultValue");
        }

        args.arguments.put("isCommunityMember",
                bundle.getBoolean("isCommunityMember"));
        return args;
    }

    public final int getCommunityId() {
        // Casting the Object to int unboxes it, so an absent key throws NullPointerException and a
        // non-Integer value throws ClassCastException.
        return (int) this.arguments.get("communityId");
    }

    public final String getCommunityName() {
        return (String) this.arguments.get("communityName");
    }

    public final String getCommunityBanner() {
        return (String) this.arguments.get("communityBanner");
    }

    public final boolean isCommunityMember() {
        return (boolean) this.arguments.get("isCommunityMember");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }

        CommunityContentsFragmentArgs other = (CommunityContentsFragmentArgs) object;

        // For each argument, key presence on both sides is compared before the value.
        if (this.arguments.containsKey("communityId") !=
                other.arguments.containsKey("communityId")) {
            return false;
        }
        if (this.getCommunityId() != other.getCommunityId()) {
            return false;
        }
        if (this.arguments.containsKey("communityName") !=
                other.arguments.containsKey("communityName")) {
            return false;
        }
        // Null-safe string comparison: the names match when both are null or when equals holds.
        if (this.getCommunityName() != null ?
                !this.getCommunityName()
                        .equals(other.getCommunityName())
                : other.getCommunityName() != null) {
            return false;
        }

        if (this.arguments.containsKey("communityBanner") !=
                other.arguments.containsKey("communityBanner")) {
            return false;
        }
        if (this.getCommunityBanner() != null ?
                !this.getCommunityBanner()
                        .equals(other.getCommunityBanner())
                : other.getCommunityBanner() != null) {
            return false;
        }

        if (this.arguments.containsKey("isCommunityMember") !=
                other.arguments.containsKey("isCommunityMember")) {
            return false;
        }

        return this.isCommunityMember() == other.isCommunityMember();
    }

    @Override
    public int hashCode() {
        var result = 1;
        // Uses a 31-multiplier hash; for example, id 7, null name and banner and member true give
        // 38, then 1178, then 36518, then 1132059.
        result = 31 * result + this.getCommunityId();
        result = 31 * result +
                (this.getCommunityName() != null ? this.getCommunityName()
                        .hashCode() : 0);
        result = 31 * result +
                (this.getCommunityBanner() != null ? this.getCommunityBanner()
                        .hashCode() : 0);
        result = 31 * result + (this.isCommunityMember() ? 1 : 0);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Reads through the getters, so all four keys must be set.
        return "CommunityContentsFragmentArgs{" +
                "communityId=" + this.getCommunityId() +
                ", communityName=" + this.getCommunityName() +
                ", communityBanner=" + this.getCommunityBanner() +
                ", isCommunityMember=" + this.isCommunityMember() +
                '}';
    }
}
