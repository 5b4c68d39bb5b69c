/*
 * Maps each ScheduleStatus ordinal to a switch case number. TICKET_AVAILABLE through
 * TICKET_UNAVAILABLE become 1 to 5, and any unlisted constant stays 0. Each store catches
 * NoSuchFieldError, so a constant missing at run time is skipped.
 */
package app.schedule;

import br.com.pelsavio.features.enums.ScheduleStatus;

public abstract class ScheduleStatusSwitchMap {
    public static final int[] $SwitchMap$br$com$pelsavio$features$enums$ScheduleStatus;

    static {
        int[] map = new int[ScheduleStatus.values().length];
        try {
            map[ScheduleStatus.TICKET_AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScheduleStatus.PAYMENT_APPROVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScheduleStatus.PAYMENT_PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScheduleStatus.PAYMENT_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScheduleStatus.TICKET_UNAVAILABLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$features$enums$ScheduleStatus = map;
    }
}
