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
 * Definition of the PxRsrcAssignmentCBSSpread business object: one period of the CBS spread of a
 * resource's assignments, a row of table ResourceAssignmentCBSspread keyed by project, resource, CBS and
 * spread date (the columns PxRsrcAssignmentCBSSpreadSqlProvider writes).
 */
public class PxRsrcAssignmentCBSSpreadDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1L;

    public static final String PXRSRCASSIGNMENTCBSSPREAD_BO_NAME = "PxRsrcAssignmentCBSSpread";
    public static final String PXRSRCASSIGNMENTCBSSPREAD_SERVER_BO_NAME = "PxRsrcAssignmentCBSSpread";
    public static final String PXRSRCASSIGNMENTCBSSPREAD_INTEGRATION_BO_NAME = "";

    /**
     * The table name is spelled with a lower-case "spread", unlike the object name. Every column
     * expression in the field array uses the same spelling, so a rename has to change all of them
     * together.
     */
    private static final String PXRSRCASSIGNMENTCBSSPREAD_TABLE_NAME = "ResourceAssignmentCBSspread";
    private static final String PXRSRCASSIGNMENTCBSSPREAD_ODS_ATTR = null;
    private static final boolean PXRSRCASSIGNMENTCBSSPREAD_CAN_HAVE_UDF = false;
    private static final boolean PXRSRCASSIGNMENTCBSSPREAD_SUPPORTS_EVENTS = false;
    private static final String PXRSRCASSIGNMENTCBSSPREAD_EVENT_GROUP = null;
    private static final boolean PXRSRCASSIGNMENTCBSSPREAD_REQUIRES_CALENDAR = false;
    private static final boolean PXRSRCASSIGNMENTCBSSPREAD_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID_ value equals the position of its entry in PXRSRCASSIGNMENTCBSSPREAD_FIELDS_DEF,
     * from 0 to 21. Inserting a field means renumbering every ID after it, including the shifted
     * cost IDs 16 to 21.
     */
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ResourceId = 1;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_CBSId = 2;
    public static final String FLD_CBSId = "CBSId";
    public static final int ID_SpreadDate = 3;
    public static final String FLD_SpreadDate = "SpreadDate";
    public static final int ID_PlannedStart = 4;
    public static final String FLD_PlannedStart = "PlannedStart";
    public static final int ID_PlannedFinish = 5;
    public static final String FLD_PlannedFinish = "PlannedFinish";
    public static final int ID_ActualStart = 6;
    public static final String FLD_ActualStart = "ActualStart";
    public static final int ID_ActualFinish = 7;
    public static final String FLD_ActualFinish = "ActualFinish";
    public static final int ID_RemainingStart = 8;
    public static final String FLD_RemainingStart = "RemainingStart";
    public static final int ID_RemainingFinish = 9;
    public static final String FLD_RemainingFinish = "RemainingFinish";
    public static final int ID_PlannedUnits = 10;
    public static final String FLD_PlannedUnits = "PlannedUnits";
    public static final int ID_ActualUnits = 11;
    public static final String FLD_ActualUnits = "ActualUnits";
    public static final int ID_ActualPeriodUnits = 12;
    public static final String FLD_ActualPeriodUnits = "ActualPeriodUnits";
    public static final int ID_RemainingUnits = 13;
    public static final String FLD_RemainingUnits = "RemainingUnits";
    public static final int ID_AtCompletionUnits = 14;
    public static final String FLD_AtCompletionUnits = "AtCompletionUnits";
    public static final int ID_AtCompletionPeriodUnits = 15;
    public static final String FLD_AtCompletionPeriodUnits = "AtCompletionPeriodUnits";
    public static final int ID_PlannedCost = 16;
    public static final String FLD_PlannedCost = "PlannedCost";
    public static final int ID_ActualCost = 17;
    public static final String FLD_ActualCost = "ActualCost";
    public static final int ID_ActualPeriodCost = 18;
    public static final String FLD_ActualPeriodCost = "ActualPeriodCost";
    public static final int ID_RemainingCost = 19;
    public static final String FLD_RemainingCost = "RemainingCost";
    public static final int ID_AtCompletionCost = 20;
    public static final String FLD_AtCompletionCost = "AtCompletionCost";
    public static final int ID_AtCompletionPeriodCost = 21;
    public static final String FLD_AtCompletionPeriodCost = "AtCompletionPeriodCost";

    /**
     * Index 0 makes ProjectId the key field. The -1 values lie outside the field array, so no
     * field acts as parent, project or foreign key.
     */
    private static final int PXRSRCASSIGNMENTCBSSPREAD_PK_FIELD = 0;
    private static final int PXRSRCASSIGNMENTCBSSPREAD_PARENTKEY_FIELD = -1;
    private static final int PXRSRCASSIGNMENTCBSSPREAD_PROJECT_KEY = -1;
    private static final int PXRSRCASSIGNMENTCBSSPREAD_FOREIGN_KEY = -1;

    /**
     * These are the four fields the class comment gives as the row key. The dates, units and costs
     * are not listed.
     */
    private static final String[] PXRSRCASSIGNMENTCBSSPREAD_REQ_FOR_CREATE = new String[] { FLD_ProjectId, FLD_ResourceId, FLD_CBSId, FLD_SpreadDate };
    private static final String PXRSRCASSIGNMENTCBSSPREAD_BOFILTER = null;

    private static final JoinedObjectDef[] PXRSRCASSIGNMENTCBSSPREAD_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /**
     * SpreadDate and the planned, actual and remaining start fields carry 4015, while their finish
     * fields carry 4016. Keep that pairing when adding a start or finish field.
     */
    private static final FieldDef[] PXRSRCASSIGNMENTCBSSPREAD_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=ResourceAssignmentCBSspread.proj_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ResourceId, FLD_ResourceId, "=ResourceAssignmentCBSspread.rsrc_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_CBSId, FLD_CBSId, "=ResourceAssignmentCBSspread.cbs_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_SpreadDate, FLD_SpreadDate, "=ResourceAssignmentCBSspread.spread_date", 4015, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_PlannedStart, FLD_PlannedStart, "=ResourceAssignmentCBSspread.target_start_date", 4015, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_PlannedFinish, FLD_PlannedFinish, "=ResourceAssignmentCBSspread.target_end_date", 4016, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ActualStart, FLD_ActualStart, "=ResourceAssignmentCBSspread.act_start_date", 4015, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ActualFinish, FLD_ActualFinish, "=ResourceAssignmentCBSspread.act_end_date", 4016, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_RemainingStart, FLD_RemainingStart, "=ResourceAssignmentCBSspread.restart_date", 4015, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_RemainingFinish, FLD_RemainingFinish, "=ResourceAssignmentCBSspread.reend_date", 4016, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_PlannedUnits, FLD_PlannedUnits, "=ResourceAssignmentCBSspread.target_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ActualUnits, FLD_ActualUnits, "=ResourceAssignmentCBSspread.act_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ActualPeriodUnits, FLD_ActualPeriodUnits, "=ResourceAssignmentCBSspread.act_this_per_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_RemainingUnits, FLD_RemainingUnits, "=ResourceAssignmentCBSspread.remain_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_AtCompletionUnits, FLD_AtCompletionUnits, "=ResourceAssignmentCBSspread.total_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_AtCompletionPeriodUnits, FLD_AtCompletionPeriodUnits, "=ResourceAssignmentCBSspread.total_period_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_PlannedCost, FLD_PlannedCost, "=ResourceAssignmentCBSspread.target_cost", 4002, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ActualCost, FLD_ActualCost, "=ResourceAssignmentCBSspread.act_cost", 4002, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ActualPeriodCost, FLD_ActualPeriodCost, "=ResourceAssignmentCBSspread.act_this_period_cost", 4002, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_RemainingCost, FLD_RemainingCost, "=ResourceAssignmentCBSspread.remain_cost", 4002, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_AtCompletionCost, FLD_AtCompletionCost, "=ResourceAssignmentCBSspread.total_cost", 4002, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_AtCompletionPeriodCost, FLD_AtCompletionPeriodCost, "=ResourceAssignmentCBSspread.total_period_cost", 4002, FieldAccess.None, false, false, null, null)
    };

    /**
     * The maps must follow the field array, because static fields initialize in textual order and
     * the array would still be null above it.
     */
    private static final Map<String, Integer> PXRSRCASSIGNMENTCBSSPREAD_FIELD_MAP = buildFieldNameToIndexMap(PXRSRCASSIGNMENTCBSSPREAD_FIELDS_DEF);
    private static final Map<String, Integer> PXRSRCASSIGNMENTCBSSPREAD_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXRSRCASSIGNMENTCBSSPREAD_FIELDS_DEF);

    private static final Set<String> PXRSRCASSIGNMENTCBSSPREAD_COST_FIELDS;
    /**
     * Only the six ...Cost fields belong here. The ...Units fields and the start and finish dates
     * stay out.
     */
    static
    {
        // A capacity of 6 rounds up to a table of 8 with a resize threshold of 6, so the six adds
        // never trigger a resize.
        Set<String> cfs = new HashSet<String>(6);
        cfs.add(FLD_PlannedCost);
        cfs.add(FLD_ActualCost);
        cfs.add(FLD_ActualPeriodCost);
        cfs.add(FLD_RemainingCost);
        cfs.add(FLD_AtCompletionCost);
        cfs.add(FLD_AtCompletionPeriodCost);
        // The set is wrapped so that the single copy handed out by getCostFields cannot be changed
        // by a caller.
        PXRSRCASSIGNMENTCBSSPREAD_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * This must come after the cost set's static block and every other non-constant static field.
     * Declared earlier, the constructor would be passed null arrays and maps.
     */
    public static final PxRsrcAssignmentCBSSpreadDef PXRSRCASSIGNMENTCBSSPREAD_DEF = new PxRsrcAssignmentCBSSpreadDef();

    /**
     * Always returns the same instance. The constructor is private.
     */
    public static PxRsrcAssignmentCBSSpreadDef getInstance()
    {
        return PXRSRCASSIGNMENTCBSSPREAD_DEF;
    }

    /**
     * Every call returns the same shared, unmodifiable set.
     */
    @Override
    public Set<String> getCostFields()
    {
        return PXRSRCASSIGNMENTCBSSPREAD_COST_FIELDS;
    }

    private PxRsrcAssignmentCBSSpreadDef()
    {
        super(PXRSRCASSIGNMENTCBSSPREAD_BO_NAME, PXRSRCASSIGNMENTCBSSPREAD_SERVER_BO_NAME, PXRSRCASSIGNMENTCBSSPREAD_INTEGRATION_BO_NAME, PXRSRCASSIGNMENTCBSSPREAD_TABLE_NAME,
              PXRSRCASSIGNMENTCBSSPREAD_CAN_HAVE_UDF, PXRSRCASSIGNMENTCBSSPREAD_SUPPORTS_EVENTS, PXRSRCASSIGNMENTCBSSPREAD_PK_FIELD, PXRSRCASSIGNMENTCBSSPREAD_PARENTKEY_FIELD,
              PXRSRCASSIGNMENTCBSSPREAD_PROJECT_KEY, PXRSRCASSIGNMENTCBSSPREAD_FOREIGN_KEY, PXRSRCASSIGNMENTCBSSPREAD_FIELDS_DEF, PXRSRCASSIGNMENTCBSSPREAD_FIELD_MAP,
              PXRSRCASSIGNMENTCBSSPREAD_INTEGRATION_FIELD_MAP, PXRSRCASSIGNMENTCBSSPREAD_JOINEDOBJECTS_DEF, PXRSRCASSIGNMENTCBSSPREAD_REQ_FOR_CREATE,
              PXRSRCASSIGNMENTCBSSPREAD_BOFILTER, PXRSRCASSIGNMENTCBSSPREAD_REQUIRES_CALENDAR, PXRSRCASSIGNMENTCBSSPREAD_EVENT_GROUP, PXRSRCASSIGNMENTCBSSPREAD_ODS_ATTR,
              PXRSRCASSIGNMENTCBSSPREAD_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[PxRsrcAssignmentCBSSpread]";
    }
}
