/*
 * Describes the business object RPSummaryByResourceByWeek as fixed metadata: three fields,
 * ResourceId, WeekStart and Quantity, each bound to a column of the wbsrsrc_assgn_by_rsrc_by_week
 * table. When the class loads, its static constants are evaluated from top to bottom. The field
 * array comes first, then the name-to-index maps derived from it, then the empty cost-field set.
 * The single instance comes last, and its private constructor passes all of these to
 * StaticBusinessObjectDef. Callers reach that instance through getInstance or the public
 * RPSUMMARYBYRESOURCEBYWEEK_DEF constant.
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
 * The private constructor means the only instance is the one built in the static field at the end
 * of the class.
 */
public class RPSummaryByResourceByWeekDef extends StaticBusinessObjectDef
{

    /**
     * Kept fixed so that serialized instances stay compatible across rebuilds; change it only when
     * the serialized form is meant to break.
     */
    private static final long serialVersionUID = 1754413548L;

    public static final String               RPSUMMARYBYRESOURCEBYWEEK_BO_NAME                  = "RPSummaryByResourceByWeek";

    public static final String               RPSUMMARYBYRESOURCEBYWEEK_SERVER_BO_NAME           = RPSUMMARYBYRESOURCEBYWEEK_BO_NAME;

    public static final String               RPSUMMARYBYRESOURCEBYWEEK_INTEGRATION_BO_NAME       = "";

    /**
     * Every column expression in the field array below starts with this same table name, so
     * renaming the table means editing both places.
     */
    private static final String               RPSUMMARYBYRESOURCEBYWEEK_TABLE_NAME               = "wbsrsrc_assgn_by_rsrc_by_week";

    private static final String               RPSUMMARYBYRESOURCEBYWEEK_ODS_ATTR                 = null;

    private static final boolean              RPSUMMARYBYRESOURCEBYWEEK_CAN_HAVE_UDF             = false;

    private static final boolean              RPSUMMARYBYRESOURCEBYWEEK_SUPPORTS_EVENTS          = false;

    private static final String               RPSUMMARYBYRESOURCEBYWEEK_EVENT_GROUP              = null;

    private static final boolean              RPSUMMARYBYRESOURCEBYWEEK_REQUIRES_CALENDAR        = false;

    private static final boolean              RPSUMMARYBYRESOURCEBYWEEK_USE_NEW_UPDATE_RULES     = false;

        /** The field index of the ResourceId field */
    public static final int                   ID_ResourceId                       = 0;

        /** The field name of the ResourceId field */
    public static final String                FLD_ResourceId                      = "ResourceId";

        /** The field index of the WeekStart field */
    public static final int                   ID_WeekStart                        = 1;

        /** The field name of the WeekStart field */
    public static final String                FLD_WeekStart                       = "WeekStart";

        /** The field index of the Quantity field */
    public static final int                   ID_Quantity                         = 2;

        /** The field name of the Quantity field */
    public static final String                FLD_Quantity                        = "Quantity";

    /**
     * The four key positions are all -1, which is outside the field indices 0 to 2, so no field
     * index is given for the primary, parent, project or foreign key.
     */
    private static final int                  RPSUMMARYBYRESOURCEBYWEEK_PK_FIELD                 = -1;

    private static final int                  RPSUMMARYBYRESOURCEBYWEEK_PARENTKEY_FIELD          = -1;

    private static final int                  RPSUMMARYBYRESOURCEBYWEEK_PROJECT_KEY              = -1;

    private static final int                  RPSUMMARYBYRESOURCEBYWEEK_FOREIGN_KEY              = -1;

    private static final String[]             RPSUMMARYBYRESOURCEBYWEEK_REQ_FOR_CREATE           = null;

    private static final String               RPSUMMARYBYRESOURCEBYWEEK_BOFILTER                  = null;

    /**
     * An empty array rather than null, so the superclass receives a joined-object list of length
     * zero.
     */
    private static final JoinedObjectDef[]    RPSUMMARYBYRESOURCEBYWEEK_JOINEDOBJECTS_DEF        = new JoinedObjectDef[] {};

    /**
     * Entries are listed in index order, so position i holds the FieldDef whose ID is i:
     * ResourceId 0, WeekStart 1, Quantity 2. Each expression gives table.column after the leading
     * equals sign; WeekStart, for example, reads week_start.
     */
    private static final FieldDef[]           RPSUMMARYBYRESOURCEBYWEEK_FIELDS_DEF               = new FieldDef[] {
            new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_by_rsrc_by_week.rsrc_id", 4006,
                                         FieldAccess.None, false, false, null, null),
            new FieldDef(ID_WeekStart, FLD_WeekStart, "=wbsrsrc_assgn_by_rsrc_by_week.week_start", 4001,
                                         FieldAccess.None, false, false, null, null),
            new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_rsrc_by_week.project_summ_qty", 4003,
                                         FieldAccess.None, false, false, null, null)
    };

    /**
     * Computed from the field array by an inherited helper. Java forbids a static initializer from
     * naming a later static field by its simple name, so this line must follow the array.
     */
    private static final Map<String, Integer> RPSUMMARYBYRESOURCEBYWEEK_FIELD_MAP                = buildFieldNameToIndexMap(RPSUMMARYBYRESOURCEBYWEEK_FIELDS_DEF);


    private static final Map<String, Integer> RPSUMMARYBYRESOURCEBYWEEK_INTEGRATION_FIELD_MAP    = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYRESOURCEBYWEEK_FIELDS_DEF);

    private static final Set<String> RPSUMMARYBYRESOURCEBYWEEK_COST_FIELDS;
    /**
     * Wraps an empty HashSet, so the set handed out has no members, and any attempt to add to it
     * throws UnsupportedOperationException.
     */
    static
    {
        java.util.Set<String> cfs = new java.util.HashSet<String>(3);
        RPSUMMARYBYRESOURCEBYWEEK_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Returns the instance built at class load, so every call yields the same object as
     * RPSUMMARYBYRESOURCEBYWEEK_DEF.
     */
    public static RPSummaryByResourceByWeekDef getInstance()
    {
        return RPSUMMARYBYRESOURCEBYWEEK_DEF;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public java.util.Set<String> getCostFields()
    {
        // Returns the same empty set on every call; all callers share it.
        return RPSUMMARYBYRESOURCEBYWEEK_COST_FIELDS;
    }

    private RPSummaryByResourceByWeekDef()
    {
        // Runs while RPSUMMARYBYRESOURCEBYWEEK_DEF is being initialized. The arrays and maps
        // passed here are therefore only set if they are declared above that field; otherwise they
        // would arrive as null.
        super(RPSUMMARYBYRESOURCEBYWEEK_BO_NAME,
              RPSUMMARYBYRESOURCEBYWEEK_SERVER_BO_NAME,
              RPSUMMARYBYRESOURCEBYWEEK_INTEGRATION_BO_NAME,
              RPSUMMARYBYRESOURCEBYWEEK_TABLE_NAME,
              false,
              RPSUMMARYBYRESOURCEBYWEEK_CAN_HAVE_UDF,
              RPSUMMARYBYRESOURCEBYWEEK_PK_FIELD,
              RPSUMMARYBYRESOURCEBYWEEK_PARENTKEY_FIELD,
              RPSUMMARYBYRESOURCEBYWEEK_PROJECT_KEY,
              RPSUMMARYBYRESOURCEBYWEEK_FOREIGN_KEY,
              RPSUMMARYBYRESOURCEBYWEEK_FIELDS_DEF,
              RPSUMMARYBYRESOURCEBYWEEK_FIELD_MAP,
              RPSUMMARYBYRESOURCEBYWEEK_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYRESOURCEBYWEEK_JOINEDOBJECTS_DEF,
              RPSUMMARYBYRESOURCEBYWEEK_REQ_FOR_CREATE,
              RPSUMMARYBYRESOURCEBYWEEK_BOFILTER,
              RPSUMMARYBYRESOURCEBYWEEK_SUPPORTS_EVENTS,
              RPSUMMARYBYRESOURCEBYWEEK_EVENT_GROUP,
              RPSUMMARYBYRESOURCEBYWEEK_ODS_ATTR,
              false
);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByResourceByWeek]";
    }

    /**
     * Must remain the last static initializer. Moved above the field array or the maps, it would
     * run the constructor while those are still null.
     */
    public static final RPSummaryByResourceByWeekDef RPSUMMARYBYRESOURCEBYWEEK_DEF = new RPSummaryByResourceByWeekDef();
}
