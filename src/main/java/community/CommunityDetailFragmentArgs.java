/*
 * Carries the three navigation arguments of a community detail destination in one untyped map
 * keyed by name. fromBundle reads and validates them from a Bundle, Builder sets them from plain
 * values, and toBundle writes back whichever keys are present, so a Bundle round-trips through
 * fromBundle and toBundle. The typed getters, equals, hashCode and toString all read that same
 * map.
 */
package community;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CommunityDetailFragmentArgs implements NavArgs {

    /**
     * Keys are communityId, communityName and joinCommunity; values are stored boxed, so each
     * getter casts and unboxes.
     */
    public final HashMap arguments = new HashMap();

    public CommunityDetailFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the passed map do not reach these arguments.
     */
    public CommunityDetailFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    @NonNull
    public static CommunityDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CommunityDetailFragmentArgs args = new CommunityDetailFragmentArgs();
        // Set before any read so that values in the Bundle are unparceled with this app's class
        // loader.
        bundle.setClassLoader(CommunityDetailFragmentArgs.class.getClassLoader());

        // Keys are checked in order and the first missing one throws, so a Bundle without
        // communityId fails before communityName is looked at.
        if (!bundle.containsKey("communityId")) {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        int communityId = bundle.getInt("communityId");
        args.arguments.put("communityId", communityId);

        if (!bundle.containsKey("communityName")) {
            throw new IllegalArgumentException("Required argument \"communityName\" is missing and does not have an android:defaultValue");
        }
        String communityName = bundle.getString("communityName");

        // A communityName key that is present with a null value is rejected too; the int and
        // boolean reads cannot yield null.
        if (communityName == null) {
            throw new IllegalArgumentException("Argument \"communityName\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("communityName", communityName);

        if (!bundle.containsKey("joinCommunity")) {
            throw new IllegalArgumentException("Required argument \"joinCommunity\" is missing and does not have an android:defaultValue");
        }
        boolean joinCommunity = bundle.getBoolean("joinCommunity");
        args.arguments.put("joinCommunity", joinCommunity);
        return args;
    }

    public int getCommunityId() {
        // Unboxing requires the entry: on a map with no communityId, such as after the no-arg
        // constructor, this throws NullPointerException.
        return (int) this.arguments.get("communityId");
    }

    public String getCommunityName() {
        return (String) this.arguments.get("communityName");
    }

    public boolean isJoinCommunity() {
        return (boolean) this.arguments.get("joinCommunity");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }

        CommunityDetailFragmentArgs that = (CommunityDetailFragmentArgs) object;

        // Arguments differ if one holds a key the other lacks, even before the values are
        // compared.
        if (this.arguments.containsKey("communityId") != that.arguments.containsKey("communityId")
                || this.getCommunityId() != that.getCommunityId()) {
            return false;
        }

        if (this.arguments.containsKey("communityName") != that.arguments.containsKey("communityName")) {
            return false;
        }

        // Null-aware comparison: two null names match, but a null and a non-null name do not.
        if (this.getCommunityName() != null ? !this.getCommunityName().equals(that.getCommunityName()) : that.getCommunityName() != null) {
            return false;
        }

        if (this.arguments.containsKey("joinCommunity") != that.arguments.containsKey("joinCommunity")) {
            return false;
        }

        return this.isJoinCommunity() == that.isJoinCommunity();
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Standard 31-multiplier fold; for id 5, a null name and joinCommunity true: 31+5=36,
        // 36*31+0=1116, 1116*31+1=34597.
        result = 31 * result + this.getCommunityId();
        result = 31 * result + (getCommunityName() != null ? getCommunityName().hashCode() : 0);
        result = 31 * result + (this.isJoinCommunity() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CommunityDetailFragmentArgs{"
                + "communityId=" + this.getCommunityId()
                + ", communityName=" + this.getCommunityName()
                + ", joinCommunity=" + this.isJoinCommunity()
                + "}";
    }

    /** The arguments as the destination's Bundle, under the keys fromBundle reads. */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Absent keys are left out rather than written as defaults, so fromBundle on the result
        // throws if any argument was missing here.
        if (this.arguments.containsKey("communityId")) {
            bundle.putInt("communityId", (int) this.arguments.get("communityId"));
        }
        if (this.arguments.containsKey("communityName")) {
            bundle.putString("communityName", (String) this.arguments.get("communityName"));
        }
        if (this.arguments.containsKey("joinCommunity")) {
            bundle.putBoolean("joinCommunity", (boolean) this.arguments.get("joinCommunity"));
        }
        return bundle;
    }

    /** Builds the arguments from the three values a community detail needs. */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(int communityId, @NonNull String communityName, boolean joinCommunity) {
            this.arguments.put("communityId", communityId);
            // Checked after communityId is stored, but a throw here means the Builder is never
            // returned, so no partial arguments escape.
            if (communityName == null) {
                throw new IllegalArgumentException("Argument \"communityName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("communityName", communityName);
            this.arguments.put("joinCommunity", joinCommunity);
        }

        @NonNull
        public CommunityDetailFragmentArgs build() {
            return new CommunityDetailFragmentArgs(this.arguments);
        }
    }
}
