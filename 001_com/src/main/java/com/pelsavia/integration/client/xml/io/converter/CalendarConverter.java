/*
 * Converts calendar records between XML nodes and Calendar business objects, adding the work-week
 * and holiday data the base node converter does not map. On import, the base converter builds the
 * Calendar first. Per-day hours then come from the StandardWorkWeek detail nodes, or are copied
 * from a stored default or base calendar when the XML gives no work times. Each HolidayOrException
 * sets the hours for its own date. Work times travel as text: WorkTime Start and Finish values are
 * cut to hours and minutes and joined into a semicolon-separated interval string, and export
 * splits that string back into WorkTime nodes with seconds added.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.PrimaveraException;
import com.pelsavia.ServerException;
import com.pelsavia.common.util.Strings;
import com.pelsavia.common.value.DetailedWorkHours;
import com.pelsavia.common.value.ValueObjectException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.DayOfWeekHelper;
import com.pelsavia.integration.util.XSDHelper;

import java.sql.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CalendarConverter extends BaseNodeConverter
{

    protected CalendarConverter(Logger logger)
    {
        super(logger);
    }

    protected CalendarConverter(Logger logger, XMLImporterContext context)
    {
        super(logger, context);
    }

    @Override
    public BusinessObject toBusinessObject(Session session, Node node, boolean ignoreUnsupportedFields,
            boolean ignoreNullComplexFields, boolean isMSProject) throws XMLProcessingException,
            BusinessObjectException
    {
        // The base converter must run first because it creates the Calendar; the type read by the
        // resource-calendar check below comes from the object it returns.
        Calendar cal = (Calendar) super.toBusinessObject(session, node, ignoreUnsupportedFields,
                ignoreNullComplexFields, isMSProject);

        Iterator<Node> iter;

        try
        {
            // Computed once from the same node before the loop; it is true when no day in
            // StandardWorkWeek yields a WorkTime child iterator.
            boolean result = isWorkTimeMissing(node);

            // StandardWorkWeek -> StandardWorkHours/DayOfWeek
            iter = node.getDetailIterator("StandardWorkWeek");
            if (iter != null)
            {
                // When a work week is present but has no work times at all, every day is
                // overwritten from the first calendar flagged as default instead of being read
                // from the XML. A loading failure is only logged, and the calendar is returned
                // without copied hours.
                if (result)
                {
                    logger.info("There is no WorkTime defined for all the WorkDays for a Calendar in Primavera/MSP XML, Using the Default Calendar");

                    try
                    {
                        BOIterator<Calendar> defCalendarIter = session.getEnterpriseLoadManager().loadCalendars(null,
                                "IsDefault = 'Y'", null);

                        applyDefaultCalendar(cal, defCalendarIter);
                    }
                    catch (PrimaveraException e)
                    {
                        logger.log(Level.SEVERE, "Error while Loading default calendars", e);
                    }
                }
                else
                {
                    while (iter.hasNext())
                    {
                        Node codeNode = iter.next();
                        String sDayOfWeek = codeNode.getValue("DayOfWeek");
                        // DayOfWeekHelper maps the XML day name to the 1-to-7 index that
                        // setStandardDetailedWorkHours uses and that the export loop in toNode
                        // walks.
                        int iDayOfWeek = DayOfWeekHelper.toInt(sDayOfWeek);

                        Iterator<Node> iterWorkTime = codeNode.getChildrenIterator("WorkTime");
                        DetailedWorkHours dwh = toDetailedWorkHours(iterWorkTime);

                        cal.setStandardDetailedWorkHours(iDayOfWeek, dwh);
                    }
                }
            }
            // No standard work week given for a resource calendar: take the work hours of the base or default calendar
            else if (!Strings.isEmpty(node.getValue("Type")) && CalendarType.RESOURCE.equals(cal.getType()))
            {
                logger.info("There is no WorkTime defined for resource calendar, Using the Base or Default Calendar");

                try
                {
                    // use the base calendar if one is given, else the default calendar
                    String baseCalendarObjectId = node.getValue("BaseCalendarObjectId");
                    // A BaseCalendarObjectId of " 42 " gives the filter ObjectId=42. A non-numeric
                    // id throws NumberFormatException, which is caught below, so the calendar is
                    // returned without copied hours.
                    String filterClause = Strings.isEmpty(baseCalendarObjectId) ? "IsDefault = 'Y'"
                            : "ObjectId=" + Long.parseLong(baseCalendarObjectId.trim());

                    BOIterator<Calendar> defCalendarIter = session.getEnterpriseLoadManager().loadCalendars(null,
                            filterClause, null);

                    applyDefaultCalendar(cal, defCalendarIter);
                }
                catch (PrimaveraException e)
                {
                    logger.log(Level.SEVERE, "Error while Loading calendars", e);
                }
                catch (NumberFormatException e)
                {
                    logger.log(Level.SEVERE, "Error while Loading calendars", e);
                }
            }

            // HolidayOrExceptions -> HolidayOrException/Date
            iter = node.getDetailIterator("HolidayOrExceptions");
            // Each exception date is read through normalizeDate and XSDHelper and gets its own
            // hours; an entry with no WorkTime children is given the DetailedWorkHours built from
            // 0L.
            if (iter != null)
            {
                while (iter.hasNext())
                {
                    Node codeNode = iter.next();
                    String sDate = normalizeDate(codeNode.getValue("Date"));
                    Date date = XSDHelper.getDateFromString(sDate);

                    Iterator<Node> iterWorkTime = codeNode.getChildrenIterator("WorkTime");
                    DetailedWorkHours dwh = toDetailedWorkHours(iterWorkTime);
                    cal.setDetailedWorkHours(date, dwh);
                }
            }
            return cal;
        }
        catch (ValueObjectException e)
        {
            // DetailedWorkHours construction declares ValueObjectException, and it is rethrown
            // here so callers see a single XMLProcessingException for bad calendar data.
            throw new XMLProcessingException("Unable to parse Calendar data for Calendar .", e);
        }
    }

    /**
     * Copies the standard hours of all seven days from the first calendar the iterator yields.
     * Further results are ignored, and an empty result leaves cal unchanged.
     */
    private void applyDefaultCalendar(Calendar cal, BOIterator<Calendar> defCalendarIter)
            throws BusinessObjectException
    {
        if (defCalendarIter.hasNext())
        {
            Calendar defltCal = (Calendar) defCalendarIter.next();

            for (int i = 1; i <= 7; i++)
                cal.setStandardDetailedWorkHours(i, defltCal.getStandardDetailedWorkHours(i));
        }

    }

    /**
     * Returns false as soon as one day yields a non-null WorkTime iterator, and true otherwise,
     * including when StandardWorkWeek is absent; the caller acts on true only when the work week
     * exists.
     */
    private boolean isWorkTimeMissing(Node node) throws XMLProcessingException
    {
        Iterator<Node> iter = node.getDetailIterator("StandardWorkWeek");
        if (iter != null)
        {
            while (iter.hasNext())
            {
                Node codeNode = iter.next();

                Iterator<Node> iterWorkTime = codeNode.getChildrenIterator("WorkTime");
                if (iterWorkTime != null)
                    return false;
            }

        }
        return true;
    }

    /**
     * Builds the interval text that the DetailedWorkHours string constructor takes. Children with
     * Start 08:00:00 and Finish 12:00:00, then Start 13:00:00 and Finish 17:00:00, give
     * "08:00-12:00;13:00-17:00". Entries with a blank Start or Finish are skipped, and the
     * separator is added only before the second and later intervals.
     */
    private DetailedWorkHours toDetailedWorkHours(Iterator<Node> iterWorkTime) throws ValueObjectException
    {
        if (iterWorkTime == null || !iterWorkTime.hasNext())
            return new DetailedWorkHours(0L);

        StringBuilder sb = new StringBuilder();

        while (iterWorkTime.hasNext())
        {
            Node workTimeNode = iterWorkTime.next();

            String sStart = workTimeNode.getValue("Start");
            String sFinish = workTimeNode.getValue("Finish");

            if (sStart == null || sStart.trim().length() == 0)
                continue;
            if (sFinish == null || sFinish.trim().length() == 0)
                continue;

            if (sb.length() > 0)
                sb.append(';');
            sb.append(toHourMinute(sStart));
            sb.append('-');
            sb.append(toHourMinute(sFinish));
        }

        return new DetailedWorkHours(sb.toString());
    }

    /**
     * Drops any prefix up to a 'T', then cuts before the second colon, so "08:30:00" becomes
     * "08:30". Text with no colon, a leading colon or only one colon, such as "8:30", is returned
     * unchanged.
     */
    private String toHourMinute(String time)
    {
        int index = time.indexOf('T');
        if (index > 0)
            time = time.substring(index + 1);

        index = time.indexOf(':');
        if (index <= 0)
            return time;

        index = time.indexOf(':', index + 1);
        if (index > 0)
            return time.substring(0, index);

        return time;
    }

    @Override
    public Node toNode(Session session, String identifiers, BusinessObject bo, Set<String> plainFields,
            Set<String> compositeFields) throws BusinessObjectException, ServerException, NetworkException
    {
        Node node = super.toNode(session, identifiers, bo, plainFields, compositeFields);

        // Composite children are added only for names listed in compositeFields; a null set
        // exports the plain fields alone.
        if (compositeFields != null)
        {
            Calendar cal = (Calendar) bo;

            // StandardWorkWeek -> StandardWorkHours/DayOfWeek
            if (compositeFields.contains("StandardWorkWeek"))
            {
                Node swwNode = new NodeImpl("StandardWorkWeek");
                node.addChildNode(swwNode);

                // Days with null standard hours are skipped, so a StandardWorkWeek node may hold
                // fewer than seven StandardWorkHours entries, or none.
                for (int iDayOfWeek = 1; iDayOfWeek <= 7; iDayOfWeek++)
                {
                    DetailedWorkHours dwh = cal.getStandardDetailedWorkHours(iDayOfWeek);
                    if (dwh == null)
                        continue;

                    Node swhNode = new NodeImpl("StandardWorkHours");
                    swwNode.addChildNode(swhNode);

                    swhNode.setValue("DayOfWeek", DayOfWeekHelper.toString(iDayOfWeek));

                    addWorkTimeNodes(swhNode, dwh.getTimeString());
                }
            }

            // HolidayOrExceptions -> HolidayOrException/Date
            if (compositeFields.contains("HolidayOrExceptions"))
            {
                Node hoesNode = new NodeImpl("HolidayOrExceptions");
                node.addChildNode(hoesNode);

                // Dates come from the calendar's own exception list, and a date whose hours are
                // null is left out of the export.
                List<java.util.Date> dates = cal.getHolidayExceptionDates();
                for (java.util.Date date : dates)
                {
                    DetailedWorkHours dwh = cal.getDetailedWorkHours(date);
                    if (dwh == null)
                        continue;

                    Node hoeNode = new NodeImpl("HolidayOrException");
                    hoesNode.addChildNode(hoeNode);

                    hoeNode.setValue("Date", XSDHelper.getStringFromDate(date));

                    addWorkTimeNodes(hoeNode, dwh.getTimeString());
                }
            }
        }

        return node;
    }

    /**
     * Separates time intervals on the workHours String (format like
     * "8:00-12:00;13:00-17:00") and creates a WorkTime node for every work
     * interval (for the 'parentNode' specified)
     */
    private void addWorkTimeNodes(Node parentNode, String workHours)
    {
        StringTokenizer st = new StringTokenizer(workHours, ";");

        while (st.hasMoreTokens())
        {
            String workPeriod = st.nextToken();

            if (workPeriod != null)
            {
                int dashIndex = workPeriod.indexOf('-');

                // A period whose dash is missing or is the first character produces no node, since
                // it has no start time.
                if (dashIndex > 0)
                {
                    String startTime = workPeriod.substring(0, dashIndex);
                    String endTime = workPeriod.substring(dashIndex + 1);

                    Node wtNode = new NodeImpl("WorkTime");
                    parentNode.addChildNode(wtNode);

                    // Appending seconds reverses toHourMinute, so "08:00-12:00" exports Start
                    // 08:00:00 and Finish 12:00:00.
                    wtNode.setValue("Start", startTime + ":00"); // with seconds
                    wtNode.setValue("Finish", endTime + ":00"); // with seconds
                }
            }
        }
    }
}
