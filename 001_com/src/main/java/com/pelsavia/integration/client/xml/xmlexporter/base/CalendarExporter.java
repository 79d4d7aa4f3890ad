/*
 * Turns Calendar business objects into XML. exportByWhereClause checks the session and stream,
 * resolves the requested fields, loads the matching calendars through the session's enterprise
 * load manager, and writes them between a root header and footer, flushing the stream at the end
 * even on failure. For each calendar, writeExtras adds a StandardWorkWeek with one
 * StandardWorkHours entry for each day 1 to 7, then a HolidayOrExceptions list with one entry per
 * exception date. Both use writeWorkHours, which splits a DetailedWorkHours time string into
 * periods, and writeWorkTime, which writes the Start and Finish of one period.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.DetailedWorkHours;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.DayOfWeekHelper;
import com.pelsavia.integration.util.XSDHelper;

import java.io.PrintStream;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public abstract class CalendarExporter extends BusinessObjectXmlExporter
{
    protected CalendarExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }

    /** Exports the Calendars matching the where clause. */
    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        exportCalendars(ps, fields, sWhereClause, sOrderBy);
    }

    /** Exports Calendars specified by a filter.*/
    private void exportCalendars(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Both checks run before anything is written, so a rejected call leaves the stream
        // untouched.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        // The resolved set is turned back into an array so that the load request and writeObjects
        // work from the same field list instead of the caller's array.
        Set<String> hsFields = resolveFields(fields, getExportFields(), Calendar.getWritableFields(), false, false);
        fields = hsFields.toArray(new String[hsFields.size()]);
        
        // The finally block flushes whatever was written even when loading or writing throws; in
        // that case the root footer is never written.
        try
        {
            writeRootHeader(ps);

            // Load calendars.
            BOIterator<Calendar> boi = session.getEnterpriseLoadManager().loadCalendars(fields, sWhereClause, sOrderBy);

            // The resolved set, not the caller's original array, is passed along with the loaded
            // calendars.
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }
        finally
        {
            ps.flush();
        }
    }

    /** Writes the StandardWorkWeek and HolidayOrExceptions sub-elements of a Calendar. */
    @Override
    protected void writeExtras(PrintStream ps, BusinessObject bo, Set<String> fields, int iSpacingMultiple) throws ServerException,
                                                                              NetworkException, BusinessObjectException
    {
        // The cast assumes only Calendar objects arrive here; any other type fails with
        // ClassCastException.
        Calendar calendar = (Calendar)bo;
        // DayOfWeek and Date sit two levels below the base because their wrappers are one level
        // below it; with iSpacingMultiple 3 the wrappers use 4 and these children use 5.
        String sPadding = indent(iSpacingMultiple+2);
        try
        {
            // StandardWorkWeek sub-elements; days of the week are numbered 1 to 7.
            DetailedWorkHours tempdwh = calendar.getStandardDetailedWorkHours(1);

            // Day 1 is fetched before this tag is written, so if the work week was not loaded,
            // FieldNotLoadedException escapes before any StandardWorkWeek output starts.
            writeOpenTag(ps, iSpacingMultiple, "StandardWorkWeek");
            for(int iDayOfWeek = 1; iDayOfWeek <= 7; iDayOfWeek++)
            {
                writeOpenTag(ps, iSpacingMultiple + 1, "StandardWorkHours");
                // DayOfWeek
                writeElementOrNil(ps, sPadding, "DayOfWeek", DayOfWeekHelper.toString(iDayOfWeek), lineSeparator);

                // WorkTime
                DetailedWorkHours dwh;
                // Day 1 reuses the value fetched above instead of asking the calendar a second
                // time.
                if (iDayOfWeek == 1)
                    dwh = tempdwh;
                else
                    dwh = calendar.getStandardDetailedWorkHours(iDayOfWeek);

                writeWorkHours(ps, iSpacingMultiple + 2, dwh);

                writeCloseTag(ps, iSpacingMultiple + 1, "StandardWorkHours");
            }
            writeCloseTag(ps, iSpacingMultiple, "StandardWorkWeek");
        }
        catch (FieldNotLoadedException fnle)
        {
            // This is OK if they did not ask for the StandardWorkWeek.
        }

        // HolidayOrExceptions
        try
        {
            List<Date> heDates = calendar.getHolidayExceptionDates();
            int iNumHolidaysOrExceptions = heDates.size();
            // An empty exception list writes nothing at all, not even an empty or nil
            // HolidayOrExceptions element.
            if (iNumHolidaysOrExceptions > 0)
            {
                writeOpenTag(ps, iSpacingMultiple, "HolidayOrExceptions");
                for (int i = 0; i < iNumHolidaysOrExceptions; i++)
                {
                    // XSDHelper receives a java.sql.Date built from the same millisecond value as
                    // this date.
                    java.util.Date date = heDates.get(i);

                    writeOpenTag(ps, iSpacingMultiple + 1, "HolidayOrException");

                    // Date
                    writeElementOrNil(ps, sPadding, "Date", XSDHelper.getStringFromDate(new java.sql.Date(date.getTime())), lineSeparator); //$NON-NLS-1$

                    // WorkTime
                    DetailedWorkHours dwh = calendar.getDetailedWorkHours(date);
                    writeWorkHours(ps, iSpacingMultiple + 2, dwh);
                    
                    writeCloseTag(ps, iSpacingMultiple + 1, "HolidayOrException");
                }
                writeCloseTag(ps, iSpacingMultiple, "HolidayOrExceptions");
            }
        }
        catch (FieldNotLoadedException e)
        {
            // OK if user did not ask for this.
        }
    }

    /** One WorkTime element is generated for each contiguous time period in the DetailedWorkHours time string.*/
    private void writeWorkHours(PrintStream ps, int iSpacing, DetailedWorkHours dwh)
    {
        // dwh must not be null. Trimming means a time string of only spaces counts as a
        // non-working day.
        String s = dwh.getTimeString().trim();
        if (s.length() == 0)
        {
            // This is a non-working day.
            String sPadding = indent(iSpacing);
            // An empty day gets exactly one nil WorkTime at iSpacing and no Start or Finish pair.
            writeNilElement(ps, sPadding, "WorkTime", lineSeparator);
            return;
        }

        // Periods are separated by ';'.
        if (s.indexOf(';') == -1)
            writeWorkTime(ps, iSpacing, s);
        else
        {
            // For "08-12;13-17" the tokens are "08-12" and "13-17", giving two WorkTime elements;
            // StringTokenizer skips the empty tokens from ";;" or a trailing ';'.
            StringTokenizer st = new StringTokenizer(s, ";");
            while (st.hasMoreTokens())
                writeWorkTime(ps, iSpacing, st.nextToken().trim());
        }
    }

    /**
     * Write out a single time period as WorkTime.
     *
     * The period has the form start-finish; ":00" is appended to both parts.
     */
    private void writeWorkTime(PrintStream ps, int iSpacing, String sWorkTime)
    {
        // Skip the period if it has no '-' or the '-' is at the beginning or end.
        int iM = sWorkTime.indexOf('-');
        // Periods such as "-17", "8-" or "8" are dropped silently, so a day can get fewer WorkTime
        // elements than it has periods.
        if (iM == -1 || iM == 0 || iM == (sWorkTime.length() - 1))
            return;

        // Start
        String sStart = sWorkTime.substring(0, iM).trim() + ":00";

        // Finish
        String sFinish = sWorkTime.substring(iM + 1).trim() + ":00";

        // For "8-17" this writes Start 8:00 and Finish 17:00; the split uses the first '-', so
        // "08:30-12" gives 08:30:00 and 12:00.
        writeOpenTag(ps, iSpacing, "WorkTime");
        // Start and Finish are nested one level inside WorkTime.
        String sPadding = indent(iSpacing + 1);
        writeElementOrNil(ps, sPadding, "Start", sStart, lineSeparator);
        writeElementOrNil(ps, sPadding, "Finish", sFinish, lineSeparator);

        writeCloseTag(ps, iSpacing, "WorkTime");
    }
}
