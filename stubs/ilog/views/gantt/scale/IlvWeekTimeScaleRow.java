// Stand-in for IBM ILOG JViews ilog.views.gantt.scale.IlvWeekTimeScaleRow: a time scale row with one block per week.
package ilog.views.gantt.scale;

import java.util.Calendar;

public class IlvWeekTimeScaleRow extends IlvBasicTimeScaleRow
{
    public IlvWeekTimeScaleRow()
    {
        super(Calendar.WEEK_OF_YEAR, 1, "MMM dd");
    }

    @Override
    protected void truncate(Calendar calendar)
    {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        while (calendar.get(Calendar.DAY_OF_WEEK) != calendar.getFirstDayOfWeek())
        {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
    }
}
