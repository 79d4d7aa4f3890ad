package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A specific instance of an object which contains definition information for the
 * PxBOCalendar BO.
 */
public class PxBOCalendarDef extends StaticBusinessObjectDef
{
    /**
     * Fixed serialization version for this class. Changing it makes streams written under the
     * current value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -962806453L;

    //
    // Names of this BO.
    //
    public static final String PXBOCALENDAR_BO_NAME           = "PxBOCalendar";
    /**
     * Same string as PXBOCALENDAR_BO_NAME. The constructor passes BO name, server name and
     * integration name in that order, so the order these constants are declared in has no effect.
     */
    public static final String PXBOCALENDAR_SERVER_BO_NAME    = "PxBOCalendar";
    public static final String PXBOCALENDAR_INTEGRATION_BO_NAME = "";


    //
    // Table name (in the database) of this BO
    //

    private static final String PXBOCALENDAR_TABLE_NAME       = "calendarx";

    //
    // ODS attribute of this BO.
    // Default: null
    //
    private static final String PXBOCALENDAR_ODS_ATTR         = null;

    //
    // Flag indicating if the user is allowed to add UDFs to this type of
    // BO.
    // Default: false
    //
	private static final boolean PXBOCALENDAR_CAN_HAVE_UDF    = false;
    

    //
    // Flag indicating if the business object supports events.
    // Default: false
    //


    private static final boolean PXBOCALENDAR_SUPPORTS_EVENTS = false;
    
    //
    // The name of the event group to associate with BOs of this type.
    // Default: null
    //
    private static final String PXBOCALENDAR_EVENT_GROUP      = null;
    
    //
    // Flag indicating if this BO requires calendars to be set or not
    // before doing updates and inserts.
    // Default: false
    //

    private static final boolean PXBOCALENDAR_REQUIRES_CALENDAR = false;
    

 	// Switch to turn on new update rules (read-only, etc)
    // Default: false
    //

    private static final boolean PXBOCALENDAR_USE_NEW_UPDATE_RULES = false;
    
    //
    // Field numbers and names of this BO.
    //
    public static final int ID_CalendarId					= 0;
    /**
     * Each ID_ value is the position of its FieldDef in PXBOCALENDAR_FIELDS_DEF, from 0 for
     * CalendarId to 9 for LastUpdateDate. The name map built from that array returns those
     * positions, keyed by the FLD_ strings. Adding or reordering a field means renumbering the IDs
     * and the array together.
     */
    public static final String FLD_CalendarId					= "CalendarId";
    public static final int ID_DayDate					= 1;
    public static final String FLD_DayDate					= "DayDate";
    public static final int ID_WeekDayNumber					= 2;
    public static final String FLD_WeekDayNumber					= "WeekDayNumber";
    public static final int ID_WorkDayFlag					= 3;
    public static final String FLD_WorkDayFlag					= "WorkDayFlag";
    public static final int ID_TotalWorkHours					= 4;
    public static final String FLD_TotalWorkHours					= "TotalWorkHours";
    public static final int ID_WorkHoursByHalfHour					= 5;
    public static final String FLD_WorkHoursByHalfHour					= "WorkHoursByHalfHour";
    public static final int ID_WorkDayStartTime					= 6;
    public static final String FLD_WorkDayStartTime					= "WorkDayStartTime";
    public static final int ID_WorkDayFinishTime					= 7;
    public static final String FLD_WorkDayFinishTime					= "WorkDayFinishTime";
    /**
     * CreateDate and LastUpdateDate are the only fields given FieldAccess.ReadOnly; every other
     * field uses FieldAccess.None.
     */
    public static final int ID_CreateDate				= 8;
    public static final String FLD_CreateDate				= "CreateDate";
    public static final int ID_LastUpdateDate				= 9;
    public static final String FLD_LastUpdateDate				= "LastUpdateDate";


    //
    // The field number of the primary key field of this BO.
    //
    private static final int PXBOCALENDAR_PK_FIELD            = 0;

    //
    // The field number of the parent key field.
    // Default: -1
    //
    private static final int PXBOCALENDAR_PARENTKEY_FIELD     = -1;

    //
    // The field number of the project key field.
    // Default: -1
    //
    private static final int PXBOCALENDAR_PROJECT_KEY         = -1;

    //
    // The field number of the foreign key field.
    // Default: -1
    //
    private static final int PXBOCALENDAR_FOREIGN_KEY         = -1;

    //
    // Field names that must be filled in order to call create on this BO;
    // null if there are none.
    //
    private static final String[] PXBOCALENDAR_REQ_FOR_CREATE = null;
    
    //
    // The default SQL filter string to use during searches on this BO.
    //
    private static final String PXBOCALENDAR_BOFILTER         = null;

    //
    // The definition information about joined objects for this specific
    // BO. This is an array of the JoinedObjectDef instances.
    //

    private static final JoinedObjectDef[] PXBOCALENDAR_JOINEDOBJECTS_DEF =
    {
            
    };

    //
    // The definition information about fields for this specific
    // BO. This is an array of the FieldDef instances.
    //
    private static final FieldDef[] PXBOCALENDAR_FIELDS_DEF =
    {
        new FieldDef(
            ID_CalendarId, FLD_CalendarId,
            "=calendarx.clndr_id",
            4006, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_DayDate, FLD_DayDate,
            "=calendarx.daydate",
            4001, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_WeekDayNumber, FLD_WeekDayNumber,
            "=calendarx.weekdaynumber",
            4007, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_WorkDayFlag, FLD_WorkDayFlag,
            "=calendarx.workdayflag",
            4009, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_TotalWorkHours, FLD_TotalWorkHours,
            "=calendarx.totalworkhours",
            4005, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_WorkHoursByHalfHour, FLD_WorkHoursByHalfHour,
            "=calendarx.workhoursbyhalfhour",
            4010, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_WorkDayStartTime, FLD_WorkDayStartTime,
            "=calendarx.workdaystarttime",
            4001, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_WorkDayFinishTime, FLD_WorkDayFinishTime,
            "=calendarx.workdayfinishtime",
            4001, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_CreateDate, FLD_CreateDate,
            "=calendarx.create_date",
            4001, FieldAccess.ReadOnly,
            false, false, null, null
        ),
        new FieldDef(
            ID_LastUpdateDate, FLD_LastUpdateDate,
            "=calendarx.update_date",
            4001, FieldAccess.ReadOnly,
            false, false, null, null
        ),
    };

    /**
     * Mapping of bo field name to field number (index into PXBOCALENDAR_FIELDS_DEF array).
     */
    private static final Map<String,Integer> PXBOCALENDAR_FIELD_MAP =
        StaticBusinessObjectDef.buildFieldNameToIndexMap(PXBOCALENDAR_FIELDS_DEF);

    /**
     * Mapping of integration field name to field number (index into PXBOCALENDAR_FIELDS_DEF array).
     */
    private static final Map<String,Integer> PXBOCALENDAR_INTEGRATION_FIELD_MAP =
        StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(PXBOCALENDAR_FIELDS_DEF);

    /**
     * The set of fields that are cost fields (none for this BO).
     */
    private static final Set<String> PXBOCALENDAR_COST_FIELDS;
    /**
     * Static initializers run in textual order, so this runs before PXBOCALENDAR_DEF below is
     * created, and getCostFields never returns null once the singleton exists.
     */
    static
    {
        // The capacity matches the ten fields, but no name is added, so the set stays empty.
        Set<String> cfs = new HashSet<>(10);
        // The wrapper makes the shared set read-only. A caller that tries to add to it gets
        // UnsupportedOperationException.
        PXBOCALENDAR_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
      // Returns the same empty, unmodifiable set on every call, never null.
      return PXBOCALENDAR_COST_FIELDS;
    }
    
    //
    // The singleton instance associated with this def. All accesses to
    // the attributes of this BO go through this instance.
    //
    public static final PxBOCalendarDef PXBOCALENDAR_DEF =
        new PxBOCalendarDef();
    //
    // Get the PxBOCalendarDef instance (a singleton).
    //
    public static PxBOCalendarDef getInstance()
    {
        // Always the one instance built during class initialization; the private constructor
        // allows no other.
        return PXBOCALENDAR_DEF;
    }

    //
    // Private constructor; the singleton is reached through
    // PxBOCalendarDef.getInstance().
    //
    private PxBOCalendarDef()
    {
        // This runs while PXBOCALENDAR_DEF is initialized, which comes after the field array and
        // both maps in the file, so they are already set here; moving the singleton above them
        // would pass nulls. The four int keys (PK 0, then -1 for parent, project and foreign key)
        // share one type, so swapping them still compiles but changes their meaning.
        super(PXBOCALENDAR_BO_NAME, PXBOCALENDAR_SERVER_BO_NAME, PXBOCALENDAR_INTEGRATION_BO_NAME,
                PXBOCALENDAR_TABLE_NAME, false,
                PXBOCALENDAR_CAN_HAVE_UDF,
                PXBOCALENDAR_PK_FIELD,
                PXBOCALENDAR_PARENTKEY_FIELD,
                PXBOCALENDAR_PROJECT_KEY,
                PXBOCALENDAR_FOREIGN_KEY,
                PXBOCALENDAR_FIELDS_DEF,
                PXBOCALENDAR_FIELD_MAP,
                PXBOCALENDAR_INTEGRATION_FIELD_MAP,
                PXBOCALENDAR_JOINEDOBJECTS_DEF,
                PXBOCALENDAR_REQ_FOR_CREATE,
                PXBOCALENDAR_BOFILTER,
                PXBOCALENDAR_SUPPORTS_EVENTS,
                PXBOCALENDAR_EVENT_GROUP,
                PXBOCALENDAR_ODS_ATTR,
                PXBOCALENDAR_USE_NEW_UPDATE_RULES
        );
    }

    /**
     * Return name of this BO.
     */
    @Override
    public String toString()
    {
        // Built only from the BO name constant, so the singleton prints as
        // "BusinessObjectDef[PxBOCalendar]".
        return "BusinessObjectDef[" + PXBOCALENDAR_BO_NAME + "]";
    }


 }
