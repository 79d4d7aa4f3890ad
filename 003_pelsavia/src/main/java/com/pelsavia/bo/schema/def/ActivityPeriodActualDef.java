/*
 * Defines the ActivityPeriodActual business object as a single static schema definition: values
 * per activity and financial period (actual, earned-value and planned-value units and costs)
 * stored in the taskfin table. Constants pair each field name with an integer index, and a
 * FieldDef array maps those indices to SQL expressions over taskfin and over the findates, task
 * and co_project_wbs tables reached through three joins. Name-to-index maps and a set of cost
 * fields are derived from that array. All of it goes to the StaticBusinessObjectDef constructor
 * when the one shared instance is built. Java runs static initializers in textual order, so that
 * instance is created only after every table it reads is filled.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The constructor is private and the only instance is the eager static one, so every caller shares
 * one definition object through getInstance or ACTIVITYPERIODACTUAL_DEF.
 */
public class ActivityPeriodActualDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    /**
     * Fixes the version identifier written with serialized instances, so it stays the same when
     * the class is recompiled.
     */
    private static final long serialVersionUID = 1445677629L;

    /**
     * Primary Name for this object.
     */
    public static final String ACTIVITYPERIODACTUAL_BO_NAME = "ActivityPeriodActual";
    
    /**
     * Same string as the primary name; it is passed to the superclass as the second name argument.
     */
    public static final String ACTIVITYPERIODACTUAL_SERVER_BO_NAME = "ActivityPeriodActual";
    /**
     * Name to use for IG when accessing this object.
     */
    public static final String ACTIVITYPERIODACTUAL_INTEGRATION_BO_NAME = "ActivityPeriodActual";
    /**
     * The name of the database table this object maps to.
     */
    private static final String ACTIVITYPERIODACTUAL_TABLE_NAME      = "taskfin";
    /**
     * Passed to the superclass as the ODS attribute argument, so none is set for this object.
     */
    private static final String ACTIVITYPERIODACTUAL_ODS_ATTR        = null;
    /**
     * Passed as the user-defined-field flag, so this object is declared as having no user-defined
     * fields.
     */
    private static final boolean ACTIVITYPERIODACTUAL_CAN_HAVE_UDF            = false;
    /**
     * Does not support Events
     */
    private static final boolean ACTIVITYPERIODACTUAL_SUPPORTS_EVENTS         = false;
    /**
     * Passed to the superclass as the event group; it is null, matching the no-events note above.
     */
    private static final String  ACTIVITYPERIODACTUAL_EVENT_GROUP             = null;
    private static final boolean ACTIVITYPERIODACTUAL_REQUIRES_CALENDAR       = false;
    /**
     * Passed as the last constructor argument, so this object opts in to the update rules that
     * flag selects.
     */
    private static final boolean ACTIVITYPERIODACTUAL_USE_NEW_UPDATE_RULES    = true;
    
    /**
     * Each field has a FLD_ name constant and an ID_ index constant; the index is the first
     * FieldDef argument, and the name is the key other code uses to look the field up.
     */
    public static final String FLD_ActivityPeriodActualId = "ActivityPeriodActualId";
    /**
     * Matches the literal 36 that the last entry of the field array passes as its index, one past
     * ID_IsTemplate.
     */
    public static final int ID_FinancialPeriodTemplateId = 36;
    /**
     * Also used as the primary key index, so the object's key is taskfin.taskfin_id.
     */
    public static final int ID_ActivityPeriodActualId = 0; //index/id of the field
    public static final String FLD_FinancialPeriodId = "FinancialPeriodId";
    /**
     * Together with ID_ActivityId, this index forms the unique constraint set in the constructor.
     */
    public static final int ID_FinancialPeriodId = 1; //index/id of the field
    public static final String FLD_ActivityId = "ActivityId";
    public static final int ID_ActivityId = 2; //index/id of the field
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ProjectId = 3; //index/id of the field
    public static final String FLD_WbsId = "WbsId";
    public static final int ID_WbsId = 4; //index/id of the field
    public static final String FLD_FinancialPeriodStartDate = "FinancialPeriodStartDate";
    public static final int ID_FinancialPeriodStartDate = 5; //index/id of the field
    public static final String FLD_FinancialPeriodEndDate = "FinancialPeriodEndDate";
    public static final int ID_FinancialPeriodEndDate = 6; //index/id of the field
    public static final String FLD_FinancialPeriodName = "FinancialPeriodName";
    public static final int ID_FinancialPeriodName = 7; //index/id of the field
    public static final String FLD_ActualLaborUnits = "ActualLaborUnits";
    public static final int ID_ActualLaborUnits = 8; //index/id of the field
    public static final String FLD_ActualLaborCost = "ActualLaborCost";
    public static final int ID_ActualLaborCost = 9; //index/id of the field
    public static final String FLD_ActualLaborCostP = "ActualLaborCostP";
    public static final int ID_ActualLaborCostP = 10; //index/id of the field
    public static final String FLD_ActualLaborCostD = "ActualLaborCostD";
    public static final int ID_ActualLaborCostD = 11; //index/id of the field
    public static final String FLD_ActualNonLaborUnits = "ActualNonLaborUnits";
    public static final int ID_ActualNonLaborUnits = 12; //index/id of the field
    public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";
    public static final int ID_ActualNonLaborCost = 13; //index/id of the field
    public static final String FLD_ActualNonLaborCostP = "ActualNonLaborCostP";
    public static final int ID_ActualNonLaborCostP = 14; //index/id of the field
    public static final String FLD_ActualNonLaborCostD = "ActualNonLaborCostD";
    public static final int ID_ActualNonLaborCostD = 15; //index/id of the field
    public static final String FLD_ActualMaterialCost = "ActualMaterialCost";
    public static final int ID_ActualMaterialCost = 16; //index/id of the field
    public static final String FLD_ActualMaterialCostP = "ActualMaterialCostP";
    public static final int ID_ActualMaterialCostP = 17; //index/id of the field
    public static final String FLD_ActualMaterialCostD = "ActualMaterialCostD";
    public static final int ID_ActualMaterialCostD = 18; //index/id of the field
    public static final String FLD_ActualExpenseCost = "ActualExpenseCost";
    public static final int ID_ActualExpenseCost = 19; //index/id of the field
    public static final String FLD_ActualExpenseCostP = "ActualExpenseCostP";
    public static final int ID_ActualExpenseCostP = 20; //index/id of the field
    public static final String FLD_ActualExpenseCostD = "ActualExpenseCostD";
    public static final int ID_ActualExpenseCostD = 21; //index/id of the field
    public static final String FLD_EarnedValueCostBCWP = "EarnedValueCostBCWP";
    public static final int ID_EarnedValueCostBCWP = 22; //index/id of the field
    public static final String FLD_EarnedValueCostBCWPP = "EarnedValueCostBCWPP";
    public static final int ID_EarnedValueCostBCWPP = 23; //index/id of the field
    public static final String FLD_EarnedValueCostBCWPD = "EarnedValueCostBCWPD";
    public static final int ID_EarnedValueCostBCWPD = 24; //index/id of the field
    public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
    public static final int ID_EarnedValueLaborUnits = 25; //index/id of the field
    public static final String FLD_PlannedValueCost = "PlannedValueCost";
    public static final int ID_PlannedValueCost = 26; //index/id of the field
    public static final String FLD_PlannedValueCostP = "PlannedValueCostP";
    public static final int ID_PlannedValueCostP = 27; //index/id of the field
    public static final String FLD_PlannedValueCostD = "PlannedValueCostD";
    public static final int ID_PlannedValueCostD = 28; //index/id of the field
    public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
    public static final int ID_PlannedValueLaborUnits = 29; //index/id of the field
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_CreateDate = 30; //index/id of the field
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_LastUpdateDate = 31; //index/id of the field
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_CreateUser = 32; //index/id of the field
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    public static final int ID_LastUpdateUser = 33; //index/id of the field
    public static final String FLD_IsBaseline = "IsBaseline";
    public static final int ID_IsBaseline = 34; //index/id of the field
    public static final String FLD_IsTemplate = "IsTemplate";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_FinancialPeriodTemplateId = "FinancialPeriodTemplateId";
    /**
     * Declared after the FinancialPeriodTemplateId name constant, but 35 is still its slot,
     * directly before the field at index 36.
     */
    public static final int ID_IsTemplate = 35; //index/id of the field
    /**
     * Index 0 points at ActivityPeriodActualId, which maps to taskfin.taskfin_id.
     */
    private static final int ACTIVITYPERIODACTUAL_PK_FIELD          = 0;
        
    private static final int ACTIVITYPERIODACTUAL_PARENTKEY_FIELD   = -1;   // Index of the foreign key
                                                                            // which maps to the parents
                                                                            // primary key if there is a parent    
    private static final int ACTIVITYPERIODACTUAL_PROJECT_KEY       = -1;        
    
    /**
     * Like the parent key and project key above, -1 means no field of this object is passed in
     * that role.
     */
    private static final int ACTIVITYPERIODACTUAL_FOREIGN_KEY = -1;
    /**
     * Fields required for creation.
     */
    private static final String[] ACTIVITYPERIODACTUAL_REQ_FOR_CREATE = {FLD_FinancialPeriodId, FLD_ActivityId};
    
    // No inherent filter on the query.
    private static final String ACTIVITYPERIODACTUAL_BOFILTER = null;
    
    /**
     * Each join names the object it brings in and a SQL equality on its key; its fourth argument
     * equals the index of the local field that holds that key. For example, FinancialPeriod joins
     * on taskfin.fin_dates_id, the column of FinancialPeriodId at index 1; Activity uses
     * taskfin.task_id at index 2; Project uses taskfin.proj_id at index 3. These joins make the
     * findates, task and co_project_wbs columns in the field array reachable. Each join passes
     * DeleteMethod.Nothing.
     */
    private static final JoinedObjectDef[] ACTIVITYPERIODACTUAL_JOINEDOBJECTS_DEF =
    {
        new JoinedObjectDef("FinancialPeriod", new String[]{"taskfin.fin_dates_id=findates.fin_dates_id"}, ACTIVITYPERIODACTUAL_BO_NAME, 1, "FinancialPeriod", 0, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("Activity", new String[]{"taskfin.task_id=task.task_id"}, ACTIVITYPERIODACTUAL_BO_NAME, 2, "Activity", 0, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("Project", new String[]{"taskfin.proj_id=co_project_wbs.wbs_id"}, ACTIVITYPERIODACTUAL_BO_NAME, 3, "Projwbs", 39, DeleteMethod.Nothing, false, "1")
    };    

    private static final FieldDef[] ACTIVITYPERIODACTUAL_FIELDS_DEF =
    {
        new FieldDef(ID_ActivityPeriodActualId,FLD_ActivityPeriodActualId ,"=taskfin.taskfin_id" , 4006 ,FieldAccess.None, false,true, null, null ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
        new FieldDef(ID_FinancialPeriodId,FLD_FinancialPeriodId ,"=taskfin.fin_dates_id" , 4006 ,FieldAccess.None, false,true, null, null ).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,FinancialPeriodObjectId|filterable,true|orderable,true|refersTo,FinancialPeriod"),
        new FieldDef(ID_ActivityId,FLD_ActivityId ,"=taskfin.task_id" , 4006 ,FieldAccess.None, false,true, null, null ).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,ActivityObjectId|filterable,true|orderable,true|refersTo,Activity"),
        new FieldDef(ID_ProjectId,FLD_ProjectId ,"=taskfin.proj_id" , 4006 ,FieldAccess.None, false,true, null, null ).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,ProjectObjectId|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_WbsId,FLD_WbsId ,"=task.wbs_id" , 4006 ,FieldAccess.ReadOnly, false,false, null, null ).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,WBSObjectId"),
        new FieldDef(ID_FinancialPeriodStartDate,FLD_FinancialPeriodStartDate ,"=findates.start_date" , 4015 ,FieldAccess.None, false,false, null, null ),
        new FieldDef(ID_FinancialPeriodEndDate,FLD_FinancialPeriodEndDate ,"=findates.end_date" , 4016 ,FieldAccess.None, false,false, null, null ),
        new FieldDef(ID_FinancialPeriodName,FLD_FinancialPeriodName ,"=findates.fin_dates_name" , 4010 ,FieldAccess.None, false,false, null, null ),
        new FieldDef(ID_ActualLaborUnits,FLD_ActualLaborUnits ,"=taskfin.act_work_qty" , 4003 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,ActualLaborUnits|filterable,true|orderable,true|isActual,true"),
        new FieldDef(ID_ActualLaborCost,FLD_ActualLaborCost ,"=taskfin.act_work_cost" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,ActualLaborCost|filterable,true|orderable,true|isActual,true").setCostType(CostType.Base),
        new FieldDef(ID_ActualLaborCostP,FLD_ActualLaborCostP ,"=taskfin.act_work_cost_p" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Project),
        new FieldDef(ID_ActualLaborCostD,FLD_ActualLaborCostD ,"=taskfin.act_work_cost_d" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Detail),
        new FieldDef(ID_ActualNonLaborUnits,FLD_ActualNonLaborUnits ,"=taskfin.act_equip_qty" , 4003 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,ActualNonLaborUnits|filterable,true|orderable,true|isActual,true"),
        new FieldDef(ID_ActualNonLaborCost,FLD_ActualNonLaborCost ,"=taskfin.act_equip_cost" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,ActualNonLaborCost|filterable,true|orderable,true|isActual,true").setCostType(CostType.Base),
        new FieldDef(ID_ActualNonLaborCostP,FLD_ActualNonLaborCostP ,"=taskfin.act_equip_cost_p" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Project),
        new FieldDef(ID_ActualNonLaborCostD,FLD_ActualNonLaborCostD ,"=taskfin.act_equip_cost_d" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Detail),
        new FieldDef(ID_ActualMaterialCost,FLD_ActualMaterialCost ,"=taskfin.act_mat_cost" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,ActualMaterialCost|filterable,true|orderable,true|access,ReadOnly").setCostType(CostType.Base),
        new FieldDef(ID_ActualMaterialCostP,FLD_ActualMaterialCostP ,"=taskfin.act_mat_cost_p" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Project),
        new FieldDef(ID_ActualMaterialCostD,FLD_ActualMaterialCostD ,"=taskfin.act_mat_cost_d" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Detail),
        new FieldDef(ID_ActualExpenseCost,FLD_ActualExpenseCost ,"=taskfin.act_expense_cost" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,ActualExpenseCost|filterable,true|orderable,true|isActual,true").setCostType(CostType.Base),
        new FieldDef(ID_ActualExpenseCostP,FLD_ActualExpenseCostP ,"=taskfin.act_expense_cost_p" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Project),
        new FieldDef(ID_ActualExpenseCostD,FLD_ActualExpenseCostD ,"=taskfin.act_expense_cost_d" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Detail),
        new FieldDef(ID_EarnedValueCostBCWP,FLD_EarnedValueCostBCWP ,"=taskfin.bcwp" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,EarnedValueCost|filterable,true|orderable,true|isActual,true").setCostType(CostType.Base),
        new FieldDef(ID_EarnedValueCostBCWPP,FLD_EarnedValueCostBCWPP ,"=taskfin.bcwp_p" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Project),
        new FieldDef(ID_EarnedValueCostBCWPD,FLD_EarnedValueCostBCWPD ,"=taskfin.bcwp_d" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Detail),
        new FieldDef(ID_EarnedValueLaborUnits,FLD_EarnedValueLaborUnits ,"=taskfin.perfm_work_qty" , 4003 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,EarnedValueLaborUnits|filterable,true|orderable,true|isActual,true"),
        new FieldDef(ID_PlannedValueCost,FLD_PlannedValueCost ,"=taskfin.bcws" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,PlannedValueCost|filterable,true|orderable,true").setCostType(CostType.Base),
        new FieldDef(ID_PlannedValueCostP,FLD_PlannedValueCostP ,"=taskfin.bcws_p" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Project),
        new FieldDef(ID_PlannedValueCostD,FLD_PlannedValueCostD ,"=taskfin.bcws_d" , 4002 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setCostType(CostType.Detail),
        new FieldDef(ID_PlannedValueLaborUnits,FLD_PlannedValueLaborUnits ,"=taskfin.sched_work_qty" , 4003 ,FieldAccess.None, false,false, null, null ).setDefaultValue("0", null).setUpdateGroup("periodActualGroup").setIntegrationAttributes("name,PlannedValueLaborUnits|filterable,true|orderable,true"),
        new FieldDef(ID_CreateDate,FLD_CreateDate ,"=taskfin.create_date" , 4001 ,FieldAccess.ReadOnly, false,false, null, null ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate,FLD_LastUpdateDate ,"=taskfin.update_date" , 4001 ,FieldAccess.ReadOnly, false,false, null, null ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateUser,FLD_CreateUser ,"=taskfin.create_user" , 4010 ,FieldAccess.ReadOnly, false,false, null, null ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateUser,FLD_LastUpdateUser ,"=taskfin.update_user" , 4010 ,FieldAccess.ReadOnly, false,false, null, null ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsBaseline,FLD_IsBaseline ,"=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')" , 4017 ,FieldAccess.None, false,true, null, null ).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsTemplate,FLD_IsTemplate ,"=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')" , 4017 ,FieldAccess.ServerOnly, false,true, null, null ).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
        36,
        FLD_FinancialPeriodTemplateId,
        "=findates.fintmpl_id",
        4006,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setIntegrationAttributes(
          "name,FinancialPeriodTemplateId|filterable,true|orderable,true|refersTo,FinancialPeriod"
        )
    }; 

    /**
     * Must stay below the field array: static fields are set in textual order, so if these lines
     * moved above the array they would build from a null array.
     */
    private static final Map<String, Integer> ACTIVITYPERIODACTUAL_FIELD_MAP = StaticBusinessObjectDef.buildFieldNameToIndexMap(ACTIVITYPERIODACTUAL_FIELDS_DEF);
    /**
     * A second lookup for integration access, built from the same field array as the map above.
     */
    private static final Map<String, Integer> ACTIVITYPERIODACTUAL_INTEGRATION_FIELD_MAP = StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(ACTIVITYPERIODACTUAL_FIELDS_DEF);

    /**
     * Set once in the static block below and returned by getCostFields.
     */
    private static final Set<String> ACTIVITYPERIODACTUAL_COST_FIELDS;
    static {
        // Lists exactly the 18 fields that call setCostType in the field array: base, P and D
        // versions of the four actual costs, earned value and planned value. The unit fields such
        // as ActualLaborUnits are not cost fields and are left out.
        final Set<String> cfs = new HashSet<String>(36);
        cfs.add(FLD_ActualLaborCost);
        cfs.add(FLD_ActualLaborCostP);
        cfs.add(FLD_ActualLaborCostD);
        cfs.add(FLD_ActualNonLaborCost);
        cfs.add(FLD_ActualNonLaborCostP);
        cfs.add(FLD_ActualNonLaborCostD);
        cfs.add(FLD_ActualMaterialCost);
        cfs.add(FLD_ActualMaterialCostP);
        cfs.add(FLD_ActualMaterialCostD);
        cfs.add(FLD_ActualExpenseCost);
        cfs.add(FLD_ActualExpenseCostP);
        cfs.add(FLD_ActualExpenseCostD);
        cfs.add(FLD_EarnedValueCostBCWP);
        cfs.add(FLD_EarnedValueCostBCWPP);
        cfs.add(FLD_EarnedValueCostBCWPD);
        cfs.add(FLD_PlannedValueCost);
        cfs.add(FLD_PlannedValueCostP);
        cfs.add(FLD_PlannedValueCostD);
        // Wrapped as unmodifiable, so callers of getCostFields can read the shared set but cannot
        // add or remove names.
        ACTIVITYPERIODACTUAL_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * Declared after the static block on purpose: the constructor reads the field array, both maps
     * and the join array. If this line came earlier, those fields would still be null when the
     * constructor runs.
     */
    public static final ActivityPeriodActualDef ACTIVITYPERIODACTUAL_DEF = new ActivityPeriodActualDef();

    /**
     * Returns the same eagerly built instance on every call; it never creates one.
     */
    public static ActivityPeriodActualDef getInstance()
    {
        return ACTIVITYPERIODACTUAL_DEF;
    }

    /**
     * Overrides the superclass hook so it returns the fixed 18-name set built in the static block.
     */
    @Override
    public Set<String> getCostFields() {
        return ACTIVITYPERIODACTUAL_COST_FIELDS;
    }

    /**
     * Private, so the only instance is ACTIVITYPERIODACTUAL_DEF.
     */
    private ActivityPeriodActualDef() 
    {
        // Passes the names, table, key indices, field array with its two lookup maps, joins,
        // create-required fields, filter and flags in the order the superclass expects. The two
        // unnamed false literals fill positions that have no named constant here.
        super
        (
            ACTIVITYPERIODACTUAL_BO_NAME,
            ACTIVITYPERIODACTUAL_SERVER_BO_NAME,
            ACTIVITYPERIODACTUAL_INTEGRATION_BO_NAME,
            ACTIVITYPERIODACTUAL_TABLE_NAME,
            false,
            false,
            ACTIVITYPERIODACTUAL_PK_FIELD,
            ACTIVITYPERIODACTUAL_PARENTKEY_FIELD,
            ACTIVITYPERIODACTUAL_FOREIGN_KEY,
            ACTIVITYPERIODACTUAL_PROJECT_KEY,
            ACTIVITYPERIODACTUAL_FIELDS_DEF,
            ACTIVITYPERIODACTUAL_FIELD_MAP,
            ACTIVITYPERIODACTUAL_INTEGRATION_FIELD_MAP,
            ACTIVITYPERIODACTUAL_JOINEDOBJECTS_DEF,
            ACTIVITYPERIODACTUAL_REQ_FOR_CREATE,
            ACTIVITYPERIODACTUAL_BOFILTER,
            ACTIVITYPERIODACTUAL_CAN_HAVE_UDF,
            ACTIVITYPERIODACTUAL_EVENT_GROUP,
            ACTIVITYPERIODACTUAL_ODS_ATTR,
            ACTIVITYPERIODACTUAL_USE_NEW_UPDATE_RULES
        );          
        // Assigned after super returns, so it overwrites whatever the superclass constructor left
        // in the inherited field. It declares the pair FinancialPeriodId and ActivityId, the two
        // create-required fields, as one unique key.
        m_uniqueConstraints =  new UniqueConstraintDef[] 
        {
            new UniqueConstraintDef(this,new int[] {ID_FinancialPeriodId, ID_ActivityId},"null")
            
        };
    }
   
    /**
     * Gives a fixed label built from the primary name, for example
     * BusinessObjectDef[ActivityPeriodActual].
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + ACTIVITYPERIODACTUAL_BO_NAME + "]";
    }
}
