/*
 * Packs the three arguments of the comments navigation action into one NavDirections object. The
 * constructor stores them in a HashMap keyed by argument name, and getArguments copies that map
 * into a Bundle under the same keys. getActionId supplies the destination action. equals and
 * hashCode compare both which keys are present and their values, so two directions built from the
 * same values count as equal.
 */
package app.community4;

import android.os.Bundle;

import br.com.pelsavio.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class CommunityContentCommentsArgs implements NavDirections {
    /**
     * Keyed by the same names the Bundle uses; the typed getters unbox straight from it, so each
     * getter expects its key to have been put by the constructor.
     */
    public final HashMap arguments;

    public CommunityContentCommentsArgs(int communityId, String publicationId, boolean showKeyBoard) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("communityId", Integer.valueOf(communityId));
        // communityId is already stored when this check runs, but a null publicationId throws
        // before the constructor returns, so no half-filled instance escapes.
        if (publicationId == null) {
            throw new IllegalArgumentException("Argument \"publicationId\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("publicationId", publicationId);
        hashMap.put("showKeyBoard", Boolean.valueOf(showKeyBoard));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CommunityContentCommentsArgs.class == obj.getClass()) {
            CommunityContentCommentsArgs communityContentCommentsArgs = (CommunityContentCommentsArgs) obj;
            // Key presence is compared before the values, and getCommunityId unboxes a stored
            // Integer, which the constructor always puts.
            if (this.arguments.containsKey("communityId") != communityContentCommentsArgs.arguments.containsKey("communityId") || getCommunityId() != communityContentCommentsArgs.getCommunityId() || this.arguments.containsKey("publicationId") != communityContentCommentsArgs.arguments.containsKey("publicationId")) {
                return false;
            }
            // publicationId uses a null-aware comparison, so two null ids count as equal and a
            // null never reaches equals().
            if (getPublicationId() == null ? communityContentCommentsArgs.getPublicationId() != null : !getPublicationId().equals(communityContentCommentsArgs.getPublicationId())) {
                return false;
            }
            if (this.arguments.containsKey("showKeyBoard") == communityContentCommentsArgs.arguments.containsKey("showKeyBoard") && getShowKeyBoard() == communityContentCommentsArgs.getShowKeyBoard()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.goToAllContentComments;
    }

    public final int getCommunityId() {
        return ((Integer) this.arguments.get("communityId")).intValue();
    }

    /**
     * Builds a fresh Bundle on each call, storing the int and boolean as primitives under the same
     * names the map uses.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("communityId")) {
            bundle.putInt("communityId", ((Integer) this.arguments.get("communityId")).intValue());
        }
        if (this.arguments.containsKey("publicationId")) {
            bundle.putString("publicationId", (String) this.arguments.get("publicationId"));
        }
        if (this.arguments.containsKey("showKeyBoard")) {
            bundle.putBoolean("showKeyBoard", ((Boolean) this.arguments.get("showKeyBoard")).booleanValue());
        }
        return bundle;
    }

    public final String getPublicationId() {
        return (String) this.arguments.get("publicationId");
    }

    public final boolean getShowKeyBoard() {
        return ((Boolean) this.arguments.get("showKeyBoard")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // Folds communityId, the publicationId hash, showKeyBoard as 1 or 0 and the action id with
        // multiplier 31; for communityId 2, a null publicationId and showKeyBoard true, (2+31)*31
        // = 1023, 1023*31 = 31713, plus 1 gives 31714, times 31 gives 983134, and then the action
        // id is added.
        return (((getShowKeyBoard() ? 1 : 0) + ((((getCommunityId() + 31) * 31) + (getPublicationId() != null ? getPublicationId().hashCode() : 0)) * 31)) * 31) + R.id.goToAllContentComments;
    }

    @Override
    public final String toString() {
        // The text shows the action id first and then each argument value.
        StringBuilder b = new StringBuilder("GoToAllContentComments(actionId=");
        b.append((int) R.id.goToAllContentComments);
        b.append("){communityId=");
        b.append(getCommunityId());
        b.append(", publicationId=");
        b.append(getPublicationId());
        b.append(", showKeyBoard=");
        b.append(getShowKeyBoard());
        b.append("}");
        return b.toString();
    }
}
