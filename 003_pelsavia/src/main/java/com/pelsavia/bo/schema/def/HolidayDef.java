/*
 * Describes the Holiday business object as static metadata over the co_calendar_hol_group table.
 * Eight FieldDef entries, positioned by the ID_ constants, give each field a name, an SQL
 * expression, a type code and access flags. Class initialization runs in textual order: it builds
 * the field array, then the two name-to-index maps from that array, then the empty cost-field set,
 * and last the single HolidayDef instance. The private constructor of that instance hands all of
 * these to StaticBusinessObjectDef and then adds a unique constraint on HolidayName. Callers reach
 * the metadata through getInstance or HOLIDAY_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Only one instance is ever built, because the constructor is private and is called once, from the
 * initializer of HOLIDAY_DEF.
 */
public class HolidayDef extends StaticBusinessObjectDef
{

    private static final long serialVersionUID = -2034509471L;

    // --- Public constants -----------------------------------------------

    public static final String HOLIDAY_BO_NAME = "Holiday";
    /**
     * Holds the same text as HOLIDAY_BO_NAME but goes to the superclass as a separate argument, so
     * the two names can differ without changing any other code here.
     */
    public static final String HOLIDAY_SERVER_BO_NAME = "Holiday";
    public static final String HOLIDAY_INTEGRATION_BO_NAME = "";
    
    // --- Other internal constants ---------------------------------------

    private static final String HOLIDAY_TABLE_NAME = "co_calendar_hol_group";
    /**
     * These null and false settings are read nowhere else in this class; the constructor passes
     * them to the superclass unchanged.
     */
    private static final String HOLIDAY_ODS_ATTR = null;
    private static final boolean HOLIDAY_CAN_HAVE_UDF = false;
    private static final boolean HOLIDAY_SUPPORTS_EVENTS = false;
    private static final String HOLIDAY_EVENT_GROUP = null;
    private static final boolean HOLIDAY_REQUIRES_CALENDAR = false;
    private static final boolean HOLIDAY_USE_NEW_UPDATE_RULES = false;

    // --- Public Field constants ---------------------------------------------
    public static final int ID_HolidayId = 0;
    /**
     * Each ID_ value is the position of its FieldDef in HOLIDAY_FIELDS_DEF, from HolidayId at 0 to
     * LastUpdateUser at 7. Adding or reordering a field means updating the ID, the array order and
     * any key constant that refers to that position.
     */
    public static final String FLD_HolidayId = "HolidayId";
    public static final int ID_HolidayName = 1;
    public static final String FLD_HolidayName = "HolidayName";
    public static final int ID_CalendarDeltas = 2;
    public static final String FLD_CalendarDeltas = "CalendarDeltas";
    public static final int ID_EditedCalendarDeltas = 3;
    public static final String FLD_EditedCalendarDeltas = "EditedCalendarDeltas";
    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 6;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    // --- Other internal constants used in BODef ------------------------------

    // -1 means not applicable

    private static final int HOLIDAY_PK_FIELD         = 0;
    /**
     * The primary key is position 0, which is ID_HolidayId. That field's SQL expression reads
     * co_calendar_hol_group_id.
     */
    private static final int HOLIDAY_PARENTKEY_FIELD  = -1;
    private static final int HOLIDAY_PROJECT_KEY      = -1;
    private static final int HOLIDAY_FOREIGN_KEY      = -1;

    /**
     * Lists HolidayName by name, the only field in the array whose required flag is true.
     */
    private static final String[] HOLIDAY_REQ_FOR_CREATE = { FLD_HolidayName };
    private static final String   HOLIDAY_BOFILTER = null;

    // No dependants:

    private static final JoinedObjectDef[] HOLIDAY_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    // --- Field definitions --------------------------------------------------
    @SuppressWarnings("boxing")
    private static final FieldDef[] HOLIDAY_FIELDS_DEF = new FieldDef[]

    {
        new FieldDef(ID_HolidayId, FLD_HolidayId, // id, name
                "=co_calendar_hol_group.co_calendar_hol_group_id" // sql
                , 4006 // dt
                , FieldAccess.Full // access
                , false // readonly
                , false // required
                , null  // default value
                , null), // sql default

        new FieldDef(ID_HolidayName, FLD_HolidayName, // id, name
                "=co_calendar_hol_group.holiday_group_name" // sql
                , 4010 // dt
                , FieldAccess.Full // access
                , false // readonly
                , true // required
                , null  // default value
                , null)  // sql default
                .setLengthRanges(null, 60),

        new FieldDef(ID_CalendarDeltas, FLD_CalendarDeltas, // id, name
                "HolidayId" // sql
                , 1111 // dt
                , FieldAccess.Full // access
                , false // readonly
                , false // required
                , null  // default value
                , null), // sql default

        new FieldDef(ID_EditedCalendarDeltas, FLD_EditedCalendarDeltas, // id, name
                "HolidayId" // sql
                , 1111 // dt
                , FieldAccess.Full // access
                , true // readonly
                , false // required
                , null  // default value
                , null), // sql default
 
        new FieldDef(ID_CreateDate, FLD_CreateDate, // id, name
                "=co_calendar_hol_group.create_ts" // sql
                , 4001 // dt
                , FieldAccess.ReadOnly // access
                , false // readonly
                , false // required
                , null // default value
                , null), // sql default

        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, // id, name
                "=co_calendar_hol_group.update_ts" // sql
                , 4001 // dt
                , FieldAccess.ReadOnly // access
                , false // readonly
                , false // required
                , null // default value
                , null), // sql default

        new FieldDef(ID_CreateUser, FLD_CreateUser, // id, name
                "=co_calendar_hol_group.create_user" // sql
                , 4010 // dt
                , FieldAccess.ReadOnly // access
                , false // readonly
                , false // required
                , null  // default value
                , null)  // sql default
                .setLengthRanges(null, 255),

        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, // id, name
                "=co_calendar_hol_group.update_user" // sql
                , 4010 // dt
                , FieldAccess.ReadOnly // access
                , false // readonly
                , false // required
                , null  // default value
                , null)  // sql default
                .setLengthRanges(null, 255),

     };

	/**
	 * Declared after HOLIDAY_FIELDS_DEF because static fields initialize in textual order. Placed
	 * above the array, this line would receive null.
	 */
	private static final Map<String, Integer> HOLIDAY_FIELD_MAP = buildFieldNameToIndexMap(HOLIDAY_FIELDS_DEF);
	/**
	 * Built from the same array as HOLIDAY_FIELD_MAP, but through the integration builder, so both
	 * maps describe one field list.
	 */
	private static final Map<String, Integer> HOLIDAY_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(HOLIDAY_FIELDS_DEF);

    private static final Set<String> HOLIDAY_COST_FIELDS;
    static {
        // The capacity of 8 matches the eight fields, but nothing is added before wrapping, so the
        // cost-field set is empty.
        Set<String> cfs = new HashSet<String>(8);
        // The unmodifiable wrapper makes add or remove through the returned set throw
        // UnsupportedOperationException.
        HOLIDAY_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    @Override
    public Set<String> getCostFields() {
    	// Hands back the same shared empty set on every call instead of a fresh copy.
    	return HOLIDAY_COST_FIELDS;
    }

    // Singleton instance:

    public static final HolidayDef HOLIDAY_DEF = new HolidayDef();

    public static HolidayDef getInstance()
    {
        // HOLIDAY_DEF is created when the class initializes, so every call returns that one object
        // and never null.
        return HOLIDAY_DEF;
    }



    // Singleton constructor:

    private HolidayDef()
    {
        // The argument order follows the superclass signature, not the order of the declarations
        // above. The primary key comes before the project key, foreign key and parent key, so
        // swapping two of these int constants would compile without error.
        super(HOLIDAY_BO_NAME, HOLIDAY_SERVER_BO_NAME, HOLIDAY_INTEGRATION_BO_NAME, HOLIDAY_TABLE_NAME, HOLIDAY_CAN_HAVE_UDF, HOLIDAY_SUPPORTS_EVENTS, HOLIDAY_PK_FIELD, HOLIDAY_PROJECT_KEY, HOLIDAY_FOREIGN_KEY, HOLIDAY_PARENTKEY_FIELD, HOLIDAY_FIELDS_DEF, HOLIDAY_FIELD_MAP, HOLIDAY_INTEGRATION_FIELD_MAP, HOLIDAY_JOINEDOBJECTS_DEF, HOLIDAY_REQ_FOR_CREATE, HOLIDAY_BOFILTER, HOLIDAY_REQUIRES_CALENDAR, HOLIDAY_EVENT_GROUP, HOLIDAY_ODS_ATTR, HOLIDAY_USE_NEW_UPDATE_RULES);

        // Java allows no statement before super(), so the inherited field can only be assigned
        // after the superclass constructor returns. The constraint covers one field,
        // ID_HolidayName, and receives this definition as its owner.
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this,
                 new int[] {ID_HolidayName}, "null")
        };

    }

    @Override
    public String toString()
    {
        // Returns a fixed label naming the business object, whatever the instance state.
        return "BusinessObjectDef[Holiday]";
    }

}
