/*
 * Runnable that either sets the selected state of the range's end-day cell or marks the start day
 * on a ranged calendar.
 */
package calendar;

import android.widget.TextView;

import br.com.pelsavio.components.calendar.RangedCalendarView;

public final class RangedCalendarRefresher implements Runnable
{
    // 0 updates the end day's selection, any other value marks the start day
    public final int variant;
    public final RangedCalendarView calendar;

    public RangedCalendarRefresher(RangedCalendarView rangedCalendarView, int variant) {
        this.variant = variant;
        this.calendar = rangedCalendarView;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // 5 is Calendar.DAY_OF_MONTH
                int index = this.calendar.endDate.get(5) - 1;
                // An end date on day 31 gives index 30, which is skipped when fewer than 31 day
                // cells exist.
                if (index < this.calendar.dayViews.size()) {
                    ((TextView) this.calendar.dayViews.get(index)).setSelected(!this.calendar.error);
                    return;
                }
                return;
            default:
                this.calendar.markStartDay();
                return;
        }
    }
}
