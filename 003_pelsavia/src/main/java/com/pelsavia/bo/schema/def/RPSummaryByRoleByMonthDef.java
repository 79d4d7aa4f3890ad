/*
 * Describes the business object RPSummaryByRoleByMonth as fixed metadata: three fields, RoleId,
 * MonthStart and Quantity, each bound to a column of the wbsrsrc_assgn_by_role_by_month table.
 * When the class loads, static constants are initialized in textual order. The field array comes
 * first, then the maps derived from it, then an empty cost-field set. The single instance comes
 * last, and its private constructor forwards everything to StaticBusinessObjectDef. getInstance
 * and the public RPSUMMARYBYROLEBYMONTH_DEF constant both expose that one instance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * With a private constructor, no code outside this class can create a second instance.
 */
public class RPSummaryByRoleByMonthDef extends StaticBusinessObjectDef
{

    /**
     * A fixed value so that serialized forms stay compatible; alter it only to break compatibility
     * on purpose.
     */
    private static final long serialVersionUID = 812246296L;

    public static final String               RPSUMMARYBYROLEBYMONTH_BO_NAME                  = "RPSummaryByRoleByMonth";

    public static final String               RPSUMMARYBYROLEBYMONTH_SERVER_BO_NAME           = RPSUMMARYBYROLEBYMONTH_BO_NAME;

    public static final String               RPSUMMARYBYROLEBYMONTH_INTEGRATION_BO_NAME       = "";

    /**
     * Each column expression in the field array repeats this table name, so both must change
     * together.
     */
    private static final String               RPSUMMARYBYROLEBYMONTH_TABLE_NAME               = "wbsrsrc_assgn_by_role_by_month";

    private static final String               RPSUMMARYBYROLEBYMONTH_ODS_ATTR                 = null;

    private static final boolean              RPSUMMARYBYROLEBYMONTH_CAN_HAVE_UDF             = false;

    private static final boolean              RPSUMMARYBYROLEBYMONTH_SUPPORTS_EVENTS          = false;

    private static final String               RPSUMMARYBYROLEBYMONTH_EVENT_GROUP              = null;

    private static final boolean              RPSUMMARYBYROLEBYMONTH_REQUIRES_CALENDAR        = false;

    private static final boolean              RPSUMMARYBYROLEBYMONTH_USE_NEW_UPDATE_RULES     = false;

        /** The field index of the RoleId field */
    public static final int                   ID_RoleId                       = 0;

        /** The field name of the RoleId field */
    public static final String                FLD_RoleId                      = "RoleId";

        /** The field index of the MonthStart field */
    public static final int                   ID_MonthStart                        = 1;

        /** The field name of the MonthStart field */
    public static final String                FLD_MonthStart                       = "MonthStart";

        /** The field index of the Quantity field */
    public static final int                   ID_Quantity                         = 2;

        /** The field name of the Quantity field */
    public static final String                FLD_Quantity                        = "Quantity";

    /**
     * The four key positions are -1, which matches none of the field indices 0 to 2, so no field
     * index is supplied for the primary, parent, project or foreign key.
     */
    private static final int                  RPSUMMARYBYROLEBYMONTH_PK_FIELD                 = -1;

    private static final int                  RPSUMMARYBYROLEBYMONTH_PARENTKEY_FIELD          = -1;

    private static final int                  RPSUMMARYBYROLEBYMONTH_PROJECT_KEY              = -1;

    private static final int                  RPSUMMARYBYROLEBYMONTH_FOREIGN_KEY              = -1;

    private static final String[]             RPSUMMARYBYROLEBYMONTH_REQ_FOR_CREATE           = null;

    private static final String               RPSUMMARYBYROLEBYMONTH_BOFILTER                  = null;

    /**
     * Passed as an empty array, so the superclass gets a joined-object list of length zero rather
     * than null.
     */
    private static final JoinedObjectDef[]    RPSUMMARYBYROLEBYMONTH_JOINEDOBJECTS_DEF        = new JoinedObjectDef[] {};

    /**
     * Fields are listed in index order: RoleId 0, MonthStart 1, Quantity 2. Unlike the resource
     * summaries, the first field reads role_id, so rows here are grouped by role rather than by
     * resource.
     */
    private static final FieldDef[]           RPSUMMARYBYROLEBYMONTH_FIELDS_DEF               = new FieldDef[] {
            new FieldDef(ID_RoleId, FLD_RoleId, "=wbsrsrc_assgn_by_role_by_month.role_id", 4006,
                                         FieldAccess.None, false, false, null, null),
            new FieldDef(ID_MonthStart, FLD_MonthStart, "=wbsrsrc_assgn_by_role_by_month.month_start", 4001,
                                         FieldAccess.None, false, false, null, null),
            new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_role_by_month.project_summ_qty", 4003,
                                         FieldAccess.None, false, false, null, null)
    };

    /**
     * Built by an inherited helper from the field array. The array must come first, because Java
     * rejects a static initializer that names a later static field by its simple name.
     */
    private static final Map<String, Integer> RPSUMMARYBYROLEBYMONTH_FIELD_MAP                = buildFieldNameToIndexMap(RPSUMMARYBYROLEBYMONTH_FIELDS_DEF);


    private static final Map<String, Integer> RPSUMMARYBYROLEBYMONTH_INTEGRATION_FIELD_MAP    = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYROLEBYMONTH_FIELDS_DEF);

    private static final Set<String> RPSUMMARYBYROLEBYMONTH_COST_FIELDS;
    /**
     * Nothing is added to the HashSet before it is wrapped, so the exposed set is empty and
     * rejects additions with UnsupportedOperationException.
     */
    static
    {
        java.util.Set<String> cfs = new java.util.HashSet<String>(3);
        RPSUMMARYBYROLEBYMONTH_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Hands back the object stored in RPSUMMARYBYROLEBYMONTH_DEF, the same object on every call.
     */
    public static RPSummaryByRoleByMonthDef getInstance()
    {
        return RPSUMMARYBYROLEBYMONTH_DEF;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public java.util.Set<String> getCostFields()
    {
        // Every call returns the one empty, unmodifiable set.
        return RPSUMMARYBYROLEBYMONTH_COST_FIELDS;
    }

    private RPSummaryByRoleByMonthDef()
    {
        // Executed while RPSUMMARYBYROLEBYMONTH_DEF is being initialized. The array and map
        // arguments are only non-null because they are declared above that field.
        super(RPSUMMARYBYROLEBYMONTH_BO_NAME,
              RPSUMMARYBYROLEBYMONTH_SERVER_BO_NAME,
              RPSUMMARYBYROLEBYMONTH_INTEGRATION_BO_NAME,
              RPSUMMARYBYROLEBYMONTH_TABLE_NAME,
              false,
              RPSUMMARYBYROLEBYMONTH_CAN_HAVE_UDF,
              RPSUMMARYBYROLEBYMONTH_PK_FIELD,
              RPSUMMARYBYROLEBYMONTH_PARENTKEY_FIELD,
              RPSUMMARYBYROLEBYMONTH_PROJECT_KEY,
              RPSUMMARYBYROLEBYMONTH_FOREIGN_KEY,
              RPSUMMARYBYROLEBYMONTH_FIELDS_DEF,
              RPSUMMARYBYROLEBYMONTH_FIELD_MAP,
              RPSUMMARYBYROLEBYMONTH_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYROLEBYMONTH_JOINEDOBJECTS_DEF,
              RPSUMMARYBYROLEBYMONTH_REQ_FOR_CREATE,
              RPSUMMARYBYROLEBYMONTH_BOFILTER,
              RPSUMMARYBYROLEBYMONTH_SUPPORTS_EVENTS,
              RPSUMMARYBYROLEBYMONTH_EVENT_GROUP,
              RPSUMMARYBYROLEBYMONTH_ODS_ATTR,
              false
);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByRoleByMonth]";
    }

    /**
     * Has to stay the last static initializer. If it were moved higher, the constructor would run
     * before the field array and maps exist and would pass them as null.
     */
    public static final RPSummaryByRoleByMonthDef RPSUMMARYBYROLEBYMONTH_DEF = new RPSummaryByRoleByMonthDef();
}
