package com.pelsavia.guisupport.gantt;

import ilog.views.gantt.scale.IlvWeekTimeScaleRow;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Calendar;

/**
 * Custom week time scale row that uses either a truncated month + 2-digit day ( i.e: 'Jan 01', 'Feb 02', etc)
 * or just the 2-digit day for displaying the week dates.
 */
public class WeekTimeScaleRow extends IlvWeekTimeScaleRow
{
    protected static final String m_shortWeekFormatString = "dd";
    protected static final String m_longWeekFormatString = "MMM dd";

    /**
     * These defaults are always overwritten by the constructor.
     */
    protected int m_firstDayOfWeek = Calendar.SUNDAY;
    protected boolean m_showShortText = false;

    public WeekTimeScaleRow(int firstDayOfWeek, boolean useShortText)
    {
        // The setters are final, so calling them from the constructor cannot reach a subclass
        // override before the subclass is initialised.
        setFirstDayOfWeek(firstDayOfWeek);
        setShowShortText(useShortText);
    }

    /**
     * Sets the day of the week that the ILOG component will use as the first day of the week
     *
     * @param dayOfWeek
     */
    public final void setFirstDayOfWeek(int dayOfWeek)
    {
        //Note: Calendar class days are from 1-7
        if (dayOfWeek < Calendar.SUNDAY || dayOfWeek > Calendar.SATURDAY)
        {
            // An out-of-range value such as 0 or 8 falls back to Sunday instead of reaching the
            // scale.
            dayOfWeek = Calendar.SUNDAY;
        }
        m_firstDayOfWeek = dayOfWeek;
    }

    /**
     * Starts each week block on the day set by setFirstDayOfWeek instead of the locale's default.
     */
    @Override
    protected void truncate(Calendar calendar)
    {
        calendar.setFirstDayOfWeek(m_firstDayOfWeek);
        super.truncate(calendar);
    }

    /**
     * determines whether to display only the 2 digit day ( i.e: 01, 02, etc ) or the 3 character month and 2 digit day ( i.e: Jan 01 )
     *
     * @param useShortDay <code>true</code> if the Time scale row should show a shorter 2 character date string, forcing the user
     *                    to refer to the headers to determine the month it applies to; <code>false</code> if the scale row should
     *                    show 3 character month and 2 digit day strings.
     */
    public final void setShowShortText(boolean useShortDay)
    {
        m_showShortText = useShortDay;
        if (m_showShortText == true)
        {
            // Short text shows the day only, so the month must be read from another row.
            setFormatString(m_shortWeekFormatString);
        }
        else
        {
            setFormatString(m_longWeekFormatString);
        }
    }

    /**
     * Draws the text label between the given points, making sure it does not flow outside the bounds of its block cell.
     *
     * @param g_p          the graphics object used to draw the label.
     * @param date_text_p  the string label to draw.
     * @param startPoint_p the start point of the block in which the string must be drawn.
     * @param endPoint_p   the end point of the block in which the string must be drawn.
     * @param row_p        the effective drawing area of the row to which the string belongs.
     * @param rowFM_p      the font metrics for the text font.
     * @param textY_p      the ordinate of the text to draw.
     */
    @Override
    protected void paintText(Graphics g_p, String date_text_p, Point startPoint_p, Point endPoint_p, Rectangle row_p, FontMetrics rowFM_p, int textY_p)
    {
        // Call the parent
        super.paintText(g_p, date_text_p, startPoint_p, endPoint_p, row_p, rowFM_p, textY_p);

        // If everything is ok and the string fits we're done...
        if (isOverlappingLabelAllowed() || checkIfStringFits(startPoint_p, endPoint_p, date_text_p, row_p, rowFM_p))
        {
            // Unlike the month row, no shorter form is tried. A label that does not fit is either
            // clipped or dropped.
            return;
        }

        // With an empty string this tests only that the cell is at least 6 px wide. A narrower
        // cell gets no extra label.
        if (checkIfStringFits(startPoint_p, endPoint_p, "", row_p, rowFM_p))
        {
            // If we get here the text does not fit at all
            // Draw the truncated text.
            // Set the clip to stop text flowing out of block
            Shape oldClip = g_p.getClip();
            // The text starts at the block's left edge inside a clip of the whole block. The old
            // clip is restored so later painting is not cut.
            g_p.setClip(new Rectangle(startPoint_p.x, startPoint_p.y, endPoint_p.x - startPoint_p.x, endPoint_p.y - startPoint_p.y));

            // Vertical centre of text
            int yOffset = (endPoint_p.y - startPoint_p.y) - rowFM_p.getHeight();
            g_p.drawString(date_text_p, startPoint_p.x, endPoint_p.y - rowFM_p.getDescent() - yOffset / 2);
            g_p.setClip(oldClip);
        }
    }

    /**
     * Measures only and never draws. The label needs at least 3 px margin on each side within the
     * cell, clamped to the row's right edge.
     */
    private boolean checkIfStringFits(Point startPoint_p, Point endPoint_p, String dateText_p, Rectangle row_p, FontMetrics rowFM_p)
    {
        // Get the cell's right abscissa. It's at most row's right abscissa.
        int nCellRightX = Math.min(endPoint_p.x, row_p.x + row_p.width);

        // Get the width of the text
        int nTextWidth = rowFM_p.stringWidth(dateText_p);
        // Horizontal centre of text, keeping a margin of 3 pixels.
        int nLeftPos = startPoint_p.x + Math.max((nCellRightX - startPoint_p.x - nTextWidth) / 2, 3);

        int nLeftRightMargin = nLeftPos + nTextWidth + 3;
        // Check if the text might flow out of the block.
        if (nLeftRightMargin > nCellRightX)
        {
            // If it does: don't draw anything. Return.
            return false;
        }

        return true;
    }
}
