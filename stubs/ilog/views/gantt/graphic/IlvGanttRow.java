// Stand-in for the row of an IBM ILOG JViews Gantt chart: gives the time converter of the row.
package ilog.views.gantt.graphic;

public class IlvGanttRow
{
    private final IlvTimeConverter m_timeConverter;

    public IlvGanttRow(IlvTimeConverter timeConverter)
    {
        m_timeConverter = timeConverter;
    }

    public IlvTimeConverter getTimeConverter()
    {
        return m_timeConverter;
    }
}
