// Stand-in for IBM ILOG JViews ilog.views.gantt.scale.IlvMonthTimeScaleRow: a time scale row with one block per month.
package ilog.views.gantt.scale;

import java.util.Calendar;

public class IlvMonthTimeScaleRow extends IlvBasicTimeScaleRow
{
    public IlvMonthTimeScaleRow()
    {
        super(Calendar.MONTH, 1, "MMMM yyyy");
    }

    @Override
    protected void truncate(Calendar calendar)
    {
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
