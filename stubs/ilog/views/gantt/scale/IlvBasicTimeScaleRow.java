// Stand-in for the IBM ILOG JViews time scale rows: splits the visible interval into calendar blocks and labels each one.
package ilog.views.gantt.scale;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class IlvBasicTimeScaleRow
{
    private final int m_calendarField;
    private final int m_amount;
    private Format m_dateFormat;
    private boolean m_overlappingLabelAllowed;
    private Color m_textColor = Color.black;
    private final Map<Date, String> m_dateTextCache = new HashMap<Date, String>();

    protected IlvBasicTimeScaleRow(int calendarField, int amount, String formatString)
    {
        m_calendarField = calendarField;
        m_amount = amount;
        setFormatString(formatString);
    }

    /** Moves the calendar back to the start of the block holding it. */
    protected abstract void truncate(Calendar calendar);

    /** Paints one label per block of the visible interval. */
    protected void paint(Graphics g, Rectangle rect, IlvTimeScale.PaintContext context)
    {
        long start = context.getStart().getTime();
        long span = Math.max(1, context.getEnd().getTime() - start);
        FontMetrics fm = g.getFontMetrics();
        int textY = rect.y + (rect.height + fm.getAscent() - fm.getDescent()) / 2;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(context.getStart());
        truncate(calendar);
        while (calendar.getTime().before(context.getEnd()))
        {
            Date blockStart = calendar.getTime();
            calendar.add(m_calendarField, m_amount);
            Date blockEnd = calendar.getTime();
            int x1 = rect.x + (int) ((blockStart.getTime() - start) * rect.width / span);
            int x2 = rect.x + (int) ((blockEnd.getTime() - start) * rect.width / span);
            String text = m_dateTextCache.get(blockStart);
            if (text == null)
            {
                text = computeDateText(blockStart);
                m_dateTextCache.put(blockStart, text);
            }
            paintText(g, text, new Point(x1, rect.y), new Point(x2, rect.y + rect.height), rect, fm, textY);
        }
    }

    protected String computeDateText(Date startTime)
    {
        return m_dateFormat.format(startTime);
    }

    /** Draws the label centered in its block when it fits, or in any case when overlapping labels are allowed. */
    protected void paintText(Graphics g, String text, Point startPoint, Point endPoint, Rectangle row, FontMetrics fm, int textY)
    {
        int right = Math.min(endPoint.x, row.x + row.width);
        int width = fm.stringWidth(text);
        if (m_overlappingLabelAllowed || startPoint.x + width + 6 <= right)
        {
            g.setColor(m_textColor);
            g.drawString(text, startPoint.x + Math.max((right - startPoint.x - width) / 2, 3), textY);
        }
    }

    public void invalidateDateTextCache()
    {
        m_dateTextCache.clear();
    }

    public boolean isOverlappingLabelAllowed()
    {
        return m_overlappingLabelAllowed;
    }

    public void setOverlappingLabelAllowed(boolean allowed)
    {
        m_overlappingLabelAllowed = allowed;
    }

    public Format getDateFormat()
    {
        return m_dateFormat;
    }

    public void setFormatString(String formatString)
    {
        m_dateFormat = new SimpleDateFormat(formatString);
        invalidateDateTextCache();
    }

    public Color getTextColor()
    {
        return m_textColor;
    }

    public void setTextColor(Color textColor)
    {
        m_textColor = textColor;
    }
}
