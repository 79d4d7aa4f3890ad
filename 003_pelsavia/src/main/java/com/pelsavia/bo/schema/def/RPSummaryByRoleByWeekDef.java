/*
 * Describes a business object backed by the table wbsrsrc_assgn_by_role_by_week, whose three
 * fields read its role_id, week_start and project_summ_qty columns. The first static block builds
 * the field definitions, the two name maps derived from them and an empty cost-field set. The
 * second static block then creates the one instance, whose private constructor passes all of these
 * to StaticBusinessObjectDef. The object has no keys, joins, filter or cost fields, and its UDF,
 * event and calendar flags are false.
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
 * The definition for the <code>RPSummaryByRoleByWeek</code> object.
 */
public class RPSummaryByRoleByWeekDef extends StaticBusinessObjectDef {

    /** The definition's polymorphic serial version id */
    private static final long serialVersionUID = -600648620L;

    public static final String RPSUMMARYBYROLEBYWEEK_BO_NAME = "RPSummaryByRoleByWeek";
    public static final String RPSUMMARYBYROLEBYWEEK_SERVER_BO_NAME = "RPSummaryByRoleByWeek";
    public static final String RPSUMMARYBYROLEBYWEEK_INTEGRATION_BO_NAME = "";
    /**
     * Used as the table handed to the superclass and as the prefix of every column expression, so
     * a change here alters all three field mappings together.
     */
    private static final String RPSUMMARYBYROLEBYWEEK_TABLE_NAME = "wbsrsrc_assgn_by_role_by_week";
    private static final String RPSUMMARYBYROLEBYWEEK_ODS_ATTR = null;
    private static final boolean RPSUMMARYBYROLEBYWEEK_CAN_HAVE_UDF = false;
    private static final boolean RPSUMMARYBYROLEBYWEEK_SUPPORTS_EVENTS = false;
    private static final String RPSUMMARYBYROLEBYWEEK_EVENT_GROUP = null;
    private static final boolean RPSUMMARYBYROLEBYWEEK_REQUIRES_CALENDAR = false;
    private static final boolean RPSUMMARYBYROLEBYWEEK_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID equals the position of its FieldDef in fieldsDef (RoleId 0, WeekStart 1, Quantity
     * 2), so inserting or reordering fields requires renumbering these to match.
     */
    public static final int ID_RoleId = 0;
    public static final String FLD_RoleId = "RoleId";
    public static final int ID_WeekStart = 1;
    public static final String FLD_WeekStart = "WeekStart";
    public static final int ID_Quantity = 2;
    public static final String FLD_Quantity = "Quantity";

    private static final int RPSUMMARYBYROLEBYWEEK_PK_FIELD = -1; // -1 means none
    private static final int RPSUMMARYBYROLEBYWEEK_PARENTKEY_FIELD = -1; // -1 means none
    private static final int RPSUMMARYBYROLEBYWEEK_PROJECT_KEY = -1; // -1 means none
    private static final int RPSUMMARYBYROLEBYWEEK_FOREIGN_KEY = -1; // -1 means none

    @SuppressWarnings("unused")
    private static final String[] RPSUMMARYBYROLEBYWEEK_REQ_FOR_CREATE = null;

    private static final String RPSUMMARYBYROLEBYWEEK_BOFILTER = null;

    private static final JoinedObjectDef[] RPSUMMARYBYROLEBYWEEK_JOINEDOBJECTS_DEF;
    private static final FieldDef[] RPSUMMARYBYROLEBYWEEK_FIELDS_DEF;
    private static final Map<String, Integer> RPSUMMARYBYROLEBYWEEK_FIELD_MAP;
    private static final Map<String, Integer> RPSUMMARYBYROLEBYWEEK_INTEGRATION_FIELD_MAP;

    // Static initializations block allocates static resources.
    static
    {
        // Joined Objects (application side joins): none
        final JoinedObjectDef[] joinedObject =
        {
        };

        RPSUMMARYBYROLEBYWEEK_JOINEDOBJECTS_DEF = joinedObject;

        // Each source expression is '=' plus table plus column; for WeekStart that gives
        // "=wbsrsrc_assgn_by_role_by_week.week_start". All three fields use FieldAccess.None and
        // are neither client-side only nor remote-mapped.
        final FieldDef[] fieldsDef =
        {
            new FieldDef(
                ID_RoleId,
                FLD_RoleId,
                "="+RPSUMMARYBYROLEBYWEEK_TABLE_NAME+".role_id",
                4006,
                FieldAccess.None,
                false, // isClientSideOnly?
                false, // mapsToRemoteField?
                null,  // no remote type specified
                null), // no relevant units specified

			new FieldDef(
                ID_WeekStart,
                FLD_WeekStart,
                "="+RPSUMMARYBYROLEBYWEEK_TABLE_NAME+".week_start",
                4001,
                FieldAccess.None,
                false, // isClientSideOnly?
                false, // mapsToRemoteField?
                null,  // no remote type specified
                null), // no relevant units specified
			new FieldDef(
                ID_Quantity,
                FLD_Quantity,
                "="+RPSUMMARYBYROLEBYWEEK_TABLE_NAME+".project_summ_qty",
                4003,
                FieldAccess.None,
                false, // isClientSideOnly?
                false, // mapsToRemoteField?
                null,  // no remote type specified
                null), // no relevant units specified
        };

        RPSUMMARYBYROLEBYWEEK_FIELDS_DEF = fieldsDef;

        // Both maps are computed from the completed fieldsDef array, so they reflect exactly the
        // three fields defined above.
        RPSUMMARYBYROLEBYWEEK_FIELD_MAP = buildFieldNameToIndexMap(fieldsDef);

       RPSUMMARYBYROLEBYWEEK_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(fieldsDef);

       // This object has no cost fields
       final Set<String> cfs = new HashSet<String>(3);

       // The wrapper makes the empty set read-only, so adding to what getCostFields returns throws
       // UnsupportedOperationException.
       RPSUMMARYBYROLEBYWEEK_COST_FIELDS = Collections.unmodifiableSet(cfs);

    }
    /**
     * Returns the shared instance, which the second static block sets during class initialisation.
     */
    public static RPSummaryByRoleByWeekDef getInstance()
    {
    	return RPSUMMARYBYROLEBYWEEK_DEF;

    }

    public Set<String> getCostFields()
    {
        return RPSUMMARYBYROLEBYWEEK_COST_FIELDS;
    }
    /**
     * Declared below the static block that assigns it, which Java permits because that block only
     * assigns it and never reads it.
     */
    private final static Set<String> RPSUMMARYBYROLEBYWEEK_COST_FIELDS;

    /**
     * Static initialisers run in textual order, so this block runs after the first and the
     * constructor receives the fields, maps and join array already built. Moving it above the
     * first block would hand nulls to the superclass.
     */
    public static final RPSummaryByRoleByWeekDef RPSUMMARYBYROLEBYWEEK_DEF;
    static
    {
        RPSUMMARYBYROLEBYWEEK_DEF = new RPSummaryByRoleByWeekDef();
    }


    private RPSummaryByRoleByWeekDef()
    {
        // The arguments are positional and must match the superclass constructor's order. The four
        // key indexes are all -1, and the create list, filter, event group and ODS attribute are
        // null.
        super(RPSUMMARYBYROLEBYWEEK_BO_NAME,
              RPSUMMARYBYROLEBYWEEK_SERVER_BO_NAME,
              RPSUMMARYBYROLEBYWEEK_INTEGRATION_BO_NAME,
              RPSUMMARYBYROLEBYWEEK_TABLE_NAME,
              RPSUMMARYBYROLEBYWEEK_CAN_HAVE_UDF,
              RPSUMMARYBYROLEBYWEEK_SUPPORTS_EVENTS,
              RPSUMMARYBYROLEBYWEEK_PK_FIELD,
              RPSUMMARYBYROLEBYWEEK_PARENTKEY_FIELD,
              RPSUMMARYBYROLEBYWEEK_PROJECT_KEY,
              RPSUMMARYBYROLEBYWEEK_FOREIGN_KEY,
              RPSUMMARYBYROLEBYWEEK_FIELDS_DEF,
              RPSUMMARYBYROLEBYWEEK_FIELD_MAP,
              RPSUMMARYBYROLEBYWEEK_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYROLEBYWEEK_JOINEDOBJECTS_DEF,
              RPSUMMARYBYROLEBYWEEK_REQ_FOR_CREATE,
              RPSUMMARYBYROLEBYWEEK_BOFILTER,
              RPSUMMARYBYROLEBYWEEK_REQUIRES_CALENDAR,
              RPSUMMARYBYROLEBYWEEK_EVENT_GROUP,
              RPSUMMARYBYROLEBYWEEK_ODS_ATTR,
              RPSUMMARYBYROLEBYWEEK_USE_NEW_UPDATE_RULES);


    }

    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByRoleByWeek]";
    }


}
