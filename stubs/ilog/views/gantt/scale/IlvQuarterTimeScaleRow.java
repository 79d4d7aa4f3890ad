// Stand-in for IBM ILOG JViews ilog.views.gantt.scale.IlvQuarterTimeScaleRow: a time scale row with one block per quarter.
package ilog.views.gantt.scale;

import java.util.Calendar;

public class IlvQuarterTimeScaleRow extends IlvBasicTimeScaleRow
{
    private boolean m_yearMode;

    public IlvQuarterTimeScaleRow()
    {
        super(Calendar.MONTH, 3, "MMM yyyy");
    }

    @Override
    protected void truncate(Calendar calendar)
    {
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) / 3 * 3, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** True when the labels carry the year. */
    public boolean isYearMode()
    {
        return m_yearMode;
    }

    public void setYearMode(boolean yearMode)
    {
        m_yearMode = yearMode;
        invalidateDateTextCache();
    }
}
