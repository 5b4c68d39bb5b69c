/*
 * Builds a lookup table from each ParkingPaymentStatus ordinal to a small case number (PAID 1,
 * PROCESSING 2, CANCELED 3, UNPAID 4, COMPLETED 5), so a switch can dispatch on a stable int even
 * if the enum's order changes.
 */
package account.ui;

import br.com.pelsavio.parking.ui.ticket.ParkingPaymentStatus;

public abstract class PaymentStatusSwitchMap {
    public static final int[] $SwitchMap$br$com$pelsavio$parking$ui$ticket$ParkingPaymentStatus;

    static {
        // The table is sized from values(), so every ordinal has a slot; any slot left unset stays
        // 0, which matches no case.
        int[] map = new int[ParkingPaymentStatus.values().length];
        // Each assignment is guarded separately, so a constant missing at runtime throws
        // NoSuchFieldError and only that entry is skipped.
        try {
            map[ParkingPaymentStatus.PAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ParkingPaymentStatus.PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ParkingPaymentStatus.CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ParkingPaymentStatus.UNPAID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ParkingPaymentStatus.COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$br$com$pelsavio$parking$ui$ticket$ParkingPaymentStatus = map;
    }
}
