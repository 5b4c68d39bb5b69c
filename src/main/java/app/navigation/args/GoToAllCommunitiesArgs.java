/*
 * Navigation action that carries a regenerative flag and an array of tag models. The constructor
 * stores both values in a map under fixed keys and the getters cast them back out. getArguments
 * copies them into a Bundle for the navigation library. equals and hashCode combine the same two
 * values with the fixed action id.
 */
package app.navigation.args;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import br.com.pelsavio.domain.model.tag.TagModel;

import java.util.Arrays;
import java.util.HashMap;

public final class GoToAllCommunitiesArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public GoToAllCommunitiesArgs(boolean isRegenerative, TagModel[] regenerativeTagModels) {
        this.arguments.put("is_regenerative", Boolean.valueOf(isRegenerative));
        // No null check is made here, so a null array is stored as given.
        this.arguments.put("regenerative_tag_models", regenerativeTagModels);
    }

    @Override // P1.L_2
    public final int getActionId() {
        return 2131362714;
    }

    public final boolean isRegenerative() {
        // Throws NullPointerException if the entry was removed from the public map, because null
        // cannot be unboxed.
        return ((Boolean) this.arguments.get("is_regenerative")).booleanValue();
    }

    public final TagModel[] getRegenerativeTagModels() {
        return (TagModel[]) this.arguments.get("regenerative_tag_models");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GoToAllCommunitiesArgs.class != obj.getClass()) {
            return false;
        }
        GoToAllCommunitiesArgs goToAllCommunitiesArgs = (GoToAllCommunitiesArgs) obj;
        if (this.arguments.containsKey("is_regenerative") != goToAllCommunitiesArgs.arguments.containsKey("is_regenerative") || isRegenerative() != goToAllCommunitiesArgs.isRegenerative() || this.arguments.containsKey("regenerative_tag_models") != goToAllCommunitiesArgs.arguments.containsKey("regenerative_tag_models")) {
            return false;
        }
        // For arrays, equals is reference identity, so only the same array instance counts as
        // equal here.
        if (getRegenerativeTagModels() == null ? goToAllCommunitiesArgs.getRegenerativeTagModels() == null : getRegenerativeTagModels().equals(goToAllCommunitiesArgs.getRegenerativeTagModels())) {
            return true;
        }
        return false;
    }

    @Override // P1.L_2
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("is_regenerative")) {
            bundle.putBoolean("is_regenerative", ((Boolean) this.arguments.get("is_regenerative")).booleanValue());
        }
        if (this.arguments.containsKey("regenerative_tag_models")) {
            bundle.putParcelableArray("regenerative_tag_models", (TagModel[]) this.arguments.get("regenerative_tag_models"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Example: with isRegenerative true and a null array, Arrays.hashCode gives 0, (1+31)*31 =
        // 992, 992*31 = 30752, and adding 2131362714 gives 2131393466.
        return ((Arrays.hashCode(getRegenerativeTagModels()) + ((isRegenerative() ? 1 : 0) + 31) * 31) * 31) + 2131362714;
    }

    @Override
    public final String toString() {
        // The array prints with its default Object string, not its elements.
        return "GoToAllCommunities(actionId=2131362714){isRegenerative=" + isRegenerative() + ", regenerativeTagModels=" + getRegenerativeTagModels() + "}";
    }
}
