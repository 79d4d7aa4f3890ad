/*
 * Defines the single shared metadata instance for the TimesheetPeriod business object, stored in
 * table tsdates with seven fields. Static fields initialise from top to bottom. The field array
 * comes first, then two name-to-index maps built from it, then an empty cost-field set. The
 * singleton is created last, and its private constructor hands all of these to
 * StaticBusinessObjectDef. StartDate and EndDate are listed as required for create, and field 0 is
 * the primary key.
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
 * The BusinessObjectDef for TimesheetPeriod.<br>
 *
 * Contains the strings to reference the fields of TimesheetPeriod, its
 * primary key and its field definitions, mapping each field to its
 * column in the source table.
 */
public class TimesheetPeriodDef extends StaticBusinessObjectDef {

    /**
     * Fixes the serialization version of this class; changing it makes instances serialized
     * earlier fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -203094466L;

    // Names
    public static final String TIMESHEETPERIOD_BO_NAME = "TimesheetPeriod";
    public static final String TIMESHEETPERIOD_SERVER_BO_NAME = "TimesheetPeriod";
    public static final String TIMESHEETPERIOD_INTEGRATION_BO_NAME = "TimesheetPeriod";

    // Table, ODS
    private static final String TIMESHEETPERIOD_TABLE_NAME = "tsdates";
    private static final String TIMESHEETPERIOD_ODS_ATTR = null;

    // UDF and Event capabilities
    private static final boolean TIMESHEETPERIOD_CAN_HAVE_UDF = false;
    private static final boolean TIMESHEETPERIOD_SUPPORTS_EVENTS = false;

    private static final String TIMESHEETPERIOD_EVENT_GROUP = null;
    private static final boolean TIMESHEETPERIOD_REQUIRES_CALENDAR = false;
    private static final boolean TIMESHEETPERIOD_USE_NEW_UPDATE_RULES = false;

    // Field names
    public static final int ID_TimeSheetId = 0;
    /**
     * Each ID_ value equals its entry's position in the fields array below, so ID_TimeSheetId 0 is
     * element 0 and ID_LastUpdateUser 6 is element 6. Reordering the array means renumbering these
     * constants and the key indexes.
     */
    public static final String FLD_TimeSheetId = "TimeSheetId";
    
    public static final int ID_StartDate = 1;
    public static final String FLD_StartDate = "StartDate";
    
    public static final int ID_EndDate = 2;
    public static final String FLD_EndDate = "EndDate";
    
    public static final int ID_CreateDate = 3;
    public static final String FLD_CreateDate = "CreateDate";
    
    public static final int ID_LastUpdateDate = 4;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    
    public static final int ID_CreateUser = 5;
    public static final String FLD_CreateUser = "CreateUser";
    
    public static final int ID_LastUpdateUser = 6;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    
    // Keys
    private static final int TIMESHEETPERIOD_PK_FIELD = 0; // order in fields array

    /**
     * Parent, project and foreign key indexes hold -1, which is not a position in the fields
     * array, while the primary key index 0 selects the TimeSheetId entry.
     */
    private static final int TIMESHEETPERIOD_PARENTKEY_FIELD = -1; // order in fields array

    private static final int TIMESHEETPERIOD_PROJECT_KEY = -1; // order in fields array

    private static final int TIMESHEETPERIOD_FOREIGN_KEY = -1; // order in fields array

    // CreateCheck
    private static final String[] TIMESHEETPERIOD_REQ_FOR_CREATE = {
        FLD_StartDate,
        FLD_EndDate,
        
    };

    private static final String TIMESHEETPERIOD_BOFILTER = null;

    /**
     * An empty array rather than null, so no joined objects are declared.
     */
    private static final JoinedObjectDef[] TIMESHEETPERIOD_JOINEDOBJECTS_DEF = {
        
    };

    /**
     * Each entry pairs an ID_ constant and field name with a column expression on tsdates, a type
     * code and an access level. The chained attribute string holds pipe-separated key,value pairs;
     * for example, TimeSheetId is exposed under the name ObjectId. The four audit fields are
     * FieldAccess.ReadOnly and also carry access,ReadOnly in that string, so keep both in step.
     */
    private static final FieldDef[] TIMESHEETPERIOD_FIELDS_DEF = {
        
        // Id
        new FieldDef(ID_TimeSheetId, FLD_TimeSheetId, "=tsdates.ts_id", 4006, FieldAccess.None,  false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
        // StartDate
        new FieldDef(ID_StartDate, FLD_StartDate, "=tsdates.start_date", 4001, FieldAccess.None,  false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,StartDate"),
        // EndDate
        new FieldDef(ID_EndDate, FLD_EndDate, "=tsdates.end_date", 4001, FieldAccess.None,  false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,EndDate"),
        // CreateDate
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=tsdates.create_date", 4001, FieldAccess.ReadOnly,  false, false, null, null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        // LastUpdateDate
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=tsdates.update_date", 4001, FieldAccess.ReadOnly,  false, false, null, null)
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        // CreateUser
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=tsdates.create_user", 4010, FieldAccess.ReadOnly,  false, false, null, null)
            .setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        // LastUpdateUser
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=tsdates.update_user", 4010, FieldAccess.ReadOnly,  false, false, null, null)
            .setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        
    };

    // Field name to integer Id mapping

    private static final Map<String, Integer> TIMESHEETPERIOD_FIELD_MAP =
        buildFieldNameToIndexMap(TIMESHEETPERIOD_FIELDS_DEF);

    /**
     * Both maps are derived from the fields array and must stay declared after it. Static fields
     * initialise in textual order, so moving either map above the array would pass null to its
     * builder.
     */
    private static final Map<String, Integer> TIMESHEETPERIOD_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(TIMESHEETPERIOD_FIELDS_DEF);

    // Cost fields
    private static final Set<String> TIMESHEETPERIOD_COST_FIELDS;
    static {
        // The initial capacity of 7 matches the field count, but nothing is added, so the set is
        // empty. The unmodifiable wrapper makes add or remove calls throw
        // UnsupportedOperationException.
        Set<String> cfs = new HashSet<String>(7);
        
        TIMESHEETPERIOD_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // The singleton
    public static final TimesheetPeriodDef TIMESHEETPERIOD_DEF =
        new TimesheetPeriodDef();

    /**
     * Returns the eagerly built instance. The singleton field is declared after every static it
     * reads, so the constructor sees them all initialised.
     */
    public static TimesheetPeriodDef getInstance() {
        return TIMESHEETPERIOD_DEF;
    }

    @Override
    public Set<String> getCostFields() {
        return TIMESHEETPERIOD_COST_FIELDS;
    }

    private TimesheetPeriodDef() {
        // Arguments are positional, and the four int key indexes sit side by side, so swapping two
        // still compiles but stores each index in the wrong slot.
        super(TIMESHEETPERIOD_BO_NAME,
            TIMESHEETPERIOD_SERVER_BO_NAME,
            TIMESHEETPERIOD_INTEGRATION_BO_NAME,
            TIMESHEETPERIOD_TABLE_NAME,
            false,
            false,
            TIMESHEETPERIOD_PK_FIELD,
            TIMESHEETPERIOD_PARENTKEY_FIELD,
            TIMESHEETPERIOD_PROJECT_KEY,
            TIMESHEETPERIOD_FOREIGN_KEY,
            TIMESHEETPERIOD_FIELDS_DEF,
            TIMESHEETPERIOD_FIELD_MAP,
            TIMESHEETPERIOD_INTEGRATION_FIELD_MAP,
            TIMESHEETPERIOD_JOINEDOBJECTS_DEF,
            TIMESHEETPERIOD_REQ_FOR_CREATE,
            TIMESHEETPERIOD_BOFILTER,
            TIMESHEETPERIOD_REQUIRES_CALENDAR,
            TIMESHEETPERIOD_EVENT_GROUP,
            TIMESHEETPERIOD_ODS_ATTR,
            TIMESHEETPERIOD_USE_NEW_UPDATE_RULES);
    }

    /**
     * Returns a fixed label that is independent of any field data.
     */
    @Override
    public String toString() {
        return "BusinessObjectDef[TimesheetPeriod]";
    }
}
