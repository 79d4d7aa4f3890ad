/*
 * Describes the HolidayException business object as static metadata over the co_calendar_holiday
 * table, with nine FieldDef entries positioned by the ID_ constants. Each entry ties a field name
 * to a column expression, a type code and access flags. HolidayId and ExceptionDate are flagged
 * required and are also listed for create. Static initialization builds the field array, then the
 * name-to-index maps from it, then the empty cost-field set, and finally the single instance. The
 * private constructor passes everything to StaticBusinessObjectDef and sets nothing else.
 */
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
 * getInstance and the constant HOLIDAYEXCEPTION_DEF both expose the one instance made by the
 * private constructor.
 */
public class HolidayExceptionDef extends StaticBusinessObjectDef
{

    private static final long serialVersionUID = -1454768462L;

    // --- Public constants -----------------------------------------------

    public static final String HOLIDAYEXCEPTION_BO_NAME = "HolidayException";
    /**
     * Equal to HOLIDAYEXCEPTION_BO_NAME today, yet passed separately to the superclass.
     */
    public static final String HOLIDAYEXCEPTION_SERVER_BO_NAME = "HolidayException";
    public static final String HOLIDAYEXCEPTION_INTEGRATION_BO_NAME = "";
    
    // --- Other internal constants ---------------------------------------

    private static final String HOLIDAYEXCEPTION_TABLE_NAME = "co_calendar_holiday";
    /**
     * These null and false flags are not read anywhere else in this class; they go straight into
     * the super call.
     */
    private static final String HOLIDAYEXCEPTION_ODS_ATTR = null;
    private static final boolean HOLIDAYEXCEPTION_CAN_HAVE_UDF = false;
    private static final boolean HOLIDAYEXCEPTION_SUPPORTS_EVENTS = false;
    private static final String HOLIDAYEXCEPTION_EVENT_GROUP = null;
    private static final boolean HOLIDAYEXCEPTION_REQUIRES_CALENDAR = false;
    private static final boolean HOLIDAYEXCEPTION_USE_NEW_UPDATE_RULES = false;

    // --- Public Field constants ---------------------------------------------
    public static final int ID_HolidayExceptionId = 0;
    /**
     * Each ID_ value equals the index of its FieldDef in HOLIDAYEXCEPTION_FIELDS_DEF, from 0 for
     * HolidayExceptionId to 8 for LastUpdateUser. This is why HolidayId sits at 1 here but at 0 in
     * HolidayDef.
     */
    public static final String FLD_HolidayExceptionId = "HolidayExceptionId";
    public static final int ID_HolidayId = 1;
    /**
     * The FieldDef for this name reads co_calendar_holiday.co_calendar_hol_group_id, the same
     * column name HolidayDef uses for its own key. HOLIDAYEXCEPTION_FOREIGN_KEY stays -1 all the
     * same.
     */
    public static final String FLD_HolidayId = "HolidayId";
    public static final int ID_ExceptionName = 2;
    public static final String FLD_ExceptionName = "ExceptionName";
    public static final int ID_ExceptionDate = 3;
    public static final String FLD_ExceptionDate = "ExceptionDate";
    public static final int ID_WorkTime = 4;
    /**
     * WorkTime is the widest text field here: its length range has a null first bound and 4000 as
     * the second.
     */
    public static final String FLD_WorkTime = "WorkTime";
    public static final int ID_CreateDate = 5;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 6;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 7;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 8;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    // --- Other internal constants used in BODef ------------------------------

    // -1 means not applicable

    private static final int HOLIDAYEXCEPTION_PK_FIELD         = 0;
    /**
     * The primary key is position 0, ID_HolidayExceptionId. The parent, project and foreign key
     * slots below keep the -1 marker.
     */
    private static final int HOLIDAYEXCEPTION_PARENTKEY_FIELD  = -1;
    private static final int HOLIDAYEXCEPTION_PROJECT_KEY      = -1;
    private static final int HOLIDAYEXCEPTION_FOREIGN_KEY      = -1;

    /**
     * Lists the two fields whose FieldDef required flag is true: the HolidayId link and
     * ExceptionDate. ExceptionName is optional.
     */
    private static final String[] HOLIDAYEXCEPTION_REQ_FOR_CREATE = { FLD_HolidayId, FLD_ExceptionDate };
    /**
     * Passed to the superclass as null; no filter string is defined for this table.
     */
    private static final String   HOLIDAYEXCEPTION_BOFILTER = null;

    // No dependants:

    private static final JoinedObjectDef[] HOLIDAYEXCEPTION_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    // --- Field definitions --------------------------------------------------
    @SuppressWarnings("boxing")
    private static final FieldDef[] HOLIDAYEXCEPTION_FIELDS_DEF = new FieldDef[]

    {
        new FieldDef(ID_HolidayExceptionId, FLD_HolidayExceptionId, // id, name
                "=co_calendar_holiday.co_calendar_holiday_id" // sql
                , 4006 // dt
                , FieldAccess.Full // access
                , false // readonly
                , false // required
                , null  // default value
                , null), // sql default

        new FieldDef(ID_HolidayId, FLD_HolidayId, // id, name
                "=co_calendar_holiday.co_calendar_hol_group_id" // sql
                , 4006 // dt
                , FieldAccess.Full // access
                , false // readonly
                , true // required
                , null  // default value
                , null), // sql default

        new FieldDef(ID_ExceptionName, FLD_ExceptionName, // id, name
                "=co_calendar_holiday.holiday_name" // sql
                , 4010 // dt
                , FieldAccess.Full // access
                , false // readonly
                , false // required
                , null  // default value
                , null)  // sql default
                .setLengthRanges(null, 60),

        new FieldDef(ID_ExceptionDate, FLD_ExceptionDate, // id, name
                "=co_calendar_holiday.holiday_date" // sql
                , 4001 // dt
                , FieldAccess.Full // access
                , false // readonly
                , true // required
                , null  // default value
                , null), // sql default

        new FieldDef(ID_WorkTime, FLD_WorkTime, // id, name
                "=co_calendar_holiday.holiday_work_time" // sql
                , 4010 // dt
                , FieldAccess.Full // access
                , false // readonly
                , false // required
                , null  // default value
                , null)  
                .setLengthRanges(null, 4000),

        new FieldDef(ID_CreateDate, FLD_CreateDate, // id, name
                "=co_calendar_holiday.create_ts" // sql
                , 4001 // dt
                , FieldAccess.ReadOnly // access
                , false // readonly
                , false // required
                , null // default value
                , null), // sql default

        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, // id, name
                "=co_calendar_holiday.update_ts" // sql
                , 4001 // dt
                , FieldAccess.ReadOnly // access
                , false // readonly
                , false // required
                , null // default value
                , null), // sql default

        new FieldDef(ID_CreateUser, FLD_CreateUser, // id, name
                "=co_calendar_holiday.create_user" // sql
                , 4010 // dt
                , FieldAccess.ReadOnly // access
                , false // readonly
                , false // required
                , null  // default value
                , null)  // sql default
                .setLengthRanges(null, 255),

        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, // id, name
                "=co_calendar_holiday.update_user" // sql
                , 4010 // dt
                , FieldAccess.ReadOnly // access
                , false // readonly
                , false // required
                , null  // default value
                , null)  // sql default
                .setLengthRanges(null, 255),

     };

	/**
	 * Must stay below HOLIDAYEXCEPTION_FIELDS_DEF, since textual static initialization order would
	 * otherwise hand a null array to the builder.
	 */
	private static final Map<String, Integer> HOLIDAYEXCEPTION_FIELD_MAP = buildFieldNameToIndexMap(HOLIDAYEXCEPTION_FIELDS_DEF);
	/**
	 * Built from the same nine-entry array through the integration builder, so it stays aligned
	 * with HOLIDAYEXCEPTION_FIELD_MAP.
	 */
	private static final Map<String, Integer> HOLIDAYEXCEPTION_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(HOLIDAYEXCEPTION_FIELDS_DEF);

    private static final Set<String> HOLIDAYEXCEPTION_COST_FIELDS;
    static {
        // Sized to the nine fields, but nothing is added, so the wrapped set stays empty.
        Set<String> cfs = new HashSet<String>(9);
        // Wrapping makes the shared set read-only: any add or remove through it throws
        // UnsupportedOperationException.
        HOLIDAYEXCEPTION_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    @Override
    public Set<String> getCostFields() {
    	// Returns the one shared empty set on every call; callers cannot change it.
    	return HOLIDAYEXCEPTION_COST_FIELDS;
    }

    // Singleton instance:

    public static final HolidayExceptionDef HOLIDAYEXCEPTION_DEF = new HolidayExceptionDef();

    public static HolidayExceptionDef getInstance()
    {
        // Class initialization creates HOLIDAYEXCEPTION_DEF exactly once before this can run, so
        // the result is never null.
        return HOLIDAYEXCEPTION_DEF;
    }



    // Singleton constructor:

    private HolidayExceptionDef()
    {
        // Keep the argument positions matched to the superclass signature. The four int key
        // constants appear as primary, project, foreign, parent, which differs from their
        // declaration order. Unlike HolidayDef, this constructor assigns no unique constraints
        // after the call.
        super(HOLIDAYEXCEPTION_BO_NAME, HOLIDAYEXCEPTION_SERVER_BO_NAME, HOLIDAYEXCEPTION_INTEGRATION_BO_NAME, HOLIDAYEXCEPTION_TABLE_NAME, HOLIDAYEXCEPTION_CAN_HAVE_UDF, HOLIDAYEXCEPTION_SUPPORTS_EVENTS, HOLIDAYEXCEPTION_PK_FIELD, HOLIDAYEXCEPTION_PROJECT_KEY, HOLIDAYEXCEPTION_FOREIGN_KEY, HOLIDAYEXCEPTION_PARENTKEY_FIELD, HOLIDAYEXCEPTION_FIELDS_DEF, HOLIDAYEXCEPTION_FIELD_MAP, HOLIDAYEXCEPTION_INTEGRATION_FIELD_MAP, HOLIDAYEXCEPTION_JOINEDOBJECTS_DEF, HOLIDAYEXCEPTION_REQ_FOR_CREATE, HOLIDAYEXCEPTION_BOFILTER, HOLIDAYEXCEPTION_REQUIRES_CALENDAR, HOLIDAYEXCEPTION_EVENT_GROUP, HOLIDAYEXCEPTION_ODS_ATTR, HOLIDAYEXCEPTION_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString()
    {
        // Fixed label independent of instance state.
        return "BusinessObjectDef[HolidayException]";
    }

}
