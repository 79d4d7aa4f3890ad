/*
 * Describes a business object backed by the table wbsrsrc_assgn_by_role_by_year, whose three
 * fields read its role_id, year and project_summ_qty columns. The first static block builds the
 * field definitions, two name maps derived from them and an empty cost-field set. The second
 * static block then creates the single instance, whose private constructor passes all of these to
 * StaticBusinessObjectDef. The object defines no keys, joins, filter or cost fields, and its UDF,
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
 * The definition for the <code>RPSummaryByRoleByYear</code> object.
 */
public class RPSummaryByRoleByYearDef extends StaticBusinessObjectDef {

    /** The definition's polymorphic serial version id */
    private static final long serialVersionUID = 2136011519L;

    public static final String RPSUMMARYBYROLEBYYEAR_BO_NAME = "RPSummaryByRoleByYear";
    public static final String RPSUMMARYBYROLEBYYEAR_SERVER_BO_NAME = "RPSummaryByRoleByYear";
    public static final String RPSUMMARYBYROLEBYYEAR_INTEGRATION_BO_NAME = "";
    /**
     * Acts both as the table passed to the superclass and as the prefix of every column
     * expression, so editing it changes all three field mappings at once.
     */
    private static final String RPSUMMARYBYROLEBYYEAR_TABLE_NAME = "wbsrsrc_assgn_by_role_by_year";
    private static final String RPSUMMARYBYROLEBYYEAR_ODS_ATTR = null;
    private static final boolean RPSUMMARYBYROLEBYYEAR_CAN_HAVE_UDF = false;
    private static final boolean RPSUMMARYBYROLEBYYEAR_SUPPORTS_EVENTS = false;
    private static final String RPSUMMARYBYROLEBYYEAR_EVENT_GROUP = null;
    private static final boolean RPSUMMARYBYROLEBYYEAR_REQUIRES_CALENDAR = false;
    private static final boolean RPSUMMARYBYROLEBYYEAR_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID equals the position of its FieldDef in fieldsDef (RoleId 0, YearStart 1, Quantity
     * 2), so adding or reordering fields requires renumbering these to match.
     */
    public static final int ID_RoleId = 0;
    public static final String FLD_RoleId = "RoleId";
    public static final int ID_YearStart = 1;
    public static final String FLD_YearStart = "YearStart";
    public static final int ID_Quantity = 2;
    public static final String FLD_Quantity = "Quantity";

    private static final int RPSUMMARYBYROLEBYYEAR_PK_FIELD = -1; // -1 means none
    private static final int RPSUMMARYBYROLEBYYEAR_PARENTKEY_FIELD = -1; // -1 means none
    private static final int RPSUMMARYBYROLEBYYEAR_PROJECT_KEY = -1; // -1 means none
    private static final int RPSUMMARYBYROLEBYYEAR_FOREIGN_KEY = -1; // -1 means none

    @SuppressWarnings("unused")
    private static final String[] RPSUMMARYBYROLEBYYEAR_REQ_FOR_CREATE = null;

    private static final String RPSUMMARYBYROLEBYYEAR_BOFILTER = null;

    private static final JoinedObjectDef[] RPSUMMARYBYROLEBYYEAR_JOINEDOBJECTS_DEF;
    private static final FieldDef[] RPSUMMARYBYROLEBYYEAR_FIELDS_DEF;
    private static final Map<String, Integer> RPSUMMARYBYROLEBYYEAR_FIELD_MAP;
    private static final Map<String, Integer> RPSUMMARYBYROLEBYYEAR_INTEGRATION_FIELD_MAP;

    // Static initializations block allocates static resources.
    static
    {
        // Joined Objects (application side joins): none
        final JoinedObjectDef[] joinedObject =
        {
        };

        RPSUMMARYBYROLEBYYEAR_JOINEDOBJECTS_DEF = joinedObject;

        // Each source expression is '=' plus table plus column; YearStart reads the year column,
        // giving "=wbsrsrc_assgn_by_role_by_year.year". All three fields use FieldAccess.None and
        // are neither client-side only nor remote-mapped.
        final FieldDef[] fieldsDef =
        {
            new FieldDef(
                ID_RoleId,
                FLD_RoleId,
                "="+RPSUMMARYBYROLEBYYEAR_TABLE_NAME+".role_id",
                4006,
                FieldAccess.None,
                false, // isClientSideOnly?
                false, // mapsToRemoteField?
                null,  // no remote type specified
                null), // no relevant units specified

			new FieldDef(
                ID_YearStart,
                FLD_YearStart,
                "="+RPSUMMARYBYROLEBYYEAR_TABLE_NAME+".year",
                4001,
                FieldAccess.None,
                false, // isClientSideOnly?
                false, // mapsToRemoteField?
                null,  // no remote type specified
                null), // no relevant units specified
			new FieldDef(
                ID_Quantity,
                FLD_Quantity,
                "="+RPSUMMARYBYROLEBYYEAR_TABLE_NAME+".project_summ_qty",
                4003,
                FieldAccess.None,
                false, // isClientSideOnly?
                false, // mapsToRemoteField?
                null,  // no remote type specified
                null), // no relevant units specified
        };

        RPSUMMARYBYROLEBYYEAR_FIELDS_DEF = fieldsDef;

        // Both maps are computed from the finished fieldsDef array, so they describe exactly the
        // three fields listed above.
        RPSUMMARYBYROLEBYYEAR_FIELD_MAP = buildFieldNameToIndexMap(fieldsDef);

       RPSUMMARYBYROLEBYYEAR_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(fieldsDef);

       // This object has no cost fields
       final Set<String> cfs = new HashSet<String>(3);

       // The wrapper makes the empty set read-only, so a caller adding to what getCostFields
       // returns gets UnsupportedOperationException.
       RPSUMMARYBYROLEBYYEAR_COST_FIELDS = Collections.unmodifiableSet(cfs);

    }
    /**
     * Returns the shared instance, assigned during class initialisation by the second static
     * block.
     */
    public static RPSummaryByRoleByYearDef getInstance()
    {
    	return RPSUMMARYBYROLEBYYEAR_DEF;

    }

    public Set<String> getCostFields()
    {
        return RPSUMMARYBYROLEBYYEAR_COST_FIELDS;
    }
    /**
     * Declared after the static block that assigns it, which Java accepts because that block only
     * assigns it and never reads it.
     */
    private final static Set<String> RPSUMMARYBYROLEBYYEAR_COST_FIELDS;

    /**
     * Static initialisers run in textual order, so this block follows the first and the
     * constructor sees the fields, maps and join array already assigned. Placing it above the
     * first block would pass nulls to the superclass.
     */
    public static final RPSummaryByRoleByYearDef RPSUMMARYBYROLEBYYEAR_DEF;
    static
    {
        RPSUMMARYBYROLEBYYEAR_DEF = new RPSummaryByRoleByYearDef();
    }


    private RPSummaryByRoleByYearDef()
    {
        // The arguments are positional and must follow the superclass constructor's order. All
        // four key indexes are -1, and the create list, filter, event group and ODS attribute are
        // null.
        super(RPSUMMARYBYROLEBYYEAR_BO_NAME,
              RPSUMMARYBYROLEBYYEAR_SERVER_BO_NAME,
              RPSUMMARYBYROLEBYYEAR_INTEGRATION_BO_NAME,
              RPSUMMARYBYROLEBYYEAR_TABLE_NAME,
              RPSUMMARYBYROLEBYYEAR_CAN_HAVE_UDF,
              RPSUMMARYBYROLEBYYEAR_SUPPORTS_EVENTS,
              RPSUMMARYBYROLEBYYEAR_PK_FIELD,
              RPSUMMARYBYROLEBYYEAR_PARENTKEY_FIELD,
              RPSUMMARYBYROLEBYYEAR_PROJECT_KEY,
              RPSUMMARYBYROLEBYYEAR_FOREIGN_KEY,
              RPSUMMARYBYROLEBYYEAR_FIELDS_DEF,
              RPSUMMARYBYROLEBYYEAR_FIELD_MAP,
              RPSUMMARYBYROLEBYYEAR_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYROLEBYYEAR_JOINEDOBJECTS_DEF,
              RPSUMMARYBYROLEBYYEAR_REQ_FOR_CREATE,
              RPSUMMARYBYROLEBYYEAR_BOFILTER,
              RPSUMMARYBYROLEBYYEAR_REQUIRES_CALENDAR,
              RPSUMMARYBYROLEBYYEAR_EVENT_GROUP,
              RPSUMMARYBYROLEBYYEAR_ODS_ATTR,
              RPSUMMARYBYROLEBYYEAR_USE_NEW_UPDATE_RULES);


    }

    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByRoleByYear]";
    }


}
