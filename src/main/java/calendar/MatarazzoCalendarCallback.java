/*
 * Kotlin one-argument callback that moves a calendar one month back or forward depending on
 * variant, ignores its argument and returns Unit.
 */
package calendar;

import br.com.pelsavio.components.calendar.MatarazzoBaseCalendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatarazzoCalendarCallback implements Function1
{
    // 0 goes to the previous month, any other value to the next one
    public final int variant;
    public final MatarazzoBaseCalendar calendar;

    public MatarazzoCalendarCallback(MatarazzoBaseCalendar matarazzoBaseCalendar, int variant) {
        this.variant = variant;
        this.calendar = matarazzoBaseCalendar;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any nonzero variant, not only 1, takes the next-month branch.
        switch (this.variant) {
            case 0:
                MatarazzoBaseCalendar.goToPreviousMonth(this.calendar);
                return Unit.INSTANCE;
            default:
                MatarazzoBaseCalendar.goToNextMonth(this.calendar);
                return Unit.INSTANCE;
        }
    }
}
