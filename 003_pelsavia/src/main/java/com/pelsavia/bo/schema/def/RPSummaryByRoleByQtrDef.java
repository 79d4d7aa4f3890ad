/*
 * Describes a business object backed by the table wbsrsrc_assgn_by_role_by_qtr, whose three fields
 * read its role_id, qtr and project_summ_qty columns. The first static block builds the field
 * definitions, the two name maps derived from them and an empty cost-field set. The second static
 * block then creates the one instance, whose private constructor hands all of these to
 * StaticBusinessObjectDef. The object declares no keys, joins, filter or cost fields, and its UDF,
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
 * The definition for the <code>RPSummaryByRoleByQtr</code> object.
 */
public class RPSummaryByRoleByQtrDef extends StaticBusinessObjectDef {

    /** The definition's polymorphic serial version id */
    private static final long serialVersionUID = -280450612L;

    public static final String RPSUMMARYBYROLEBYQTR_BO_NAME = "RPSummaryByRoleByQtr";
    public static final String RPSUMMARYBYROLEBYQTR_SERVER_BO_NAME = "RPSummaryByRoleByQtr";
    public static final String RPSUMMARYBYROLEBYQTR_INTEGRATION_BO_NAME = "";
    /**
     * Serves both as the table handed to the superclass and as the prefix of every column
     * expression below, so changing it moves all three field mappings at once.
     */
    private static final String RPSUMMARYBYROLEBYQTR_TABLE_NAME = "wbsrsrc_assgn_by_role_by_qtr";
    private static final String RPSUMMARYBYROLEBYQTR_ODS_ATTR = null;
    private static final boolean RPSUMMARYBYROLEBYQTR_CAN_HAVE_UDF = false;
    private static final boolean RPSUMMARYBYROLEBYQTR_SUPPORTS_EVENTS = false;
    private static final String RPSUMMARYBYROLEBYQTR_EVENT_GROUP = null;
    private static final boolean RPSUMMARYBYROLEBYQTR_REQUIRES_CALENDAR = false;
    private static final boolean RPSUMMARYBYROLEBYQTR_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID equals the position of its FieldDef in fieldsDef (RoleId 0, QuarterStart 1, Quantity
     * 2), so adding or reordering fields means renumbering these to match.
     */
    public static final int ID_RoleId = 0;
    public static final String FLD_RoleId = "RoleId";
    public static final int ID_QuarterStart = 1;
    public static final String FLD_QuarterStart = "QuarterStart";
    public static final int ID_Quantity = 2;
    public static final String FLD_Quantity = "Quantity";

    private static final int RPSUMMARYBYROLEBYQTR_PK_FIELD = -1; // -1 means none
    private static final int RPSUMMARYBYROLEBYQTR_PARENTKEY_FIELD = -1; // -1 means none
    private static final int RPSUMMARYBYROLEBYQTR_PROJECT_KEY = -1; // -1 means none
    private static final int RPSUMMARYBYROLEBYQTR_FOREIGN_KEY = -1; // -1 means none

    @SuppressWarnings("unused")
    private static final String[] RPSUMMARYBYROLEBYQTR_REQ_FOR_CREATE = null;

    private static final String RPSUMMARYBYROLEBYQTR_BOFILTER = null;

    private static final JoinedObjectDef[] RPSUMMARYBYROLEBYQTR_JOINEDOBJECTS_DEF;
    private static final FieldDef[] RPSUMMARYBYROLEBYQTR_FIELDS_DEF;
    private static final Map<String, Integer> RPSUMMARYBYROLEBYQTR_FIELD_MAP;
    private static final Map<String, Integer> RPSUMMARYBYROLEBYQTR_INTEGRATION_FIELD_MAP;

    // Static initializations block allocates static resources.
    static
    {
        // Joined Objects (application side joins): none
        final JoinedObjectDef[] joinedObject =
        {
        };

        RPSUMMARYBYROLEBYQTR_JOINEDOBJECTS_DEF = joinedObject;

        // Each source expression is '=' plus table plus column; for RoleId that gives
        // "=wbsrsrc_assgn_by_role_by_qtr.role_id". Every field uses FieldAccess.None and is
        // neither client-side only nor remote-mapped.
        final FieldDef[] fieldsDef =
        {
            new FieldDef(
                ID_RoleId,
                FLD_RoleId,
                "="+RPSUMMARYBYROLEBYQTR_TABLE_NAME+".role_id",
                4006,
                FieldAccess.None,
                false, // isClientSideOnly?
                false, // mapsToRemoteField?
                null,  // no remote type specified
                null), // no relevant units specified

			new FieldDef(
                ID_QuarterStart,
                FLD_QuarterStart,
                "="+RPSUMMARYBYROLEBYQTR_TABLE_NAME+".qtr",
                4001,
                FieldAccess.None,
                false, // isClientSideOnly?
                false, // mapsToRemoteField?
                null,  // no remote type specified
                null), // no relevant units specified
			new FieldDef(
                ID_Quantity,
                FLD_Quantity,
                "="+RPSUMMARYBYROLEBYQTR_TABLE_NAME+".project_summ_qty",
                4003,
                FieldAccess.None,
                false, // isClientSideOnly?
                false, // mapsToRemoteField?
                null,  // no remote type specified
                null), // no relevant units specified
        };

        RPSUMMARYBYROLEBYQTR_FIELDS_DEF = fieldsDef;

        // Both maps are computed from the finished fieldsDef array, so they cover exactly the
        // three fields listed above.
        RPSUMMARYBYROLEBYQTR_FIELD_MAP = buildFieldNameToIndexMap(fieldsDef);

       RPSUMMARYBYROLEBYQTR_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(fieldsDef);

       // This object has no cost fields
       final Set<String> cfs = new HashSet<String>(3);

       // The wrapper makes the empty set read-only, so a caller that tries to add to what
       // getCostFields returns gets UnsupportedOperationException.
       RPSUMMARYBYROLEBYQTR_COST_FIELDS = Collections.unmodifiableSet(cfs);

    }
    /**
     * Returns the shared instance, which is set during class initialisation by the second static
     * block.
     */
    public static RPSummaryByRoleByQtrDef getInstance()
    {
    	return RPSUMMARYBYROLEBYQTR_DEF;

    }

    public Set<String> getCostFields()
    {
        return RPSUMMARYBYROLEBYQTR_COST_FIELDS;
    }
    /**
     * Declared after the static block that assigns it, which Java allows because that block only
     * assigns it and never reads it.
     */
    private final static Set<String> RPSUMMARYBYROLEBYQTR_COST_FIELDS;

    /**
     * Static initialisers run in textual order, so this block runs after the first one and the
     * constructor sees the fields, maps and join array already set. Placing it above the first
     * block would pass nulls to the superclass.
     */
    public static final RPSummaryByRoleByQtrDef RPSUMMARYBYROLEBYQTR_DEF;
    static
    {
        RPSUMMARYBYROLEBYQTR_DEF = new RPSummaryByRoleByQtrDef();
    }


    private RPSummaryByRoleByQtrDef()
    {
        // The arguments are positional and must follow the superclass constructor's order. All
        // four key indexes are -1, and the create list, filter, event group and ODS attribute are
        // null.
        super(RPSUMMARYBYROLEBYQTR_BO_NAME,
              RPSUMMARYBYROLEBYQTR_SERVER_BO_NAME,
              RPSUMMARYBYROLEBYQTR_INTEGRATION_BO_NAME,
              RPSUMMARYBYROLEBYQTR_TABLE_NAME,
              RPSUMMARYBYROLEBYQTR_CAN_HAVE_UDF,
              RPSUMMARYBYROLEBYQTR_SUPPORTS_EVENTS,
              RPSUMMARYBYROLEBYQTR_PK_FIELD,
              RPSUMMARYBYROLEBYQTR_PARENTKEY_FIELD,
              RPSUMMARYBYROLEBYQTR_PROJECT_KEY,
              RPSUMMARYBYROLEBYQTR_FOREIGN_KEY,
              RPSUMMARYBYROLEBYQTR_FIELDS_DEF,
              RPSUMMARYBYROLEBYQTR_FIELD_MAP,
              RPSUMMARYBYROLEBYQTR_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYROLEBYQTR_JOINEDOBJECTS_DEF,
              RPSUMMARYBYROLEBYQTR_REQ_FOR_CREATE,
              RPSUMMARYBYROLEBYQTR_BOFILTER,
              RPSUMMARYBYROLEBYQTR_REQUIRES_CALENDAR,
              RPSUMMARYBYROLEBYQTR_EVENT_GROUP,
              RPSUMMARYBYROLEBYQTR_ODS_ATTR,
              RPSUMMARYBYROLEBYQTR_USE_NEW_UPDATE_RULES);


    }

    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByRoleByQtr]";
    }


}
