package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.CalendarBase;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *      Defines the calendars for use with P6. Used to associate with a resource, 
 *      WBS or activity.
 *      An instance of this class is associated with a specific row in the Calendar table to make it easier to access its attributes without having to use the field IDs directly. 
 *      There is a set of methods that can be used to get and set values for the {@code BOCalendar} instance.
 * <p>
 *      By default, only the primary key fields are copied from the server 
 *      when the Calendar is retrieved. It is necessary to read these values 
 *      before attempting to read their values. This can be done by using the read method.
 *      After modifying an Calendar, the update method and 
 *      write methods must be called, in that order, before 
 *      the modifications are saved in the database.
 * <p>
 *      The following code sample uses this class to obtain all existing Calendars 
 *      and display a particular field for each Calendar:
 * <pre>
 *      BOCalendar[] calendars = BOCalendar.read(session, BOCalendar.getFields());
 *      for(int i=0; i&lt;calendars.length; i++)
 *      {
 *          System.out.println(calendars[i].getFieldValue(BOCalendarDef.FLD_CalendarId));
 *      }
 * </pre> 
 * @see BusinessObject
 */
public class BOCalendar extends CalendarBase implements Serializable {
    /**
     * serialVersionUID is fixed so that serialized BOCalendar instances stay compatible; changing
     * it breaks deserialization.
     */
    private static final long serialVersionUID = -6637653017718625324L;

    /**
     *      Creates a transient {@code BOCalendar} instance that is not associated with 
     *      any calendar in the database.
     * @param session P6 Session initiated by user.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    public BOCalendar(PSessionCommands session)
        throws PhoenixException {
        // Unlike the other classes shown, this one builds on CalendarBase; the null ObjectId is
        // cast to reach its ObjectId constructor and leaves the calendar unsaved.
        super(session, BOCalendarDef.BOCALENDAR_DEF, (ObjectId)null);
    }

    /**
     *      Constructs a {@code BOCalendar} object.
     */
    public BOCalendar()
    {
        // No session or definition is set here.
        super();
    }

    /**
     *      Creates a transient {@code BOCalendar} instance that is not associated with 
     *      any calendar in the database.
     * @param session PSessionCommands instance
     * @param objID   ObjectId instance
     * @exception PhoenixException Thrown when an exception occurs. 
     */
    public BOCalendar(PSessionCommands session, ObjectId objID)
        throws PhoenixException {
        // Binds to the BOCalendar definition and the calendar row identified by objID.
        super(session, BOCalendarDef.BOCALENDAR_DEF, objID);
    }

    /**
     *      Adds the icon field names to the given list of field names.
     *
     *      @param       fieldNames   A string of field names separated by commas.
     *
     *      @return A new list of fields with the icon field names included.
     *
     *      @exception  PhoenixException  Thrown when an error occurs retrieving definition
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
        // Calls the BusinessObject helper directly with the calendar definition, so icon fields
        // come from BOCalendarDef.
        return BusinessObject.addIconFieldNames(BOCalendarDef.BOCALENDAR_DEF, fieldNames);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Calendar Id PrimaryKey.
     * @param CalendarId calendar Key Primary Key Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setCalendarId (String CalendarId)
        throws PhoenixException
    {
        // Field indexes here are not contiguous: 0, 1, then 4 to 8, 10 to 17, 29 and 36. The
        // skipped positions have getters only, such as the project name and base calendar name,
        // and have no setter.
        setValue (0, CalendarId);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Project Key ForeignKey.
     * @param ProjectId project Pro Foreign Key Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setProjectId (String ProjectId)
        throws PhoenixException
    {
        setValue (1, ProjectId);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Resource Count.
     * @param ResourceCount calendar Resource Count Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setResourceCount (String ResourceCount)
        throws PhoenixException
    {
        // Index 4 is the resource count; indexes 2 and 3 have no setter, so check BOCalendarDef
        // before adding one for a nearby index.
        setValue (4, ResourceCount);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Project Count.
     * @param ProjectCount calendar Project Count Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setProjectCount (String ProjectCount)
        throws PhoenixException
    {
        setValue (5, ProjectCount);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Calendar Type.
     * @param CalendarType calendar Type Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setCalendarType (String CalendarType)
        throws PhoenixException
    {
        setValue (6, CalendarType);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Default Flag.
     * @param DefaultFlag calendar setDefaultFlag
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setDefaultFlag (String DefaultFlag)
        throws PhoenixException
    {
        setValue (7, DefaultFlag);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Base Calendar Id.
     * @param BaseCalendarId calendar base Calendar Id Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setBaseCalendarId (String BaseCalendarId)
        throws PhoenixException
    {
        setValue (8, BaseCalendarId);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Calendar Name.
     * @param CalendarName calendar Name Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setCalendarName (String CalendarName)
        throws PhoenixException
    {
        // Index 9 is skipped; the calendar name is at 10, and the hour fields follow at 11 to 14.
        setValue (10, CalendarName);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Hours Per Day.
     * @param HoursPerDay calendar Hours Per Day Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setHoursPerDay (String HoursPerDay)
        throws PhoenixException
    {
        // Hour values are stored as strings; no numeric check happens at this layer.
        setValue (11, HoursPerDay);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Hours Per Week.
     * @param HoursPerWeek calendar Hours Per Week Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setHoursPerWeek (String HoursPerWeek)
        throws PhoenixException
    {
        setValue (12, HoursPerWeek);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Hours Per Month.
     * @param HoursPerMonth calendar Hours Per Month Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setHoursPerMonth (String HoursPerMonth)
        throws PhoenixException
    {
        setValue (13, HoursPerMonth);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Hours Per Year.
     * @param HoursPerYear calendar Hours Per Year Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setHoursPerYear (String HoursPerYear)
        throws PhoenixException
    {
        setValue (14, HoursPerYear);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Resource Private Id.
     * @param ResourcePrivate calendar Resource Private Id Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setResourcePrivate (String ResourcePrivate)
        throws PhoenixException
    {
        setValue (15, ResourcePrivate);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Last Change Date.
     * @param LastChangeDate calendar Last Change Date Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setLastChangeDate (String LastChangeDate)
        throws PhoenixException
    {
        setValue (16, LastChangeDate);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Calendar Data.
     * @param CalendarData calendar Data Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setCalendarData (String CalendarData)
        throws PhoenixException
    {
        // Calendar data is set as a single string at index 17; its format is not checked here.
        setValue (17, CalendarData);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Is Baseline
     * @param IsBaseline project IsBaseline
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setIsBaseline (String IsBaseline)
        throws PhoenixException
    {
        // IsBaseline is at index 29 and SelectColumn at 36; both indexes must match BOCalendarDef.
        setValue (29, IsBaseline);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Select Column
     * @param SelectColumn project SelectColumn
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setSelectColumn (String SelectColumn)
        throws PhoenixException
    {
        setValue (36, SelectColumn);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Id PrimaryKey.
     * @return calendar Key Primary Key value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getCalendarId()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_CalendarId);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Project Key ForeignKey.
     * @return project Pro Name Foreign Key value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_ProjectId);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Project Pro Name.
     * @return project Pro Name value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getProjectName()
        throws PhoenixException
    {
        // Read-only here: no setter exists for the project name.
        return getValue(BOCalendarDef.FLD_ProjectName);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Project Pro Short Name.
     * @return project Pro Short Name value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getProjectShortName()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_ProjectShortName);
    }
    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Resource Count.
     * @return calendar Resource Count value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getResourceCount()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_ResourceCount);
    }
    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Project Count.
     * @return calendar Project Count value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getProjectCount()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_ProjectCount);
    }
    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Type.
     * @return calendar Type value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getCalendarType()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_CalendarType);
    }
    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Default Flag.
     * @return calendar Default Flag value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getDefaultFlag()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_DefaultFlag);
    }
    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Base Calendar Id.
     * @return Calendar Base Calendar Id value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getBaseCalendarId()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_BaseCalendarId);
    }
    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Base Calendar Name.
     * @return Calendar Base Calendar Name value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getBaseCalendarName()
        throws PhoenixException
    {
        // Read-only here: the base calendar name, data and continuous flag have no setters in this
        // class.
        return getValue(BOCalendarDef.FLD_BaseCalendarName);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Name.
     * @return Calendar Name value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getCalendarName()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_CalendarName);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Hours Per Day.
     * @return Calendar Hours Per Day value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getHoursPerDay()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_HoursPerDay);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Hours Per Week.
     * @return Calendar Hours Per Week value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getHoursPerWeek()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_HoursPerWeek);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Hours Per Month.
     * @return Calendar Hours Per Month value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getHoursPerMonth()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_HoursPerMonth);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Hours Per Year.
     * @return Calendar Hours Per Year value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getHoursPerYear()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_HoursPerYear);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Resource Private.
     * @return Calendar Resource Private value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getResourcePrivate()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_ResourcePrivate);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Last Change Date.
     * @return Calendar Last Change Date value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getLastChangeDate()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_LastChangeDate);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Data.
     * @return Calendar Data value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getCalendarData()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_CalendarData);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Base Calendar Data.
     * @return Calendar Base Calendar Data value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getBaseCalendarData()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_BaseCalendarData);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Calendar Continuous Flag.
     * @return Calendar Continuous Flag value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getContinuousFlag()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_ContinuousFlag);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Create Date
     * @return Create Date value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // The create and update audit fields are read-only in this class; no setters are shown for
        // them.
        return getValue(BOCalendarDef.FLD_CreateDate);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Last Update Date
     * @return Last Update Date value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_LastUpdateDate);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Create User
     * @return Create User value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_CreateUser);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Last Update User
     * @return Last Update User value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_LastUpdateUser);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Baseline.
     * @return Calendar Baseline value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getIsBaseline()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_IsBaseline);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Select Column.
     * @return Calendar Select value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getSelectColumn()
        throws PhoenixException
    {
        return getValue(BOCalendarDef.FLD_SelectColumn);
    }
}
