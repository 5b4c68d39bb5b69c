/*
 * Holds the three navigation arguments of a community events screen in a name-keyed map and
 * rebuilds them from a Bundle. fromBundle reads communityId, communityName and isCommunityMember
 * in turn, and throws IllegalArgumentException at the first one that is missing, or if the name is
 * null. The typed getters unbox from the map, and equals, hashCode and toString all read through
 * those getters, so they expect every key to be present.
 */
package app.community.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CommunityEventsFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed Integer, String and Boolean; the map is
   * public and mutable, so anything put here changes what the getters return.
   */
  public final HashMap arguments = new HashMap();

  public CommunityEventsFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to argumentsMap do not reach this instance.
   */
  public CommunityEventsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CommunityEventsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommunityEventsFragmentArgs __result = new CommunityEventsFragmentArgs();
    // Lets any parcelled values in the bundle be read with this app's class loader.
    bundle.setClassLoader(CommunityEventsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("communityId")) {
      int communityId;
      communityId = bundle.getInt("communityId");
      __result.arguments.put("communityId", communityId);
    } else {
      throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("communityName")) {
      String communityName;
      communityName = bundle.getString("communityName");
      // A key that is present but holds null still fails, because the name is treated as non-null.
      if (communityName == null) {
        throw new IllegalArgumentException("Argument \"communityName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("communityName", communityName);
    } else {
      throw new IllegalArgumentException("Required argument \"communityName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isCommunityMember")) {
      boolean isCommunityMember;
      isCommunityMember = bundle.getBoolean("isCommunityMember");
      __result.arguments.put("isCommunityMember", isCommunityMember);
    } else {
      throw new IllegalArgumentException("Required argument \"isCommunityMember\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getCommunityId() {
    // A missing key yields null, and unboxing it throws NullPointerException; the same holds for
    // isCommunityMember.
    return (int) arguments.get("communityId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCommunityName() {
    return (String) arguments.get("communityName");
  }

  public boolean isCommunityMember() {
    return (boolean) arguments.get("isCommunityMember");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    CommunityEventsFragmentArgs that = (CommunityEventsFragmentArgs) object;

    // Key presence is compared before values, so two instances differ if only one of them holds a
    // key.
    if (arguments.containsKey("communityId") != that.arguments.containsKey("communityId")) {
      return false;
    }
    if (getCommunityId() != that.getCommunityId()) {
      return false;
    }
    if (arguments.containsKey("communityName") != that.arguments.containsKey("communityName")) {
      return false;
    }
    if (getCommunityName() != null ? !getCommunityName().equals(that.getCommunityName()) : that.getCommunityName() != null) {
      return false;
    }
    if (arguments.containsKey("isCommunityMember") != that.arguments.containsKey("isCommunityMember")) {
      return false;
    }
    if (isCommunityMember() != that.isCommunityMember()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: id 5, name null and member true give 31+5=36, then 36*31+0=1116, then
    // 1116*31+1=34597.
    result = 31 * result + getCommunityId();
    result = 31 * result + (getCommunityName() != null ? getCommunityName().hashCode() : 0);
    result = 31 * result + (isCommunityMember() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommunityEventsFragmentArgs{"
        + "communityId=" + getCommunityId()
        + ", communityName=" + getCommunityName()
        + ", isCommunityMember=" + isCommunityMember()
        + "}";
  }
}
