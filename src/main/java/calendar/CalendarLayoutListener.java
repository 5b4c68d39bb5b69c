/*
 * One-shot global layout listener that fills a calendar's grid once the grid has been laid out.
 * The container must be the calendar view that matches variant, because it is cast to
 * CustomCalendarView or RangedCalendarView. For the ranged view it adds weekday headers and
 * leading blank cells, rebuilds the day list with one cell per day of the current month, and then
 * refreshes the range.
 */
package calendar;

import android.view.ViewTreeObserver;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.pelsavio.components.calendar.CustomCalendarView;
import br.com.pelsavio.components.calendar.RangedCalendarView;

public final class CalendarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    // 0 populates a CustomCalendarView, any other value a RangedCalendarView
    public final int variant;
    public final LinearLayout container;
    public final GridLayout grid;

    public CalendarLayoutListener(GridLayout gridLayout, LinearLayout linearLayout, int variant) {
        this.variant = variant;
        this.grid = gridLayout;
        this.container = linearLayout;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.variant) {
            case 0:
                // Unregisters first, so the grid is filled only once and not again on later layout
                // passes.
                this.grid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                CustomCalendarView calendarView = (CustomCalendarView) this.container;
                CustomCalendarView.populateWeekdayHeaders(calendarView);
                CustomCalendarView.populateDayViews(calendarView);
                return;
            default:
                this.grid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RangedCalendarView calendarView2 = (RangedCalendarView) this.container;
                calendarView2.addWeekdayHeaders();
                calendarView2.addLeadingBlankCells();
                // Clears the old cells so that index d - 1 holds day d of this month, which
                // RangedCalendarRefresher relies on.
                calendarView2.dayViews.clear();
                // 5 is Calendar.DAY_OF_MONTH
                int daysInMonth = calendarView2.calendarDate.getActualMaximum(5);
                // For a 30-day month the loop adds days 1 to 30 and stops after day 30.
                if (1 <= daysInMonth) {
                    int day = 1;
                    while (true) {
                        TextView dayView = calendarView2.createDayView(day);
                        calendarView2.dayViews.add(dayView);
                        calendarView2.binding.glCustomCalendarView.addView(dayView);
                        if (day == daysInMonth) break;
                        day++;
                    }
                }
                // Called only after every day cell has been added to the list and the grid.
                calendarView2.refreshRange();
                return;
        }
    }
}
