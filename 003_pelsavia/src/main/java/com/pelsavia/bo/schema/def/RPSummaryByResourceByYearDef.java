/*
 * Describes the business object RPSummaryByResourceByYear as fixed metadata: three fields,
 * ResourceId, YearStart and Quantity, each bound to a column of the wbsrsrc_assgn_by_rsrc_by_year
 * table. When the class loads, its static constants are evaluated from top to bottom. The field
 * array comes first, then the two name-to-index maps built from it, then an empty cost-field set.
 * The single instance comes last, and its private constructor passes these to
 * StaticBusinessObjectDef. Callers reach it through getInstance or the public
 * RPSUMMARYBYRESOURCEBYYEAR_DEF constant.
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
 * Because the constructor is private, the object held in RPSUMMARYBYRESOURCEBYYEAR_DEF is the only
 * instance.
 */
public class RPSummaryByResourceByYearDef extends StaticBusinessObjectDef
{

    /**
     * Held constant so that serialized instances remain readable after rebuilds; change it only
     * when breaking the serialized form is intended.
     */
    private static final long serialVersionUID = -873455801L;

    public static final String               RPSUMMARYBYRESOURCEBYYEAR_BO_NAME                  = "RPSummaryByResourceByYear";

    public static final String               RPSUMMARYBYRESOURCEBYYEAR_SERVER_BO_NAME           = RPSUMMARYBYRESOURCEBYYEAR_BO_NAME;

    public static final String               RPSUMMARYBYRESOURCEBYYEAR_INTEGRATION_BO_NAME       = "";

    /**
     * Repeated as the prefix of each column expression in the field array, so a table rename has
     * to touch both.
     */
    private static final String               RPSUMMARYBYRESOURCEBYYEAR_TABLE_NAME               = "wbsrsrc_assgn_by_rsrc_by_year";

    private static final String               RPSUMMARYBYRESOURCEBYYEAR_ODS_ATTR                 = null;

    private static final boolean              RPSUMMARYBYRESOURCEBYYEAR_CAN_HAVE_UDF             = false;

    private static final boolean              RPSUMMARYBYRESOURCEBYYEAR_SUPPORTS_EVENTS          = false;

    private static final String               RPSUMMARYBYRESOURCEBYYEAR_EVENT_GROUP              = null;

    private static final boolean              RPSUMMARYBYRESOURCEBYYEAR_REQUIRES_CALENDAR        = false;

    private static final boolean              RPSUMMARYBYRESOURCEBYYEAR_USE_NEW_UPDATE_RULES     = false;

        /** The field index of the ResourceId field */
    public static final int                   ID_ResourceId                       = 0;

        /** The field name of the ResourceId field */
    public static final String                FLD_ResourceId                      = "ResourceId";

        /** The field index of the YearStart field */
    public static final int                   ID_YearStart                        = 1;

        /** The field name of the YearStart field */
    public static final String                FLD_YearStart                       = "YearStart";

        /** The field index of the Quantity field */
    public static final int                   ID_Quantity                         = 2;

        /** The field name of the Quantity field */
    public static final String                FLD_Quantity                        = "Quantity";

    /**
     * All four key positions are -1, outside the field indices 0 to 2, so none of the three fields
     * is given as the primary, parent, project or foreign key.
     */
    private static final int                  RPSUMMARYBYRESOURCEBYYEAR_PK_FIELD                 = -1;

    private static final int                  RPSUMMARYBYRESOURCEBYYEAR_PARENTKEY_FIELD          = -1;

    private static final int                  RPSUMMARYBYRESOURCEBYYEAR_PROJECT_KEY              = -1;

    private static final int                  RPSUMMARYBYRESOURCEBYYEAR_FOREIGN_KEY              = -1;

    private static final String[]             RPSUMMARYBYRESOURCEBYYEAR_REQ_FOR_CREATE           = null;

    private static final String               RPSUMMARYBYRESOURCEBYYEAR_BOFILTER                  = null;

    /**
     * A zero-length array, not null, is what the superclass gets for joined objects.
     */
    private static final JoinedObjectDef[]    RPSUMMARYBYRESOURCEBYYEAR_JOINEDOBJECTS_DEF        = new JoinedObjectDef[] {};

    /**
     * Position i holds the FieldDef with ID i: ResourceId 0, YearStart 1, Quantity 2. YearStart is
     * bound to the column year, not to a year_start column, so the field name and the column name
     * differ here.
     */
    private static final FieldDef[]           RPSUMMARYBYRESOURCEBYYEAR_FIELDS_DEF               = new FieldDef[] {
            new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_by_rsrc_by_year.rsrc_id", 4006,
                                         FieldAccess.None, false, false, null, null),
            new FieldDef(ID_YearStart, FLD_YearStart, "=wbsrsrc_assgn_by_rsrc_by_year.year", 4001,
                                         FieldAccess.None, false, false, null, null),
            new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_rsrc_by_year.project_summ_qty", 4003,
                                         FieldAccess.None, false, false, null, null)
    };

    /**
     * Derived from the array above by an inherited helper. It has to be declared after the array,
     * because a static initializer cannot refer forward to a later static field by simple name.
     */
    private static final Map<String, Integer> RPSUMMARYBYRESOURCEBYYEAR_FIELD_MAP                = buildFieldNameToIndexMap(RPSUMMARYBYRESOURCEBYYEAR_FIELDS_DEF);


    private static final Map<String, Integer> RPSUMMARYBYRESOURCEBYYEAR_INTEGRATION_FIELD_MAP    = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYRESOURCEBYYEAR_FIELDS_DEF);

    private static final Set<String> RPSUMMARYBYRESOURCEBYYEAR_COST_FIELDS;
    /**
     * The HashSet stays empty before it is wrapped, so callers get a set with no members, and
     * adding to it throws UnsupportedOperationException.
     */
    static
    {
        java.util.Set<String> cfs = new java.util.HashSet<String>(3);
        RPSUMMARYBYRESOURCEBYYEAR_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Always returns the instance created during class initialization, which is the same object as
     * RPSUMMARYBYRESOURCEBYYEAR_DEF.
     */
    public static RPSummaryByResourceByYearDef getInstance()
    {
        return RPSUMMARYBYRESOURCEBYYEAR_DEF;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public java.util.Set<String> getCostFields()
    {
        // One shared empty set, returned unchanged on each call.
        return RPSUMMARYBYRESOURCEBYYEAR_COST_FIELDS;
    }

    private RPSummaryByResourceByYearDef()
    {
        // Called only from the initializer of RPSUMMARYBYRESOURCEBYYEAR_DEF. The field array, maps
        // and joined-object array it passes must be initialized before that point, or the
        // superclass receives null.
        super(RPSUMMARYBYRESOURCEBYYEAR_BO_NAME,
              RPSUMMARYBYRESOURCEBYYEAR_SERVER_BO_NAME,
              RPSUMMARYBYRESOURCEBYYEAR_INTEGRATION_BO_NAME,
              RPSUMMARYBYRESOURCEBYYEAR_TABLE_NAME,
              false,
              RPSUMMARYBYRESOURCEBYYEAR_CAN_HAVE_UDF,
              RPSUMMARYBYRESOURCEBYYEAR_PK_FIELD,
              RPSUMMARYBYRESOURCEBYYEAR_PARENTKEY_FIELD,
              RPSUMMARYBYRESOURCEBYYEAR_PROJECT_KEY,
              RPSUMMARYBYRESOURCEBYYEAR_FOREIGN_KEY,
              RPSUMMARYBYRESOURCEBYYEAR_FIELDS_DEF,
              RPSUMMARYBYRESOURCEBYYEAR_FIELD_MAP,
              RPSUMMARYBYRESOURCEBYYEAR_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYRESOURCEBYYEAR_JOINEDOBJECTS_DEF,
              RPSUMMARYBYRESOURCEBYYEAR_REQ_FOR_CREATE,
              RPSUMMARYBYRESOURCEBYYEAR_BOFILTER,
              RPSUMMARYBYRESOURCEBYYEAR_SUPPORTS_EVENTS,
              RPSUMMARYBYRESOURCEBYYEAR_EVENT_GROUP,
              RPSUMMARYBYRESOURCEBYYEAR_ODS_ATTR,
              false
);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByResourceByYear]";
    }

    /**
     * Kept as the final static initializer. Placed any earlier, the constructor would see the
     * array and map fields declared after it as null.
     */
    public static final RPSummaryByResourceByYearDef RPSUMMARYBYRESOURCEBYYEAR_DEF = new RPSummaryByResourceByYearDef();
}
