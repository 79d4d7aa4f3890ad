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
 * Definition of the PxProjectCostCBSSpread business object: one period of the CBS spread of a project's
 * expenses per cost type, a row of table ProjectCostCBSspread keyed by project, cost type, CBS and spread
 * date (the columns PxProjectCostCBSSpreadSqlProvider writes).
 */
public class PxProjectCostCBSSpreadDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1L;

    public static final String PXPROJECTCOSTCBSSPREAD_BO_NAME = "PxProjectCostCBSSpread";
    public static final String PXPROJECTCOSTCBSSPREAD_SERVER_BO_NAME = "PxProjectCostCBSSpread";
    public static final String PXPROJECTCOSTCBSSPREAD_INTEGRATION_BO_NAME = "";

    /**
     * The table name is spelled with a lower-case "spread", unlike the object name. Every column
     * expression in the field array uses the same spelling, so a rename has to change all of them
     * together.
     */
    private static final String PXPROJECTCOSTCBSSPREAD_TABLE_NAME = "ProjectCostCBSspread";
    private static final String PXPROJECTCOSTCBSSPREAD_ODS_ATTR = null;
    private static final boolean PXPROJECTCOSTCBSSPREAD_CAN_HAVE_UDF = false;
    private static final boolean PXPROJECTCOSTCBSSPREAD_SUPPORTS_EVENTS = false;
    private static final String PXPROJECTCOSTCBSSPREAD_EVENT_GROUP = null;
    private static final boolean PXPROJECTCOSTCBSSPREAD_REQUIRES_CALENDAR = false;
    private static final boolean PXPROJECTCOSTCBSSPREAD_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID_ value equals the position of its entry in PXPROJECTCOSTCBSSPREAD_FIELDS_DEF, from 0
     * to 15. Inserting a field means renumbering every ID after it.
     */
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_CostTypeId = 1;
    public static final String FLD_CostTypeId = "CostTypeId";
    public static final int ID_CBSId = 2;
    public static final String FLD_CBSId = "CBSId";
    public static final int ID_SpreadDate = 3;
    public static final String FLD_SpreadDate = "SpreadDate";
    public static final int ID_PlannedUnits = 4;
    public static final String FLD_PlannedUnits = "PlannedUnits";
    public static final int ID_ActualUnits = 5;
    public static final String FLD_ActualUnits = "ActualUnits";
    public static final int ID_ActualPeriodUnits = 6;
    public static final String FLD_ActualPeriodUnits = "ActualPeriodUnits";
    public static final int ID_RemainingUnits = 7;
    public static final String FLD_RemainingUnits = "RemainingUnits";
    public static final int ID_AtCompletionUnits = 8;
    public static final String FLD_AtCompletionUnits = "AtCompletionUnits";
    public static final int ID_AtCompletionPeriodUnits = 9;
    public static final String FLD_AtCompletionPeriodUnits = "AtCompletionPeriodUnits";
    public static final int ID_PlannedCost = 10;
    public static final String FLD_PlannedCost = "PlannedCost";
    public static final int ID_ActualCost = 11;
    public static final String FLD_ActualCost = "ActualCost";
    public static final int ID_ActualPeriodCost = 12;
    public static final String FLD_ActualPeriodCost = "ActualPeriodCost";
    public static final int ID_RemainingCost = 13;
    public static final String FLD_RemainingCost = "RemainingCost";
    public static final int ID_AtCompletionCost = 14;
    public static final String FLD_AtCompletionCost = "AtCompletionCost";
    public static final int ID_AtCompletionPeriodCost = 15;
    public static final String FLD_AtCompletionPeriodCost = "AtCompletionPeriodCost";

    /**
     * Index 0 makes ProjectId the key field. The -1 values lie outside the field array, so no
     * field acts as parent, project or foreign key.
     */
    private static final int PXPROJECTCOSTCBSSPREAD_PK_FIELD = 0;
    private static final int PXPROJECTCOSTCBSSPREAD_PARENTKEY_FIELD = -1;
    private static final int PXPROJECTCOSTCBSSPREAD_PROJECT_KEY = -1;
    private static final int PXPROJECTCOSTCBSSPREAD_FOREIGN_KEY = -1;

    /**
     * These are the four fields the class comment gives as the row key. None of the units or cost
     * fields is listed.
     */
    private static final String[] PXPROJECTCOSTCBSSPREAD_REQ_FOR_CREATE = new String[] { FLD_ProjectId, FLD_CostTypeId, FLD_CBSId, FLD_SpreadDate };
    private static final String PXPROJECTCOSTCBSSPREAD_BOFILTER = null;

    private static final JoinedObjectDef[] PXPROJECTCOSTCBSSPREAD_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    private static final FieldDef[] PXPROJECTCOSTCBSSPREAD_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=ProjectCostCBSspread.proj_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_CostTypeId, FLD_CostTypeId, "=ProjectCostCBSspread.cost_type_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_CBSId, FLD_CBSId, "=ProjectCostCBSspread.cbs_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_SpreadDate, FLD_SpreadDate, "=ProjectCostCBSspread.spread_date", 4015, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_PlannedUnits, FLD_PlannedUnits, "=ProjectCostCBSspread.target_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ActualUnits, FLD_ActualUnits, "=ProjectCostCBSspread.act_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ActualPeriodUnits, FLD_ActualPeriodUnits, "=ProjectCostCBSspread.act_this_per_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_RemainingUnits, FLD_RemainingUnits, "=ProjectCostCBSspread.remain_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_AtCompletionUnits, FLD_AtCompletionUnits, "=ProjectCostCBSspread.total_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_AtCompletionPeriodUnits, FLD_AtCompletionPeriodUnits, "=ProjectCostCBSspread.total_period_qty", 4003, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_PlannedCost, FLD_PlannedCost, "=ProjectCostCBSspread.target_cost", 4002, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ActualCost, FLD_ActualCost, "=ProjectCostCBSspread.act_cost", 4002, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ActualPeriodCost, FLD_ActualPeriodCost, "=ProjectCostCBSspread.act_this_period_cost", 4002, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_RemainingCost, FLD_RemainingCost, "=ProjectCostCBSspread.remain_cost", 4002, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_AtCompletionCost, FLD_AtCompletionCost, "=ProjectCostCBSspread.total_cost", 4002, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_AtCompletionPeriodCost, FLD_AtCompletionPeriodCost, "=ProjectCostCBSspread.total_period_cost", 4002, FieldAccess.None, false, false, null, null)
    };

    /**
     * The maps must follow the field array, because static fields initialize in textual order and
     * the array would still be null above it.
     */
    private static final Map<String, Integer> PXPROJECTCOSTCBSSPREAD_FIELD_MAP = buildFieldNameToIndexMap(PXPROJECTCOSTCBSSPREAD_FIELDS_DEF);
    private static final Map<String, Integer> PXPROJECTCOSTCBSSPREAD_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXPROJECTCOSTCBSSPREAD_FIELDS_DEF);

    private static final Set<String> PXPROJECTCOSTCBSSPREAD_COST_FIELDS;
    /**
     * Only the six ...Cost fields belong here. The matching ...Units fields stay out, even though
     * they sit in the same rows.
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
        PXPROJECTCOSTCBSSPREAD_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * This must come after the cost set's static block and every other non-constant static field.
     * Declared earlier, the constructor would be passed null arrays and maps.
     */
    public static final PxProjectCostCBSSpreadDef PXPROJECTCOSTCBSSPREAD_DEF = new PxProjectCostCBSSpreadDef();

    /**
     * Always returns the same instance. The constructor is private.
     */
    public static PxProjectCostCBSSpreadDef getInstance()
    {
        return PXPROJECTCOSTCBSSPREAD_DEF;
    }

    /**
     * Every call returns the same shared, unmodifiable set.
     */
    @Override
    public Set<String> getCostFields()
    {
        return PXPROJECTCOSTCBSSPREAD_COST_FIELDS;
    }

    private PxProjectCostCBSSpreadDef()
    {
        super(PXPROJECTCOSTCBSSPREAD_BO_NAME, PXPROJECTCOSTCBSSPREAD_SERVER_BO_NAME, PXPROJECTCOSTCBSSPREAD_INTEGRATION_BO_NAME, PXPROJECTCOSTCBSSPREAD_TABLE_NAME,
              PXPROJECTCOSTCBSSPREAD_CAN_HAVE_UDF, PXPROJECTCOSTCBSSPREAD_SUPPORTS_EVENTS, PXPROJECTCOSTCBSSPREAD_PK_FIELD, PXPROJECTCOSTCBSSPREAD_PARENTKEY_FIELD,
              PXPROJECTCOSTCBSSPREAD_PROJECT_KEY, PXPROJECTCOSTCBSSPREAD_FOREIGN_KEY, PXPROJECTCOSTCBSSPREAD_FIELDS_DEF, PXPROJECTCOSTCBSSPREAD_FIELD_MAP,
              PXPROJECTCOSTCBSSPREAD_INTEGRATION_FIELD_MAP, PXPROJECTCOSTCBSSPREAD_JOINEDOBJECTS_DEF, PXPROJECTCOSTCBSSPREAD_REQ_FOR_CREATE,
              PXPROJECTCOSTCBSSPREAD_BOFILTER, PXPROJECTCOSTCBSSPREAD_REQUIRES_CALENDAR, PXPROJECTCOSTCBSSPREAD_EVENT_GROUP, PXPROJECTCOSTCBSSPREAD_ODS_ATTR,
              PXPROJECTCOSTCBSSPREAD_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[PxProjectCostCBSSpread]";
    }
}
