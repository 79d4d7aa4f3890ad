// Stand-in for IBM ILOG JViews ilog.views.gantt.scale.IlvTimeScale: holds the visible time interval that its rows paint.
package ilog.views.gantt.scale;

import java.util.Date;

public class IlvTimeScale
{
    /**
     * The visible time interval, mapped linearly onto the width of the painted row.
     */
    public static class PaintContext
    {
        private final Date m_start;
        private final Date m_end;

        public PaintContext(Date start, Date end)
        {
            m_start = start;
            m_end = end;
        }

        public Date getStart()
        {
            return m_start;
        }

        public Date getEnd()
        {
            return m_end;
        }
    }
}
