/*
 * Exports calendars as XML, adding for each calendar a WeekDays block built from its standard
 * weekly hours and its holiday or exception dates. exportCalendars follows the usual sequence:
 * checks, header, enterprise load, collection write and close. writeSubElements emits seven
 * WeekDay entries numbered 1 to 7 from the standard hours, then one DayType 0 entry per exception
 * date. It opens WeekDays only once and closes it only if it was opened. Each day's hours come as
 * a time string such as "08:00-12:00;13:00-17:00". writeWorkingTimes splits that string on
 * semicolons, and writeWorkingTime splits each range on the dash into FromTime and ToTime with
 * seconds appended.
 */
package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.DetailedWorkHours;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.XSDHelper;

import java.io.PrintStream;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Base class for exporting calendar definitions.
 */
public abstract class CalendarBaseWriter
    extends BusinessObjectWriter
{
    /**
     * Create a new instance.
     *
     *  @param pef the export facilitator
     */
    protected CalendarBaseWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }

    @Override
    public void exportByWhereClause(
            final PrintStream ps, String[] fields, final String sWhereClause,
            final String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        exportCalendars(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportCalendars(
            final PrintStream ps, String[] fields, final String sWhereClause,
            final String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Checked before any output, so a failure leaves nothing written.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        // As in the notes writer, both trailing validateFields flags are false here; their meaning
        // lies in the inherited method.
        Set<String> hsFields = validateFields(
                fields, getFieldsSet(), Calendar.getWritableFields(), false,
                false);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            writeXmlHeader(ps);

            final BOIterator<Calendar> boi
                    = session.getEnterpriseLoadManager().loadCalendars(
                            fields, sWhereClause, sOrderBy);
            exportBusinessObjectCollection(
                    ps, boi, 1, hsFields, null);

            writeProjectClose(ps);
        }
        finally
        {
            // Runs even on failure, pushing out partial XML without the closing element.
            ps.flush();
        }
    }

    /*
        <WeekDays>
          <WeekDay>
            <DayType>1</DayType>
            <DayWorking>0</DayWorking>
          </WeekDay>
          <WeekDay>
            <DayType>2</DayType>
            <DayWorking>1</DayWorking>
            <WorkingTimes>
              <WorkingTime>
                <FromTime>08:00:00</FromTime>
                <ToTime>12:00:00</ToTime>
              </WorkingTime>
              <WorkingTime>
                <FromTime>13:00:00</FromTime>
                <ToTime>17:00:00</ToTime>
              </WorkingTime>
            </WorkingTimes>
          </WeekDay>
          .
          .
          .
          <WeekDay>
            <DayType>0</DayType>
            <DayWorking>1</DayWorking>
            <TimePeriod>
              <FromDate>2006-02-21</FromDate>
              <ToDate>2006-02-21</ToDate>
            </TimePeriod>
          </WeekDay>
        </WeekDays>
    */
    /**
     * Writes the WeekDays collection within the Calendar XML element.
     * @see com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter#writeSubElements(java.io.PrintStream, com.pelsavia.integration.client.bo.BusinessObject, java.util.Set, int)
     */
    @Override
    protected void writeSubElements(
            PrintStream ps, BusinessObject bo, Set<String> fields,
            final int iSpacingMultiple)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast relies on the iterator built in exportCalendars yielding only Calendar objects.
        Calendar calendar = (Calendar)bo;
        // This padding is for elements inside each WeekDay, two levels deeper than the WeekDays
        // tag.
        final String sPadding = getSpacing2(iSpacingMultiple + 2);
        // Records whether WeekDays has been opened. The exception section can then reuse the open
        // tag, and the close tag is written only if an open tag was.
        boolean bWeekDaysOpen = false;
        try
        {
            // Day 1 is fetched before WeekDays is opened. If the standard hours are not loaded,
            // the FieldNotLoadedException skips the standard week without writing an unclosed
            // WeekDays tag.
            DetailedWorkHours tempdwh
                = calendar.getStandardDetailedWorkHours(1);

            writeOpenTag(ps, iSpacingMultiple, "WeekDays");
            bWeekDaysOpen = true;

            // DayType runs from 1 to 7 for the standard week; the value 0 is used below for dated
            // exceptions.
            for (int iDayOfWeek = 1;
                    iDayOfWeek <= 7;
                    iDayOfWeek++)
            {
                writeOpenTag(ps, iSpacingMultiple + 1, "WeekDay");

                writeIntElement(
                        ps, sPadding, "DayType", iDayOfWeek, lineSeparator);

                DetailedWorkHours dwh;
                // Reuses the day 1 hours fetched before the loop instead of loading them a second
                // time.
                if (iDayOfWeek == 1)
                    dwh = tempdwh;
                else
                {
                    dwh = calendar
                            .getStandardDetailedWorkHours(iDayOfWeek);
                }

                int dayWorking = 0;
                // A day counts as working whenever its trimmed time string is non-empty. For
                // example, "08:00-12:00" gives 1, and an all-blank string gives 0.
                if (dwh.getTimeString().trim().length() != 0)
                    dayWorking = 1;

                writeIntElement(
                        ps, sPadding, "DayWorking", dayWorking, lineSeparator);

                // writeWorkingTimes returns without output when the time string is empty, so only
                // working days get a WorkingTimes block.
                writeWorkingTimes(ps, iSpacingMultiple + 2, dwh);

                writeCloseTag(ps, iSpacingMultiple + 1, "WeekDay");
            }
        }
        catch (FieldNotLoadedException e)
        {
            // does not need to be written
        }

        try
        {
            // Exceptions are handled in a separate try block. Unloaded exception data then does
            // not suppress the standard week, and unloaded standard hours do not suppress the
            // exceptions.
            List<Date> heDates = calendar.getHolidayExceptionDates();
            int iNumHolidaysOrExceptions = heDates.size();
            if (iNumHolidaysOrExceptions > 0)
            {
                // Opens WeekDays here only if the standard week was skipped, so the output keeps a
                // single WeekDays element.
                if (!bWeekDaysOpen)
                {
                    writeOpenTag(ps, iSpacingMultiple, "WeekDays");
                    bWeekDaysOpen = true;
                }

                for (int i = 0; i < iNumHolidaysOrExceptions; i++)
                {
                    writeOpenTag(ps, iSpacingMultiple + 1, "WeekDay");

                    writeIntElement(
                            ps, sPadding, "DayType", 0, lineSeparator);

                    Date date = heDates.get(i);
                    DetailedWorkHours dwh
                        = calendar.getDetailedWorkHours(date);

                    int dayWorking = 0;
                    if (dwh.getTimeString().trim().length() != 0)
                        dayWorking = 1;

                    writeIntElement(
                            ps, sPadding, "DayWorking", dayWorking,
                            lineSeparator);

                    // Each exception covers one day, so FromDate and ToDate come from the same
                    // date. Converting to java.sql.Date hands XSDHelper a date-only type.
                    writeOpenTag(ps, iSpacingMultiple + 2, "TimePeriod");

                    writeStringElement(
                            ps, getSpacing2(iSpacingMultiple + 3), "FromDate",
                            XSDHelper.getStringFromDate(
                                    new java.sql.Date(date.getTime())),
                            lineSeparator);

                    writeStringElement(
                            ps, getSpacing2(iSpacingMultiple + 3), "ToDate",
                            XSDHelper.getStringFromDate(
                                    new java.sql.Date(date.getTime())),
                            lineSeparator);

                    writeCloseTag(ps, iSpacingMultiple + 2, "TimePeriod");

                    // Here the dayWorking check gates the call, although writeWorkingTimes would
                    // skip an empty string on its own anyway.
                    if (dayWorking == 1)
                    {
                        writeWorkingTimes(
                                ps, iSpacingMultiple + 2, dwh);
                    }

                    writeCloseTag(ps, iSpacingMultiple + 1, "WeekDay");
                }
            }
        }
        catch (FieldNotLoadedException e)
        {
            // does not need to be written
        }

        // Closes WeekDays only if one of the two sections opened it. A calendar with no loaded
        // standard hours and no exception dates gets no WeekDays element at all.
        if (bWeekDaysOpen)
            writeCloseTag(ps, iSpacingMultiple, "WeekDays");
    }

    /**
     * Writes the WorkingTimes collection within the Calendar XML element.
     * @param ps the print stream
     * @param iSpacing spacing level
     * @param dwh detailed work hours object
     */
    private void writeWorkingTimes(
            final PrintStream ps, final int iSpacing,
            final DetailedWorkHours dwh)
    {
        /*
            "08:00-12:00;13:00-17:00"
            "24:00-07:00;15:00-24:00"
            "08:00-12:00; 13:00-24:00"
         */
        String s = dwh.getTimeString().trim();

        // An empty time string means a non-working day, so no WorkingTimes wrapper is written.
        if (s.length() == 0)
            return;

        writeOpenTag(ps, iSpacing, "WorkingTimes");

        // if the string does not contain a semicolon, then no need to parse it
        if (s.indexOf(';') == -1)
            writeWorkingTime(ps, iSpacing + 1, s);
        else
        {
            // Each semicolon-separated range is trimmed, so "08:00-12:00; 13:00-24:00" yields
            // "08:00-12:00" and "13:00-24:00". StringTokenizer skips empty tokens, so a trailing
            // semicolon adds no entry.
            final StringTokenizer st = new StringTokenizer(s, ";");

            while (st.hasMoreTokens())
                writeWorkingTime(ps, iSpacing + 1, st.nextToken().trim());
        }
        writeCloseTag(ps, iSpacing, "WorkingTimes");


         /*
          <WorkingTimes>
            <WorkingTime>
              <FromTime>08:00:00</FromTime>
              <ToTime>12:00:00</ToTime>
            </WorkingTime>
            <WorkingTime>
              <FromTime>13:00:00</FromTime>
              <ToTime>17:00:00</ToTime>
            </WorkingTime>
          </WorkingTimes>*/
    }

    /**
     * Writes an individual WorkingTime element within the Calendar XML element.
     * @param ps the print stream
     * @param iSpacing spacing level
     * @param sWorkTime the work time
     * @see #writeWorkingTimes(PrintStream, int, DetailedWorkHours)
     */
    private void writeWorkingTime(
            final PrintStream ps, final int iSpacing, final String sWorkTime)
    {
        //<WorkingTime>
        //  <FromTime>08:00:00</FromTime>
        //  <ToTime>12:00:00</ToTime>
        //</WorkingTime>

        final int iM = sWorkTime.indexOf('-');
        // A range with no dash, or with the dash first or last, lacks a start or a finish and is
        // skipped silently. The WorkingTimes wrapper is already open, so a string whose ranges are
        // all malformed produces an empty WorkingTimes element.
        if ((iM == -1) || (iM == 0) || (iM == (sWorkTime.length() - 1)))
            return;

        // Seconds are appended to each time: "08:00-12:00" gives start "08:00:00" and finish
        // "12:00:00".
        final String sStart = sWorkTime.substring(0, iM).trim() + ":00";
        final String sFinish = sWorkTime.substring(iM + 1).trim() + ":00";

        writeOpenTag(ps, iSpacing, "WorkingTime");

        final String sPadding = getSpacing2(iSpacing + 1);

        writeStringElement(ps, sPadding, "FromTime", sStart, lineSeparator);
        // The finish time passes through the export facilitator's calendar mappings delegate
        // before it is written, so ToTime may differ from the raw finish. FromTime is written
        // exactly as parsed.
        writeStringElement(
                ps, sPadding, "ToTime",
                exportFacilitator.getCalendarMappingsDelegate()
                        .getAdjustedToTime(sFinish),
                lineSeparator);

        writeCloseTag(ps, iSpacing, "WorkingTime");
    }
}
