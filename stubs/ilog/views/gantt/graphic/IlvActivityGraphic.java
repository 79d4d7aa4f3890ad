// Stand-in for IBM ILOG JViews ilog.views.gantt.graphic.IlvActivityGraphic: the graphic of one activity in a Gantt row.
package ilog.views.gantt.graphic;

import ilog.views.IlvRect;

public class IlvActivityGraphic
{
    private final IlvGanttRow m_row;
    private final IlvRect m_definitionRect;

    public IlvActivityGraphic(IlvGanttRow row, IlvRect definitionRect)
    {
        m_row = row;
        m_definitionRect = definitionRect;
    }

    public IlvGanttRow getGanttRow()
    {
        return m_row;
    }

    /** A copy of the activity's bounds in definition coordinates. */
    public IlvRect getDefinitionRect()
    {
        return new IlvRect(m_definitionRect.x, m_definitionRect.y, m_definitionRect.width, m_definitionRect.height);
    }
}
