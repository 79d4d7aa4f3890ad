package com.pelsavia.guisupport.gantt;

import com.pelsavia.common.i18n.StringLocalizer;

import ilog.views.gantt.scale.IlvQuarterTimeScaleRow;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class QuarterTimeScaleRow extends IlvQuarterTimeScaleRow
{
    private static final long serialVersionUID = 7896678678675390531L;
    
    private final StringLocalizer m_localizer;

    public QuarterTimeScaleRow(StringLocalizer localizer_p)
    {
        m_localizer = localizer_p;
    }

    /**
     * Computes the localized quarter label for a block, including the year when in year mode.
     *
     * @param startTime_p The start date of the block for which to compute a label.
     *
     * @return the label for the block.
     */
    protected String computeDateText(Date startTime_p)
    {
        // The calendar uses the default time zone, so a block start near a quarter boundary is
        // placed in that zone's quarter.
        GregorianCalendar aCalendar = new GregorianCalendar();
        aCalendar.setTime(startTime_p);

        // Calendar.MONTH is zero-based, so January (0) gives 1 and October (9) gives 4.
        int nQuarter = (aCalendar.get(Calendar.MONTH) / 3 + 1);

        String txt;
        if (isYearMode())
        {
            // Resource keys run from txt.quarter1 to txt.quarter4, and the year is a format
            // argument.
            txt = m_localizer.getFormattedLocalString("txt.quarter" + nQuarter, String.valueOf(aCalendar.get(Calendar.YEAR)));
        }
        else
        {
            // Without year mode, the short keys txt.q1 to txt.q4 are used, with no argument.
            txt = m_localizer.getLocalString("txt.q" + nQuarter);
        }
        return txt;
    }
}
