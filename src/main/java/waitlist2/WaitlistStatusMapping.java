/*
 * Builds, once at class initialization, an ordinal-indexed table for WaitlistStatus: TABLE_READY
 * holds 1, REMOVED 2, JOINED 3, OPEN_TO_JOIN 4, and any other constant 0.
 */
package waitlist2;

import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatus;

// Maps each status to its case number in switch statements.
public abstract class WaitlistStatusMapping {
    public static final int[] $SwitchMap$br$com$pelsavio$foods$restaurants$detail$profile$waitlist$model$WaitlistStatus;

    static {
        // Sized from values() at runtime, so it has a slot for every constant present then,
        // including constants not listed below.
        int[] mapping = new int[WaitlistStatus.values().length];
        try {
            mapping[WaitlistStatus.TABLE_READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WaitlistStatus.REMOVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WaitlistStatus.JOINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WaitlistStatus.OPEN_TO_JOIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$foods$restaurants$detail$profile$waitlist$model$WaitlistStatus = mapping;
    }
}
