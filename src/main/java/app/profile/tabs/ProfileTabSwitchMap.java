/*
 * Builds a lookup table from ProfileTabBarEnum ordinals to small case numbers, so a switch over
 * the enum can index the array. AGENDA gets 1, ORDERS 2 and ACCOUNT 3, and any other constant
 * keeps 0.
 */
package app.profile.tabs;

import br.com.pelsavio.home.ui.fragments.profile.entity.ProfileTabBarEnum;

public abstract class ProfileTabSwitchMap {
    public static final int[] $SwitchMap$br$com$pelsavio$home$ui$fragments$profile$entity$ProfileTabBarEnum;

    // Maps each tab's ordinal to its case index; constants missing at runtime are skipped
    static {
        // Sized from values() at class initialization, so the table matches the enum as loaded.
        int[] mapping = new int[ProfileTabBarEnum.values().length];
        try {
            mapping[ProfileTabBarEnum.AGENDA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileTabBarEnum.ORDERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileTabBarEnum.ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$home$ui$fragments$profile$entity$ProfileTabBarEnum = mapping;
    }
}
