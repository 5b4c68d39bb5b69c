/*
 * Builds, once at class initialization, an array indexed by MenuExploreEnum ordinal: CULTURE holds
 * 1, FOODS holds 2, and every other constant holds 0.
 */
package menuexplore;

import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreEnum;

// Maps each tab to its case number in switch statements.
public abstract class MenuExploreEnumMapping {
    public static final int[] $SwitchMap$br$com$pelsavio$home$ui$fragments$menuexplore$MenuExploreEnum;

    static {
        int[] mapping = new int[MenuExploreEnum.values().length];
        try {
            mapping[MenuExploreEnum.CULTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MenuExploreEnum.FOODS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$home$ui$fragments$menuexplore$MenuExploreEnum = mapping;
    }
}
