package com.pelsavia.guisupport.gantt;

import ilog.views.gantt.scale.IlvMonthTimeScaleRow;
import ilog.views.gantt.scale.IlvTimeScale;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.LoggerFactory;

/**
 * Custom month time scale row that falls back to shorter labels (three character month with four or two digit year, or
 * the month alone) when the default label does not fit in the cell.
 */
public class MonthTimeScaleRow extends IlvMonthTimeScaleRow
{
    private static final long serialVersionUID = -2303229347357783020L;
    private static final SimpleDateFormat THREE_CHAR_MONTH_WITH_FOUR_DIGIT_YEAR = new SimpleDateFormat("MMM yyyy");
    private static final SimpleDateFormat THREE_CHAR_MONTH_WITH_TWO_DIGIT_YEAR = new SimpleDateFormat("MMM yy");
    private static final SimpleDateFormat THREE_CHAR_MONTH_WITHOUT_YEAR = new SimpleDateFormat("MMM");

    /**
     * Draws this row in the given drawing area.
     * 
     * @param g_p The graphics context to use for drawing.
     * @param rect_p The drawing area of this row.
     */
    @Override
    protected void paint(Graphics g_p, Rectangle rect_p, IlvTimeScale.PaintContext context_p)
    {
        // The base row paints first, then the cached date texts are invalidated so the next paint
        // starts without the labels cached by this one.
        super.paint(g_p, rect_p, context_p);
        invalidateDateTextCache();
    }

    /**
     * Draws the text label between the given points, making sure it does not flow outside the bounds of its block cell.
     * 
     * @param g_p the graphics object used to draw the label.
     * @param date_text_p the string label to draw.
     * @param startPoint_p the start point of the block in which the string must be drawn.
     * @param endPoint_p the end point of the block in which the string must be drawn.
     * @param row_p the effective drawing area of the row to which the string belongs.
     * @param rowFM_p the font metrics for the text font.
     * @param textY_p the ordinate of the text to draw.
     */
    @Override
    protected void paintText(Graphics g_p, String date_text_p, Point startPoint_p, Point endPoint_p, Rectangle row_p, FontMetrics rowFM_p, int textY_p)
    {
        // Call the parent
        super.paintText(g_p, date_text_p, startPoint_p, endPoint_p, row_p, rowFM_p, textY_p);

        // If everything is ok and the string fits we're done...
        if (isOverlappingLabelAllowed() == true || checkIfStringFits(null, startPoint_p, endPoint_p, date_text_p, row_p, rowFM_p, false, textY_p) == true)
        {
            // When overlapping labels are allowed, the text drawn by the base row stands. The fit
            // test here passes a null Graphics, which is allowed only because draw_p is false.
            return;
        }

        // A ParseException jumps to the clipped fallback below with the text as it stands after
        // the ellipsis is removed.
        try
        {
            // Drop everything up to and including an ellipsis, if present
            String searchString = "...";
            // Only the text after the first "..." is kept, so the date format has something it can
            // parse.
            int index = date_text_p.indexOf(searchString);
            if (index >= 0)
            {
                date_text_p = date_text_p.substring(index + searchString.length(), date_text_p.length());
            }

            // With no date format, none of the short forms is tried and the clipped fallback is
            // used.
            Format theDateFormat = getDateFormat();
            if (theDateFormat != null)
            {
                Date theDate = (Date) theDateFormat.parseObject(date_text_p.trim());

                // First try: three char month and four digit year
                date_text_p = THREE_CHAR_MONTH_WITH_FOUR_DIGIT_YEAR.format(theDate);

                // Each try draws the label itself when it fits. The forms go from widest to
                // narrowest, so the longest form that fits is the one shown.
                if (checkIfStringFits(g_p, startPoint_p, endPoint_p, date_text_p, row_p, rowFM_p, true, textY_p) == true)
                {
                    return;
                }

                // Second try: three char month and two digit year
                date_text_p = THREE_CHAR_MONTH_WITH_TWO_DIGIT_YEAR.format(theDate);

                if (checkIfStringFits(g_p, startPoint_p, endPoint_p, date_text_p, row_p, rowFM_p, true, textY_p) == true)
                {
                    return;
                }

                // Third try: three char month without year
                date_text_p = THREE_CHAR_MONTH_WITHOUT_YEAR.format(theDate);

                // If this fails, date_text_p still holds the month-only form, and that is what the
                // fallback clips.
                if (checkIfStringFits(g_p, startPoint_p, endPoint_p, date_text_p, row_p, rowFM_p, true, textY_p) == true)
                {
                    return;
                }
            }
        }
        catch (ParseException pe)
        {
            LoggerFactory.getLogger(MonthTimeScaleRow.class).error("", pe);
        }

        // If we get here the text does not fit at all
        if (checkIfStringFits(g_p, startPoint_p, endPoint_p, "", row_p, rowFM_p, false, textY_p) == true)
        {
            // Draw the truncated text.
            // Set the clip to stop text flowing out of block
            Shape oldClip = g_p.getClip();
            // The clip is the whole block, and the text starts at its left edge with no margin.
            // The old clip is restored afterwards so later painting is not cut.
            g_p.setClip(new Rectangle(startPoint_p.x, startPoint_p.y, endPoint_p.x - startPoint_p.x, endPoint_p.y - startPoint_p.y));

            // Vertical centre of text
            int yOffset = (endPoint_p.y - startPoint_p.y) - rowFM_p.getHeight();
            // Worked example: a block 20 high with font height 14 and descent 3 gives yOffset 6
            // and a baseline 6 above the block bottom.
            g_p.drawString(date_text_p, startPoint_p.x, endPoint_p.y - rowFM_p.getDescent() - yOffset / 2);
            g_p.setClip(oldClip);
        }
    }

    /**
     * The label is centred with at least 3 px on each side. The right edge is clamped to the
     * visible row. Example: a cell from 100 to 200 with text 40 wide gives left 130 and right 173,
     * so it fits. An empty string fits only when the cell is at least 6 px wide.
     */
    private boolean checkIfStringFits(Graphics g_p, Point startPoint_p, Point endPoint_p, String dateText_p, Rectangle row_p, FontMetrics rowFM_p,
            boolean draw_p, int textY_p)
    {
        // Get the cell's right abscissa. It's at most row's right abscissa.
        int nCellRightX = Math.min(endPoint_p.x, row_p.x + row_p.width);

        // Get the width of the text
        int nTextWidth = rowFM_p.stringWidth(dateText_p);
        // Horizontal centre of text, keeping a margin of 3 pixels.
        int nLeftPos = startPoint_p.x + Math.max((nCellRightX - startPoint_p.x - nTextWidth) / 2, 3);

        // Integer division may leave the text up to 1 px left of true centre.
        int nLeftRightMargin = nLeftPos + nTextWidth + 3;
        // Check if the text might flow out of the block.
        if (nLeftRightMargin > nCellRightX)
        {
            // If it does: don't draw anything. Return.
            return false;
        }

        // g_p is used only here, so callers may pass null when draw_p is false.
        if (draw_p == true)
        {
            // Otherwise, draw the text.
            g_p.setColor(getTextColor());
            g_p.drawString(dateText_p, nLeftPos, textY_p);
        }
        return true;
    }
}
