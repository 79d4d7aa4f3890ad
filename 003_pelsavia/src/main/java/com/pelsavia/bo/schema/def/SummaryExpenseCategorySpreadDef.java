/*
 * Describes the SummaryExpenseCategorySpread business object as metadata over the sumprojcost
 * table. It defines fifteen fields, each linking a name and numeric ID to a column expression,
 * along with name lookup maps, the fields a create needs and the set of cost fields. All of these
 * are static constants built once during class initialisation, in textual order. The private
 * constructor then hands them to the StaticBusinessObjectDef constructor. Callers reach the one
 * shared instance through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Definition of the SummaryExpenseCategorySpread business object.
 *
 * <p>This class is used internally by the business object framework to access
 * metadata information about the business object. You should not use this
 * class directly.</p>
 */
public class SummaryExpenseCategorySpreadDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -2131837590L;

    public final static String SUMMARYEXPENSECATEGORYSPREAD_BO_NAME = "SummaryExpenseCategorySpread";
    public final static String SUMMARYEXPENSECATEGORYSPREAD_SERVER_BO_NAME = "SummaryExpenseCategorySpread";
    public final static String SUMMARYEXPENSECATEGORYSPREAD_INTEGRATION_BO_NAME = "";
    /**
     * Every column expression in the field array below is qualified with this table name, as in
     * "=sumprojcost.proj_id".
     */
    private final static String SUMMARYEXPENSECATEGORYSPREAD_TABLE_NAME = "sumprojcost";
    private final static String SUMMARYEXPENSECATEGORYSPREAD_ODS_ATTR = null;
    private final static boolean SUMMARYEXPENSECATEGORYSPREAD_CAN_HAVE_UDF = false;
    private final static boolean SUMMARYEXPENSECATEGORYSPREAD_SUPPORTS_EVENTS = false;
    private final static String SUMMARYEXPENSECATEGORYSPREAD_EVENT_GROUP = null;
    private final static boolean SUMMARYEXPENSECATEGORYSPREAD_REQUIRES_CALENDAR = false;
    private final static boolean SUMMARYEXPENSECATEGORYSPREAD_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID is passed as the first argument of its FieldDef, and the IDs run 0 to 14 in the same
     * order as the array entries. A new field should take the next ID and the next array slot so
     * the two stay in step.
     */
    public final static int ID_SummaryExpenseCategorySpreadId = 0;
    public final static String FLD_SummaryExpenseCategorySpreadId="SummaryExpenseCategorySpreadId";
    public final static int ID_WbsId = 1;
    public final static String FLD_WbsId="WbsId";
    public final static int ID_ProjectId = 2;
    public final static String FLD_ProjectId="ProjectId";
    public final static int ID_ExpenseCategoryId = 3;
    public final static String FLD_ExpenseCategoryId="ExpenseCategoryId";
    public final static int ID_StartDate = 4;
    public final static String FLD_StartDate="StartDate";
    public final static int ID_EndDate = 5;
    public final static String FLD_EndDate="EndDate";
    public final static int ID_SpreadType = 6;
    public final static String FLD_SpreadType="SpreadType";
    public final static int ID_ActualCost = 7;
    public final static String FLD_ActualCost="ActualCost";
    public final static int ID_ActualCostP = 8;
    public final static String FLD_ActualCostP="ActualCostP";
    public final static int ID_RemainingCost = 9;
    public final static String FLD_RemainingCost="RemainingCost";
    public final static int ID_RemainingCostP = 10;
    public final static String FLD_RemainingCostP="RemainingCostP";
    public final static int ID_PlannedCost = 11;
    public final static String FLD_PlannedCost="PlannedCost";
    public final static int ID_PlannedCostP = 12;
    public final static String FLD_PlannedCostP="PlannedCostP";
    public final static int ID_AtCompletionCost = 13;
    public final static String FLD_AtCompletionCost="AtCompletionCost";
    public final static int ID_AtCompletionCostP = 14;
    public final static String FLD_AtCompletionCostP="AtCompletionCostP";

    /**
     * The primary key is given as a field ID, here 0, the SummaryExpenseCategorySpreadId entry.
     */
    private final static int SUMMARYEXPENSECATEGORYSPREAD_PK_FIELD = ID_SummaryExpenseCategorySpreadId;
    /**
     * -1 matches none of the field IDs, which start at 0, so no field is named for the parent,
     * project or foreign key slots.
     */
    private final static int SUMMARYEXPENSECATEGORYSPREAD_PARENTKEY_FIELD = -1;
    private final static int SUMMARYEXPENSECATEGORYSPREAD_PROJECT_KEY = -1;
    private final static int SUMMARYEXPENSECATEGORYSPREAD_FOREIGN_KEY = -1;
    /**
     * Only the three key fields are listed. The primary key field SummaryExpenseCategorySpreadId
     * is not among them.
     */
    private final static String[] SUMMARYEXPENSECATEGORYSPREAD_REQ_FOR_CREATE =
    {
        FLD_ProjectId,
        FLD_WbsId,
        FLD_ExpenseCategoryId
    };

    private final static String SUMMARYEXPENSECATEGORYSPREAD_BOFILTER = null;
    private final static JoinedObjectDef[] SUMMARYEXPENSECATEGORYSPREAD_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
    /**
     * Each entry maps a field to a "=sumprojcost.<column>" expression. The eight amount fields
     * also carry SUM rollup info and a cost type: plain names get CostType.Base and names ending
     * in P get CostType.Project, so ActualCost and ActualCostP read act_cost and act_cost_p.
     * SpreadType is the only entry with a non-null last argument, "SpreadPeriodType".
     */
    private final static FieldDef[] SUMMARYEXPENSECATEGORYSPREAD_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_SummaryExpenseCategorySpreadId, FLD_SummaryExpenseCategorySpreadId, "=sumprojcost.sumprojcost_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_WbsId, FLD_WbsId, "=sumprojcost.wbs_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=sumprojcost.proj_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ExpenseCategoryId, FLD_ExpenseCategoryId, "=sumprojcost.cost_type_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_StartDate, FLD_StartDate, "=sumprojcost.start_date", 4001, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_EndDate, FLD_EndDate, "=sumprojcost.end_date", 4001, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_SpreadType, FLD_SpreadType, "=sumprojcost.spread_type", 4011, FieldAccess.None, false, false, null, "SpreadPeriodType"),
        new FieldDef(ID_ActualCost, FLD_ActualCost, "=sumprojcost.act_cost", 4002, FieldAccess.None, false, false, null, null).setRollupInfo( FieldRollupType.SUM, null ).setCostType(CostType.Base),
        new FieldDef(ID_ActualCostP, FLD_ActualCostP, "=sumprojcost.act_cost_p", 4002, FieldAccess.None, false, false, null, null).setRollupInfo( FieldRollupType.SUM, null ).setCostType(CostType.Project),
        new FieldDef(ID_RemainingCost, FLD_RemainingCost, "=sumprojcost.remain_cost", 4002, FieldAccess.None, false, false, null, null).setRollupInfo( FieldRollupType.SUM, null ).setCostType(CostType.Base),
        new FieldDef(ID_RemainingCostP, FLD_RemainingCostP, "=sumprojcost.remain_cost_p", 4002, FieldAccess.None, false, false, null, null).setRollupInfo( FieldRollupType.SUM, null ).setCostType(CostType.Project),
        new FieldDef(ID_PlannedCost, FLD_PlannedCost, "=sumprojcost.target_cost", 4002, FieldAccess.None, false, false, null, null).setRollupInfo( FieldRollupType.SUM, null ).setCostType(CostType.Base),
        new FieldDef(ID_PlannedCostP, FLD_PlannedCostP, "=sumprojcost.target_cost_p", 4002, FieldAccess.None, false, false, null, null).setRollupInfo( FieldRollupType.SUM, null ).setCostType(CostType.Project),
        new FieldDef(ID_AtCompletionCost, FLD_AtCompletionCost, "=sumprojcost.total_cost", 4002, FieldAccess.None, false, false, null, null).setRollupInfo( FieldRollupType.SUM, null ).setCostType(CostType.Base),
        new FieldDef(ID_AtCompletionCostP, FLD_AtCompletionCostP, "=sumprojcost.total_cost_p", 4002, FieldAccess.None, false, false, null, null).setRollupInfo( FieldRollupType.SUM, null ).setCostType(CostType.Project)
    };

    /**
     * This line must come after the field array. Static initialisers run in textual order, so
     * placing it earlier would pass null to the builder.
     */
    private final static Map<String, Integer> SUMMARYEXPENSECATEGORYSPREAD_FIELD_MAP = buildFieldNameToIndexMap(SUMMARYEXPENSECATEGORYSPREAD_FIELDS_DEF);
    private final static Map<String, Integer> SUMMARYEXPENSECATEGORYSPREAD_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(SUMMARYEXPENSECATEGORYSPREAD_FIELDS_DEF);
    /**
     * Holds the eight names whose FieldDefs carry SUM rollup and a cost type. The static block
     * below fills it before the shared instance is created.
     */
    private final static Set<String> SUMMARYEXPENSECATEGORYSPREAD_COST_FIELDS;
    static
    {
        // The capacity of 15 leaves room above the eight names added.
        Set<String> cfs = new HashSet<String>(15);
        cfs.add(FLD_ActualCost);
        cfs.add(FLD_ActualCostP);
        cfs.add(FLD_RemainingCost);
        cfs.add(FLD_RemainingCostP);
        cfs.add(FLD_PlannedCost);
        cfs.add(FLD_PlannedCostP);
        cfs.add(FLD_AtCompletionCost);
        cfs.add(FLD_AtCompletionCostP);
        // The set is wrapped as unmodifiable because the same set is returned to every caller of
        // getCostFields, and none of them can change it.
        SUMMARYEXPENSECATEGORYSPREAD_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * This must be the last static initialiser. The constructor reads every constant above, and
     * any of those not yet assigned would still be null at that point.
     */
    public final static SummaryExpenseCategorySpreadDef SUMMARYEXPENSECATEGORYSPREAD_DEF = new SummaryExpenseCategorySpreadDef();

    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static SummaryExpenseCategorySpreadDef getInstance()
    {
        return SUMMARYEXPENSECATEGORYSPREAD_DEF;
    }

    /**
     * Returns the same unmodifiable eight-name set on every call.
     */
    @Override
    public Set<String> getCostFields()
    {
        return SUMMARYEXPENSECATEGORYSPREAD_COST_FIELDS;
    }

    private SummaryExpenseCategorySpreadDef()
    {
        // The arguments are passed in the superclass's positional order: the names, the table, the
        // key field IDs, the field array with its two maps, the joins (an empty array), the
        // required-for-create list and the filter. The literal false and null values are fixed for
        // this object.
        super(SUMMARYEXPENSECATEGORYSPREAD_BO_NAME,
            SUMMARYEXPENSECATEGORYSPREAD_SERVER_BO_NAME,
            SUMMARYEXPENSECATEGORYSPREAD_INTEGRATION_BO_NAME,
            SUMMARYEXPENSECATEGORYSPREAD_TABLE_NAME,
            false, 
            false,
            SUMMARYEXPENSECATEGORYSPREAD_PK_FIELD,
            SUMMARYEXPENSECATEGORYSPREAD_PARENTKEY_FIELD,
            SUMMARYEXPENSECATEGORYSPREAD_PROJECT_KEY,
            SUMMARYEXPENSECATEGORYSPREAD_FOREIGN_KEY,
            SUMMARYEXPENSECATEGORYSPREAD_FIELDS_DEF,
            SUMMARYEXPENSECATEGORYSPREAD_FIELD_MAP,
            SUMMARYEXPENSECATEGORYSPREAD_INTEGRATION_FIELD_MAP,
            SUMMARYEXPENSECATEGORYSPREAD_JOINEDOBJECTS_DEF,
            SUMMARYEXPENSECATEGORYSPREAD_REQ_FOR_CREATE,
            SUMMARYEXPENSECATEGORYSPREAD_BOFILTER,
            false,
            SUMMARYEXPENSECATEGORYSPREAD_EVENT_GROUP,
            SUMMARYEXPENSECATEGORYSPREAD_ODS_ATTR,
            false );
    }

    /**
     * A fixed label that does not depend on any instance state.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[SummaryExpenseCategorySpread]";
    }

}
