/*
 * No-argument Kotlin function that calls the calendar's static end-date or start-date notifier
 * with the stored callback and returns whatever that notifier returns.
 */
package calendar;

import br.com.pelsavio.components.calendar.RangedCalendarView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RangedCalendarSupplier implements Function0
{
    // 0 notifies the end date, any other value the start date
    public final int variant;
    public final Function1 callback;
    public final RangedCalendarView calendar;

    public RangedCalendarSupplier(Function1 function1, RangedCalendarView rangedCalendarView, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.calendar = rangedCalendarView;
    }

    @Override
    public final Object invoke() {
        // variant 0 picks the end date; every other value, not only 1, picks the start date.
        switch (this.variant) {
            case 0:
                return RangedCalendarView.notifyEndDateSelected(this.callback, this.calendar);
            default:
                return RangedCalendarView.notifyStartDateSelected(this.callback, this.calendar);
        }
    }
}
