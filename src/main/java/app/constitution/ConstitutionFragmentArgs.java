/*
 * Navigation arguments carrying one required int, communityId, stored in a HashMap under that
 * name. fromBundle builds an instance from a Bundle and throws IllegalArgumentException when the
 * key is absent; getCommunityId reads the value back, and equals, hashCode and toString are all
 * built on that getter.
 */
package app.constitution;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ConstitutionFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; getCommunityId then unboxes null and throws NullPointerException, as
     * do hashCode and toString, so communityId has to be put first.
     */
    public ConstitutionFragmentArgs() {

    }

    public ConstitutionFragmentArgs(HashMap arguments) {
        // Copies the given mappings, so later changes to the caller's map do not show up here.
        this.arguments.putAll(arguments);
    }

    @NonNull
    public static ConstitutionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ConstitutionFragmentArgs __result = new ConstitutionFragmentArgs();
        // Set before reading so the bundle unparcels with this class's loader.
        bundle.setClassLoader(ConstitutionFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("communityId")) {
            int communityId = bundle.getInt("communityId");
            __result.arguments.put("communityId", communityId);
        } else {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getCommunityId() {
        return (int) arguments.get("communityId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConstitutionFragmentArgs that = (ConstitutionFragmentArgs) object;
        if (arguments.containsKey("communityId") != that.arguments.containsKey("communityId")) {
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
        // With communityId 7 this gives 31 * 1 + 7 = 38.
        result = 31 * result + getCommunityId();
        return result;
    }

    @Override
    public final String toString() {
        return "ConstitutionFragmentArgs{"
            + "communityId=" + getCommunityId()
        + "}";
    }
}
