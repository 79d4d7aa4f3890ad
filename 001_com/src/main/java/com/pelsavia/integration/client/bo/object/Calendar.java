package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.value.DetailedWorkHours;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.base.WorkCalendar;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.xml.xmlexporter.objects.CalendarExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An object representing a calendar.
 * <p>
 * The following fields must be assigned values upon insertion of a new
 * Calendar object via the <code>Calendar.create()</code> operation:
 * <ul>
 *     <li>Name</li>
 *     <li>Type</li>
 * </ul>
 */

public class Calendar extends WorkCalendar  
{
    // Field ids in the built BOCalendarDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_IsBaseline = BOCalendarDef.BOCALENDAR_DEF.safeGetFieldId("IsBaseline");
    private static final int COL_ProjectShortName = BOCalendarDef.BOCALENDAR_DEF.safeGetFieldId("ProjectShortName");
    private static final int COL_IsTemplate = BOCalendarDef.BOCALENDAR_DEF.safeGetFieldId("IsTemplate");
    private static final int FLD_BaseCalendarObjectId = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("BaseCalendarObjectId");
    private static final int FLD_CreateDate = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_HoursPerDay = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("HoursPerDay");
    private static final int FLD_HoursPerMonth = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("HoursPerMonth");
    private static final int FLD_HoursPerWeek = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("HoursPerWeek");
    private static final int FLD_HoursPerYear = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("HoursPerYear");
    private static final int FLD_IsDefault = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("IsDefault");
    private static final int FLD_IsPersonal = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("IsPersonal");
    private static final int FLD_LastUpdateDate = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_Name = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("Name");
    private static final int FLD_ObjectId = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ProjectObjectId = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_Type = BOCalendarDef.BOCALENDAR_DEF.getIntegrationFieldId("Type");

    /**
     * Retrieves the base calendar of this calendar.
     * <p>
     * The <code>BaseCalendarObjectId</code> field only contains the id of the
     * base calendar. If more information (such as the name) is required for the
     * base calendar, then this method can be used.
     *
     * @param sFields the list of base calendar fields to load.
     *
     * @return the loaded base calendar object, or <b>null</b> if none was found.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     * @see #loadProjects
     */
    public Calendar loadBaseCalendar(String[] sFields)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Here this calendar is the parent. Its BaseCalendarObjectId is matched against the
        // ObjectId of calendar rows. The default load fields are always requested along with
        // sFields, so the returned calendar carries the delta and work-map fields as well.
        BOIterator<Calendar> boi =
            loadRelated(
                BOCalendarDef.BOCALENDAR_DEF,
                getInternalDefaultLoadFields(),
                sFields,
                (String)null,                                   // where clause
                (String)null,                                   // order by
                new String[] {"BaseCalendarObjectId"},          // parent id field
                new String[] {"ObjectId"},                      // child id field
                getInternalAllFieldsSet(),                      // all fields safe to load
                (PRequestOptions)null,                          // request options
                (RemoteTXId)null);                              // transaction id

        // With an empty or unset BaseCalendarObjectId, nothing matches and the method returns
        // null. If more than one row matched, only the first would be returned.
        if ((boi != null) && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }


    /**
     * Retrieves the project that owns this calendar.
     * <p>
     * The <code>ProjectObjectId</code> field only contains the id of the project
     * this calendar is owned by. If more information (such as the id or name) is
     * required for the owning project, then this method can be used.
     *
     * @param sFields the list of project fields to load.
     *
     * @return the loaded project object, or <b>null</b> if none was found.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     * @see #loadProjects
     */
    public Project loadProjectOwner(String[] sFields)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // This calendar's ProjectObjectId is matched against Project ObjectId. If the field is
        // unset, no project is found and the method returns null.
        BOIterator<Project> boi =
            loadRelated(
                ProjectDef.PROJECT_DEF,
                Project.getInternalDefaultLoadFields(),
                sFields,
                (String)null,                                   // where clause
                (String)null,                                   // order by
                new String[] {"ProjectObjectId"},               // parent id field
                new String[] {"ObjectId"},                      // child id field
                Project.getInternalAllFieldsSet(),     // all fields safe to load
                (PRequestOptions)null,                          // request options
                (RemoteTXId)null);                              // transaction id

        // Only the first project from the iterator is returned. Any further matches are ignored.
        if ((boi != null) && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }

    /**
     * Retrieves the project objects that use this calendar as their default
     * activity calendar, based on the specified filter and order-by criteria.
     * <p>
     * This method returns an iterator to the calendar projects.
     *
     * @param sFieldsToLoad the fields to load.
     * @param sWhereClause the WhereClause criteria to apply.
     * @param sOrderByFields the OrderBy fields to apply.
     *
     * @return the newly created and loaded project objects.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     * @see BOIterator
     */
    public BOIterator<Project> loadProjects(String[] sFieldsToLoad,
                                            String   sWhereClause,
                                            String   sOrderByFields)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The direction here is the reverse of loadProjectOwner. This calendar's ObjectId is
        // matched against each project's ActivityDefaultCalendarObjectId, so every project whose
        // default activity calendar is this one is returned. The caller's where clause and order
        // by are passed on unchanged.
        return loadRelated(
                ProjectDef.PROJECT_DEF,
                Project.getInternalDefaultLoadFields(),
                sFieldsToLoad,
                sWhereClause,                                   // where clause
                sOrderByFields,                                 // order by
                new String[] {"ObjectId"},                      // parent id field
                new String[] {"ActivityDefaultCalendarObjectId"},// child id field
                Project.getInternalAllFieldsSet(),              // all fields safe to load
                (PRequestOptions)null,                          // request options
                (RemoteTXId)null);                              // transaction id
    }


    /**
     * Retrieves the resources that are using this calendar based on the specified filter and order-by criteria.
     * <p>
     * This method returns an iterator to the associated resources.
     *
     * @param sFieldsToLoad the fields to load.
     * @param sWhereClause the WhereClause criteria to apply.
     * @param sOrderByFields the OrderBy fields to apply.
     *
     * @return the newly created and loaded resource objects.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     * @see #loadProjects
     * @see BOIterator
     */
    public BOIterator<Resource> loadResources(String[] sFieldsToLoad,
                                              String sWhereClause,
                                              String sOrderByFields)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Resources are linked through their CalendarObjectId. A null where clause or order by is
        // passed through as given, and the iterator may be empty.
        return loadRelated(
                ResourceDef.RESOURCE_DEF,
                Resource.getInternalDefaultLoadFields(),
                sFieldsToLoad,
                sWhereClause,                                   // where clause
                sOrderByFields,                                 // order by
                new String[] {"ObjectId"},                      // parent id field
                new String[] {"CalendarObjectId"},              // child id field
                Resource.getInternalAllFieldsSet(),             // all fields safe to load
                (PRequestOptions)null,                          // request options
                (RemoteTXId)null);                              // transaction id
    }


    /**
     * Retrieves the activities that are associated with this calendar based on the
     * specified filter and order-by criteria.
     * <p>
     * This method returns an iterator to the calendar activities.
     *
     * @param sFieldsToLoad the fields to load.
     * @param sWhereClause the WhereClause criteria to apply.
     * @param sOrderByFields the OrderBy fields to apply.
     *
     * @return the newly created and loaded activity objects.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     * @see BOIterator
     */
    public BOIterator<Activity> loadActivities(String[] sFieldsToLoad,
                                               String   sWhereClause,
                                               String   sOrderByFields)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Activities are linked through CalendarObjectId, the same child field that loadResources
        // uses.
        return loadRelated(
                ActivityDef.ACTIVITY_DEF,
                Activity.getInternalDefaultLoadFields(),
                sFieldsToLoad,
                sWhereClause,                                   // where clause
                sOrderByFields,                                 // order by
                new String[] {"ObjectId"},                      // parent id field
                new String[] {"CalendarObjectId"},              // child id field
                Activity.getInternalAllFieldsSet(),    // all fields safe to load
                (PRequestOptions)null,                          // request options
                (RemoteTXId)null);                              // transaction id

    }

    /**
     * Update this calendar object in the Primavera database.
     *
     * @param replaceHolidayOrExceptions if <b>true</b>, all existing Holiday or Exception entries
     *                                   will be replaced by entries in this calendar.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public void update(boolean replaceHolidayOrExceptions)
           throws ServerException, NetworkException, BusinessObjectException
    {
        // The flag is passed straight through. When it is true, the existing holiday and exception
        // entries are replaced by the ones on this object.
        super.update(replaceHolidayOrExceptions);
    }


    /**
     * Update calendar objects in the Primavera database.
     *
     * @param session the session to use.
     * @param calendars the calendar to be updated.
     * @param replaceHolidayOrExceptions if <b>true</b>, all existing Holiday or Exception entries
     *                                   will be replaced by entries in this calendar.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public static void update(Session  session,
                              Calendar[]  calendars,
                              boolean replaceHolidayOrExceptions)
           throws ServerException, NetworkException, BusinessObjectException
    {
        // The batch update with the holiday flag goes through the ImportLogger path, not
        // BusinessObject.updateObjects. The two static update overloads can therefore behave
        // differently on holiday and exception entries.
        WorkCalendar.updateCalendars(
            session,
            calendars,
            replaceHolidayOrExceptions);
    }

    /**
     * Returns the total work hours for the specified work date.
     * <p>
     * The calendar handles date/time in the chronological form. For example,
     * If the work time is not specified in the work date passed, then the
     * time is defaulted as 12:00:00 AM
     *
     *
     * @param dDay work date
     * @return total work hours in the specified work date
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public double getTotalWorkHours(Date dDay)
        throws BusinessObjectException
    {
        // A date with no time part is taken as midnight on that day.
        return super.getTotalWorkHours(dDay);
    }

    /**
     * Returns the detailed work hours for the specified work date.
     * <p>
     * The calendar handles date/time in chronological form. For example,
     * If the work time is not specified in the work date passed, then the
     * time is defaulted as 12:00:00 AM
     *
     *
     * @param dDay work date
     * @return detailed work hours in the specified work date
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public DetailedWorkHours getDetailedWorkHours(Date dDay)
        throws BusinessObjectException
    {
        return super.getDetailedWorkHours(dDay);
    }

    /**
     * Returns the total work hours for the specified day of a week.
     *
     *
     * @param iDayOfWeek day of a week
     * @return total work hours in the specified day of a week
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public double getStandardTotalWorkHours(int iDayOfWeek)
        throws BusinessObjectException
    {
        // The day-of-week value is passed through unchanged. Its valid range is decided by the
        // superclass.
        return super.getStandardTotalWorkHours(iDayOfWeek);
    }

    /**
     * Returns the detailed work hours for the specified day of a week.
     *
     *
     * @param iDayOfWeek day of a week
     * @return detailed work hours in the specified day of a week
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public DetailedWorkHours getStandardDetailedWorkHours(int iDayOfWeek)
        throws BusinessObjectException
    {
        return super.getStandardDetailedWorkHours(iDayOfWeek);
    }

    /**
     * Sets the detailed work hours on the specified day.
     * <p>
     * The calendar handles date/time in chronological form. For example,
     * If the work time is not specified in the work date passed, then the
     * time is defaulted as 12:00:00 AM
     *
     *
     * @param dDay work date.
     * @param hhdm Detailed work hours.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public void setDetailedWorkHours(Date dDay, DetailedWorkHours hhdm)
        throws BusinessObjectException
    {
        // A date with no time part is taken as midnight on that day, just as when reading the
        // hours back.
        super.setDetailedWorkHours(dDay, hhdm);
    }

    /**
     * Sets the detailed work hours on the specified day of a week.
     *
     *
     * @param iDayOfWeek day of a week.
     * @param hhdm Detailed work hours.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public void setStandardDetailedWorkHours(int iDayOfWeek, DetailedWorkHours hhdm)
        throws BusinessObjectException
    {
        super.setStandardDetailedWorkHours(iDayOfWeek, hhdm);
    }

    /**
     * Returns a list of holiday and exception dates.
     *
     * @return a list of holiday and exception dates.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public List<Date> getHolidayExceptionDates()
        throws BusinessObjectException
    {
        return super.getHolidayExceptionDates();
    }


    /**
     * Object Id of this Calendar.
     *
     * @return the Object Id of this Calendar.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        // Each getter reads a fixed slot index, and its setter must write the same index. In this
        // class, 0 is ObjectId, 1 is ProjectObjectId, 3 is ProjectId, 6 is Type, 7 is IsDefault, 8
        // is BaseCalendarObjectId, 10 is Name, 11 to 14 are the hours fields, 15 is IsPersonal,
        // and 25 to 30 are the read-only audit and flag fields.
        return getObjectIdValue(FLD_ObjectId);
    }

    /**
     * Sets the Object Id of this Calendar.
     *
     * @param objectId   the specified objectId; may not be <b>null</b>.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     */
    @Override
    public void setObjectId(ObjectId objectId)
        throws BusinessObjectException
    {
        // A null ObjectId is rejected here, before the value is stored. The stored id is then
        // never cleared through this setter.
        if (objectId == null)
        {
            throw new InvalidValueException("Field \"ObjectId\" in Calendar may not be set to null.");
        }
        else
        {
            setObjectIdValue(FLD_ObjectId, objectId);
        }
    }


    /**
     * Object id of the project that owns this calendar.
     *
     * @return the object id of the project that owns this calendar.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public ObjectId getProjectObjectId()
        throws BusinessObjectException
    {
        return getObjectIdValue(FLD_ProjectObjectId);
    }



    /**
     * Sets the object id of the project that owns this calendar.
     *
     * @param projectObjectId   the specified projectObjectId
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     */
    public void setProjectObjectId(ObjectId projectObjectId)
        throws BusinessObjectException
    {
        // No null check is made here. Passing null clears the owning project.
        setObjectIdValue(FLD_ProjectObjectId, projectObjectId);
    }


    /**
     * Id of the project that owns this calendar.
     *
     * @return the id of the project that owns this calendar.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public String getProjectId()
        throws BusinessObjectException
    {
        // ProjectId has no setter. It is not in the writable fields, so only a load fills it.
        return getStringValue(COL_ProjectShortName);
    }



    /**
     * Type of this Calendar.
     *
     * @return the type of this Calendar.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public CalendarType getType()
        throws BusinessObjectException
    {
        // The stored type text is mapped to a CalendarType. What an unset or unknown value maps to
        // depends on CalendarType.getCalendarType.
        String calendarType = getStringValue(FLD_Type);
        CalendarType cType = CalendarType.getCalendarType(calendarType);
        return cType;
    }


    /**
     * @param calendarType   the type of the Calendar
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     */
    public void setType(CalendarType      calendarType)
        throws BusinessObjectException
    {
        // Both a Java null and the CalendarType.NULL constant are refused. Either would leave a
        // required create field without a value.
        if (calendarType == null || calendarType == CalendarType.NULL)
            throw new InvalidValueException("Field \"Type\" in Calendar may not be set to null.");
        setStringValue(FLD_Type, calendarType.getValue());
    }


    /**
     * Is this calendar the default calendar?.
     *
     * @return true if this calendar is the default calendar.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public boolean getIsDefault()
        throws BusinessObjectException
    {
        // An unset YesNo gives a null Boolean, which is reported as false. A caller cannot tell
        // "not loaded" from "no".
        Boolean b = getYesNoValue(FLD_IsDefault).getBoolean();
        if (b == null)
        {
            return false;
        }
        return b;
    }


    /**
     * @param isDefault   field
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     */
    public void setIsDefault(boolean isDefault)
        throws BusinessObjectException
    {
        // A primitive boolean is always converted, so this setter can never store an unset value.
        setYesNoValue(FLD_IsDefault, YesNo.getYesNo(isDefault));
    }


    /**
     * The base calendar of this calendar.
     *
     * @return the base calendar of this calendar.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public ObjectId getBaseCalendarObjectId()
        throws BusinessObjectException
    {
        return getObjectIdValue(FLD_BaseCalendarObjectId);
    }


    /**
     * @param calendarObjectId   the object id of the base calendar.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     */
    public void setBaseCalendarObjectId(ObjectId calendarObjectId)
        throws BusinessObjectException
    {
        // No null check is made here. Passing null removes the base calendar link, and
        // loadBaseCalendar then returns null.
        setObjectIdValue(FLD_BaseCalendarObjectId, calendarObjectId);
    }


    /**
     * Name of this Calendar.
     *
     * @return the name of this Calendar.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public String getName()
        throws BusinessObjectException
    {
        return getStringValue(FLD_Name);
    }


    /**
     * @param name   the name of the Calendar. A not null, not blank value and length of not more than 255.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     */
    public void setName(String name)
        throws BusinessObjectException
    {
        // The checks run in order: null first, then a length over 255, then blank after trimming.
        // A name of exactly 255 characters passes. A name of spaces only fails, but the untrimmed
        // value is what gets stored.
        if (name ==null)
            throw new InvalidValueException("Field \"Name\" in Calendar may not be set to null.");
        else if (name.length()>255)
            throw new InvalidValueException("Field \"Name\" in Calendar may not contain more than 255 characters.");
        else if (name.trim().length()==0)
            throw new InvalidValueException("Field \"Name\" in Calendar may not be of zero length.");

        setStringValue(FLD_Name, name);
    }


    /**
     * Number of work hours for a day.
     * The value for this field may be >=1 and <=24.
     *
     * @return the number of work hours for a day.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public double getHoursPerDay()
        throws BusinessObjectException
    {
        // An unset value is reported as 0.0. That is outside the 1 to 24 range the setter allows,
        // so 0.0 reads as "not set".
        FormattedDouble fd = getFormattedDoubleValue(FLD_HoursPerDay);
        return fd == null ? 0.0 : fd.doubleValue();
    }


    /**
     * @param hoursPerDay   the hours per day. The value for this field may
     *      be >=1 and <=24.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     */
    public void setHoursPerDay(double hoursPerDay)
        throws BusinessObjectException
    {
        // Both bounds are inclusive, so 1.0 and 24.0 are accepted. NaN fails neither comparison
        // and is not rejected.
        if (hoursPerDay < 1.0)
            throw new InvalidValueException("Value for field \"HoursPerDay\" in Calendar may not be set to less than 1.");
        if (hoursPerDay > 24.0)
            throw new InvalidValueException("Value for field \"HoursPerDay\" in Calendar may not be set to greater than 24.");
        setDoubleValue(FLD_HoursPerDay, new FormattedDouble(hoursPerDay));
    }


    /**
     * Number of work hours for a week.
     * The value for this field may be >=1 and <=168.
     *
     * @return the number of work hours for a week.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public double getHoursPerWeek()
        throws BusinessObjectException
    {
        // An unset value reads as 0.0, which is below the setter's minimum of 1.
        FormattedDouble fd = getFormattedDoubleValue(FLD_HoursPerWeek);
        return fd == null ? 0.0 : fd.doubleValue();
    }


    /**
     * @param hoursPerWeek   the hours per week. The value for this field may
     *      be >=1 and <=168.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     */
    public void setHoursPerWeek(double hoursPerWeek)
        throws BusinessObjectException
    {
        // The upper bound is 168, which is 24 × 7. Both ends are inclusive, and NaN slips past
        // both checks.
        if (hoursPerWeek < 1.0)
            throw new InvalidValueException("Value for field \"HoursPerWeek\" in Calendar may not be set to less than 1.");
        if (hoursPerWeek > 168.0)
            throw new InvalidValueException("Value for field \"HoursPerWeek\" in Calendar may not be set to greater than 168.");
        setDoubleValue(FLD_HoursPerWeek, new FormattedDouble(hoursPerWeek));
    }


    /**
     * Number of work hours for a month.
     * The value for this field may be >=1 and <=744.
     *
     * @return the number of work hours for a month.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public double getHoursPerMonth()
        throws BusinessObjectException
    {
        // An unset value reads as 0.0.
        FormattedDouble fd = getFormattedDoubleValue(FLD_HoursPerMonth);
        return fd == null ? 0.0 : fd.doubleValue();
    }


    /**
     * @param hoursPerMonth   the hours per month. The value for this field may
     *      be >=1 and <=744.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     */
    public void setHoursPerMonth(double hoursPerMonth)
        throws BusinessObjectException
    {
        // The upper bound is 744, which is 24 × 31, the longest month. Both ends are inclusive.
        if (hoursPerMonth < 1.0)
            throw new InvalidValueException("Value for field \"HoursPerMonth\" in Calendar may not be set to less than 1.");
        if (hoursPerMonth > 744.0)
            throw new InvalidValueException("Value for field \"HoursPerMonth\" in Calendar may not be set to greater than 744.");
        setDoubleValue(FLD_HoursPerMonth, new FormattedDouble(hoursPerMonth));
    }


    /**
     * Number of work hours for a year.
     * The value for this field may be >=1 and <=8784.
     *
     * @return the number of work hours for a year.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public double getHoursPerYear()
        throws BusinessObjectException
    {
        // An unset value reads as 0.0.
        FormattedDouble fd = getFormattedDoubleValue(FLD_HoursPerYear);
        return fd == null ? 0.0 : fd.doubleValue();
    }


    /**
     * @param hoursPerYear   the hours per year. The value for this field may
     *      be >=1 and <=8784.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     */
    public void setHoursPerYear(double hoursPerYear)
        throws BusinessObjectException
    {
        // The upper bound is 8784, which is 24 × 366, a leap year. Both ends are inclusive.
        if (hoursPerYear < 1.0)
            throw new InvalidValueException("Value for field \"HoursPerYear\" in Calendar may not be set to less than 1.");
        if (hoursPerYear > 8784.0)
            throw new InvalidValueException("Value for field \"HoursPerYear\" in Calendar may not be set to greater than 8784.");
        setDoubleValue(FLD_HoursPerYear, new FormattedDouble(hoursPerYear));
    }


    /**
     * Is this a personal calendar or not.
     *
     * @return true if this calendar is personal, false if not.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public boolean getIsPersonal()
        throws BusinessObjectException
    {
        // An unset YesNo is reported as false.
        Boolean b = getYesNoValue(FLD_IsPersonal).getBoolean();
        if (b == null)
        {
            return false;
        }
        return b;
    }


    /**
     * @param isPersonal   field
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     */
    public void setIsPersonal(boolean isPersonal)
        throws BusinessObjectException
    {
        // This always stores Yes or No, never unset.
        setYesNoValue(FLD_IsPersonal, YesNo.getYesNo(isPersonal));
    }


    /**
     * The date the calendar was created.
     *
     * @return the date this calendar was created.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public Date getCreateDate()
        throws BusinessObjectException
    {
        // The date is returned as stored. It may be null if the field was not loaded.
        return getDateValue(FLD_CreateDate);
    }


    /**
     * The date the calendar was last updated.
     *
     * @return the date this calendar was last updated.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return getDateValue(FLD_LastUpdateDate);
    }


    /**
     * The name of the user who created the calendar.
     *
     * @return the name of the user who created this calendar.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public String getCreateUser()
        throws BusinessObjectException
   {
        // The creating user has no setter. This field is filled only by a load.
        return getStringValue(FLD_CreateUser);
    }


    /**
     * The name of the user who last updated the calendar.
     *
     * @return the name of the user who updated this calendar.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return getStringValue(FLD_LastUpdateUser);
    }


    /**
     * Is this calendar a baseline calendar.
     *
     * @return true if this calendar is a baseline calendar, false if not.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public boolean getIsBaseline()
        throws BusinessObjectException
    {
        // IsBaseline is read-only and not in the writable fields. An unset value is reported as
        // false.
        Boolean b = getYesNoValue(COL_IsBaseline).getBoolean();
        if (b == null)
        {
            return false;
        }
        return b;
    }


    /**
     * Is this calendar a template.
     *
     * @return true if this calendar is a template, false if not.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public boolean getIsTemplate()
        throws BusinessObjectException
    {
        // IsTemplate is read-only. An unset value is reported as false.
        Boolean b = getYesNoValue(COL_IsTemplate).getBoolean();
        if (b == null)
        {
            return false;
        }
        return b;
    }




    /**
     * Required fields that must be set before creating a new instance of this object.
     */
    private static final String[] requiredCreateFields = new String[] {
        "Name",
        "Type"
    };


    /**
     * Returns a string array of all data fields of type "required on create".
     * This is the list of data fields that must be set to non-null values
     * before the application can create a new instance of this Calendar object.
     *
     * @return A string array of all data fields of type "required on create".
     */
    public static String[] getRequiredCreateFields()
    {
        // A copy of the array is returned, so callers cannot change the shared required-field list
        // that create() passes on.
        String[] sDef = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, sDef, 0, sDef.length);
        return sDef;
    }

    /**
     * All data fields that can be used with the filtering operation.
     */
    private static final String[] filterableFields = new String[] {
        "BaseCalendarObjectId",
        "CreateDate",
        "CreateUser",
        "HoursPerDay",
        "HoursPerMonth",
        "HoursPerWeek",
        "HoursPerYear",
        "IsBaseline",
        "IsDefault",
        "IsPersonal",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "Type"
    };

    /**
     * A copy of the array is returned, so the shared list stays unchanged.
     */
    public static String[] getFilterableFields()
    {
        String[] sDef = new String[filterableFields.length];
        System.arraycopy(filterableFields, 0, sDef, 0, sDef.length);
        return sDef;
    }

    /**
     * All data fields that will be loaded internally by default
     * when the application calls any of the <code>load(...)</code> methods on this object.
     */
    private static final String[] internalDefaultLoadFields = new String[] {
        "BaseCalendarDeltas",
        "BaseCalendarObjectId",
        "CalendarDeltas",
        "DailyWorkMap",
        "DailyWorkTime",
        "EditedCalendarDelta",
        "ObjectId",
        "ProjectObjectId"
    };

    /**
     * These names are requested on every load in addition to the caller's fields. Most of them,
     * such as the deltas and the work map, are not in allFields, so a caller cannot select them by
     * name.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        String[] sDef = new String[internalDefaultLoadFields.length];
        System.arraycopy(internalDefaultLoadFields, 0, sDef, 0, sDef.length);
        return sDef;
    }

    /**
     * All data fields of this object type.
     */
    private static final String[] allFields = new String[] {
        "BaseCalendarObjectId",
        "CreateDate",
        "CreateUser",
        "HoursPerDay",
        "HoursPerMonth",
        "HoursPerWeek",
        "HoursPerYear",
        "IsBaseline",
        "IsDefault",
        "IsPersonal",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "Type"
    };

    /**
     * A copy of the array is returned. allFieldsSet below is built from the same static array.
     */
    public static String[] getAllFields()
    {
        String[] sDef = new String[allFields.length];
        System.arraycopy(allFields, 0, sDef, 0, sDef.length);
        return sDef;
    }

    /**
     * Set of all data fields of this object type.
     * This set is used internally when loading objects.
     */
    private static final Set<String> allFieldsSet;

    /**
     * The static block fills the set once, when the class loads. The returned set is the shared
     * instance, so a caller that modifies it changes it for every later load.
     */
    static
    {
        allFieldsSet = new HashSet<String>();

        for (int i = 0; i < allFields.length; i++)
        {
            allFieldsSet.add(allFields[i]);
        }
    }

    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * This returns a fresh copy, the same as getAllFields.
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    /**
     * This hands out the shared set, not a copy.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }

    /**
     * All writable data fields of this object type.
     */
    private static final String[] writableFields = new String[] {
        "BaseCalendarObjectId",
        "HoursPerDay",
        "HoursPerMonth",
        "HoursPerWeek",
        "HoursPerYear",
        "IsDefault",
        "IsPersonal",
        "Name",
        "ObjectId",
        "ProjectObjectId",
        "Type"
    };

    /**
     * A copy of the array is returned. ObjectId appears here although its setter refuses null.
     */
    public static String[] getWritableFields()
    {
        String[] sDef = new String[writableFields.length];
        System.arraycopy(writableFields, 0, sDef, 0, sDef.length);
        return sDef;
    }

    /**
     * String array of the default fields to export for the object when exporting to XML.
     */
    private static final String[] defaultXMLExportFields = new String[]
    {
        "BaseCalendarObjectId",
        "CreateDate",
        "CreateUser",
        "HoursPerDay",
        "HoursPerMonth",
        "HoursPerWeek",
        "HoursPerYear",
        "IsBaseline",
        "IsPersonal",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "Type"
    };

    /**
     * IsDefault is the only field in allFields that is missing from this export list.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        String[] sDef = new String[defaultXMLExportFields.length];
        System.arraycopy(defaultXMLExportFields, 0, sDef, 0, sDef.length);
        return sDef;
    }

    /**
     * String array of the minimum fields required to export for the object when exporting to XML.
     */
    private static final String[] minimumXMLExportFields = new String[]
    {
        "BaseCalendarObjectId",
        "Name",
        "ObjectId",
        "ProjectObjectId",
        "Type"
    };

    /**
     * These five fields are the minimum the XML export needs: the identity, the name, the type and
     * the two link ids.
     */
    public static String[] getMinimumXMLExportFields()
    {
        String[] sDef = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, sDef, 0, sDef.length);
        return sDef;
    }

    /**
     * Returns a string representing this Calendar in its XML form.
     *
     * @return an XML string representing this calendar.
     */
    @Override
	public String toString()
    {
        // The export output is built in memory, so the line separator, tab spacing and the UTF-8
        // label only shape the text. No bytes are encoded here. The label is passed to the export
        // context as it stands.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        // use transient CalendarExporter
        CalendarExporter calendarExporter = new CalendarExporter(session, new ExportContext(spacing,
                                                                                           separator,
                                                                                           encoding));

        // fields to export
        Set<String> hsFields = new HashSet<String>();
        // Only the names from getExportFieldNames are put into the set. A field missing from that
        // list does not appear in the XML, even if it is loaded.
        String[] exportFields = getExportFieldNames();
        for (int i=0; i < exportFields.length; i++)
        {
            hsFields.add(exportFields[i]);
        }

        // Any exception from the export is caught and dropped, so toString never throws. If the
        // export fails partway, the result holds whatever was written before the failure, which
        // may be an empty string.
        try
        {
            calendarExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
            // ignore
        }

        // flush to string
        pw.flush();
        return sw.toString();
    }



    /**
     * Constructor for a new instance of this object type.
     *
     * @param session the session to use.
     */
    public Calendar(Session  session)
    {
        // The calendar definition passed here ties this object to the calendar schema. The
        // instance starts with no fields set.
        super(session, BOCalendarDef.BOCALENDAR_DEF);
    }

    /**
     * Constructor for instantiating an instance of this object type
     * and setting an Object Id field.
     *
     * @param session the session to use.
     * @param ownerObjectId the Object Id of this calendar.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public Calendar(Session  session,
                    ObjectId ownerObjectId)
        throws BusinessObjectException
    {
        // The id given here becomes this object's own ObjectId, even though the parameter is named
        // ownerObjectId.
        super(session, BOCalendarDef.BOCALENDAR_DEF, ownerObjectId);
    }

    /**
     * Constructor for instantiating an instance of this object type from a <code>PrmRowSet</code>.
     *
     *
     * @param session the session to use.
     * @param rowset Rowset from which to pull data for instantiating an instance of this object.
     * @param row    The row number of data in a rowset.
     *
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public Calendar(Session  session, PrmRowSet  rowset, int  row)
        throws BusinessObjectException
    {
        // The values come from the given row of the rowset. The row number must be valid for that
        // rowset.
        super(session, BOCalendarDef.BOCALENDAR_DEF, rowset, row);
    }


    /**
     * Insert this object into the Primavera database.
     *
     * @return The object id for the newly created instance.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Name and Type must both be set before this is called, because they are the required
        // create fields.
        return super.createObject(Calendar.getRequiredCreateFields());
    }


    /**
     * Insert list of calendar objects into the Primavera database.
     *
     * @param session the session to use.
     * @param calendars the array of calendars to create.
     *
     * @return the Object id for the newly created objects.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public static ObjectId[] create(Session session,
                                Calendar[] calendars)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Every calendar in the array is checked against the same required fields, Name and Type.
        return BusinessObject.createObjects(session, Calendar.getRequiredCreateFields(), calendars);
    }


    /**
     * Creates a new Calendar object and retrieves the data associated
     * with the calendar identified by the specified ObjectId.
     *
     * @param session the session to use.
     * @param sFieldsToLoad the fields to load.
     * @param calendarObjectId the ObjectId of the calendar to load.
     *
     * @return the newly created and loaded calendar object.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public static Calendar load(Session  session,
                                String[] sFieldsToLoad,
                                ObjectId calendarObjectId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The default load fields are always added to sFieldsToLoad. This gives the loaded
        // calendar its work-time data even when the caller asks only for, say, Name.
        return (Calendar)BusinessObject.loadObject(
                session,
                BOCalendarDef.BOCALENDAR_DEF,
                getInternalDefaultLoadFields(),
                sFieldsToLoad,
                calendarObjectId,
                getInternalAllFieldsSet(),
                (PRequestOptions)null,
                (RemoteTXId)null);
    }



    /**
     * Creates a list of new Calendar objects and retrieves the data
     * associated with the calendars identified in the specified objectIds
     * array.
     *
     * @param session the session to use.
     * @param sFieldsToLoad the fields to load.
     * @param calendarObjectIds an array of the Object Ids of the calendars to load.
     *
     * @return an iterator to the newly created and loaded calendar objects.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     *
     * @see BOIterator
     */
    public static BOIterator<Calendar> load(Session  session,
                                            String[] sFieldsToLoad,
                                            ObjectId calendarObjectIds[])
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The result is an iterator over the calendars that were found. Whether unknown ids are
        // skipped depends on loadObjects.
        return BusinessObject.loadObjects(
                session,
                BOCalendarDef.BOCALENDAR_DEF,
                getInternalDefaultLoadFields(),
                sFieldsToLoad,
                calendarObjectIds,
                getInternalAllFieldsSet(),
                (PRequestOptions)null,
                (RemoteTXId)null);
    }


    /**
     * Update this calendar object in the Primavera database.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public void update()
           throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }


    /**
     * Update calendar objects in the Primavera database.
     *
     * @param session the session to use.
     * @param calendars the calendar to be updated.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public static void update(Session  session,
                              Calendar[]  calendars)
           throws ServerException, NetworkException, BusinessObjectException
    {
        // This overload takes no holiday flag. It uses the generic update path, so it gives no
        // explicit choice about replacing holiday and exception entries.
        BusinessObject.updateObjects(
            session,
            calendars);
    }


    /**
     * Deletes this Calendar object from the Primavera database.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public void delete()
           throws ServerException, NetworkException, BusinessObjectException
    {
        // This deletes the calendar without naming a replacement calendar.
        super.delete();
    }

    /**
     * Deletes this Calendar object from the Primavera database, using the
     * specified replacement calendar.
     *
     * @param replacementCalendarId the Object Id of the replacement calendar; may be <b>null</b>.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    @Override
    public void delete(ObjectId replacementCalendarId)
           throws ServerException, NetworkException, BusinessObjectException
    {
        // The replacement id may be null, as the parameter documentation states.
        super.delete(replacementCalendarId);
    }


    /**
     * Deletes calendar objects from the Primavera database.
     *
     * @param session the session to use.
     * @param calendars the array of calendars to delete.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public static void delete(Session session,
                              Calendar[] calendars)
           throws ServerException, NetworkException, BusinessObjectException
    {
        // This passes a null replacement calendar, so it behaves the same as the three-argument
        // overload called with null.
        BusinessObject.deleteObjects(session, calendars, null);
    }

    /**
     * Deletes calendar objects from the Primavera database, using the
     * specified replacement calendar.
     *
     * @param session the session to use.
     * @param calendars the array of calendars to delete.
     * @param replacementCalendarId the object id of the replacement calendar; may be <b>null</b>.
     *
     * @throws ServerException if an error is returned when the application attempts to perform the operation.
     * @throws NetworkException if an error occurs during data transmission.
     * @throws BusinessObjectException if an error occurs during a client operation.
     */
    public static void delete(Session session,
                              Calendar[] calendars,
                              ObjectId   replacementCalendarId)
           throws ServerException, NetworkException, BusinessObjectException
    {
        // The same replacement id, which may be null, applies to every calendar in the array.
        BusinessObject.deleteObjects(session, calendars, replacementCalendarId);
    }

}
