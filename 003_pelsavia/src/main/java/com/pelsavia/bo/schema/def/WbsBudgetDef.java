package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Definition for the <code>WbsBudget</code> business object.
 */
public class WbsBudgetDef extends StaticBusinessObjectDef
{
  //----------  <Version> ----------

  /**
   * Serial Version UID.
   */
  private static final long serialVersionUID = 1290963063L;
  //----------  </Version> ----------




  //----------  <Constants> ----------

  /**
   * The name of the business object.
   */
  public static final String WBSBUDGET_BO_NAME = "WbsBudget";

  /**
   * The name of the server side business object.
   */
  public static final String WBSBUDGET_SERVER_BO_NAME = "WbsBudget";

  /**
   * The name of the integration business object.
   */
  public static final String WBSBUDGET_INTEGRATION_BO_NAME = "ProjectSpendingPlan";

  /**
   * The root table used by the business object.
   */
  private static final String WBSBUDGET_TABLE_NAME = "wbsbudg";

  /**
   * ODS attribute associated with business object.
   */
  private static final String WBSBUDGET_ODS_ATTR = "name,ProjectSpendingPlan";

  /**
   * Does this business object use UDFs?
   */
  private static final boolean WBSBUDGET_CAN_HAVE_UDF = false;

  /**
   * Do objects of this type support events?
   */
  private static final boolean WBSBUDGET_SUPPORTS_EVENTS = false;

  /**
   * If objects of this type support events,
   * then this is the name of the event group.
   */
  private static final String WBSBUDGET_EVENT_GROUP = null;

  /**
   * Do objects of this type require a calendar?
   */
  private static final boolean WBSBUDGET_REQUIRES_CALENDAR = false;

  /**
   * Do objects of this type use new-style update rules?
   */
  private static final boolean WBSBUDGET_USE_NEW_UPDATE_RULES = false;

  /**
   * WbsBudget Id.
   */
  public static final int ID_WbsBudgetId = 0;

  /**
   * See {@link #ID_WbsBudgetId}.
   */
  public static final String FLD_WbsBudgetId = "WbsBudgetId";

  /**
   * Project Id.
   */
  public static final int ID_ProjectId = 1;

  /**
   * See {@link #ID_ProjectId}.
   */
  public static final String FLD_ProjectId = "ProjectId";

  /**
   * WBS Id.
   */
  public static final int ID_WbsId = 2;

  /**
   * See {@link #ID_WbsId}.
   */
  public static final String FLD_WbsId = "WbsId";

  /**
   * Period Start Date.
   */
  public static final int ID_PeriodStartDate = 3;

  /**
   * See {@link #ID_PeriodStartDate}.
   */
  public static final String FLD_PeriodStartDate = "PeriodStartDate";

  /**
   * Spending Plan.
   */
  public static final int ID_SpendingPlan = 4;

  /**
   * See {@link #ID_SpendingPlan}.
   */
  public static final String FLD_SpendingPlan = "SpendingPlan";

  /**
   * Benefit Plan.
   */
  public static final int ID_BenefitPlan = 5;

  /**
   * See {@link #ID_BenefitPlan}.
   */
  public static final String FLD_BenefitPlan = "BenefitPlan";

  /**
   * WBS Code.
   */
  public static final int ID_WbsShortName = 6;

  /**
   * See {@link #ID_WbsShortName}.
   */
  public static final String FLD_WbsShortName = "WbsShortName";

  /**
   * Project Type.
   */
  public static final int ID_ProjectType = 7;

  /**
   * See {@link #ID_ProjectType}.
   */
  public static final String FLD_ProjectType = "ProjectType";

  /**
   * WBS Name.
   */
  public static final int ID_WbsName = 8;

  /**
   * See {@link #ID_WbsName}.
   */
  public static final String FLD_WbsName = "WbsName";

  /**
   * Project ID.
   */
  public static final int ID_ProjectShortName = 9;

  /**
   * See {@link #ID_ProjectShortName}.
   */
  public static final String FLD_ProjectShortName = "ProjectShortName";

  /**
   * Create Date.
   */
  public static final int ID_CreateDate = 10;

  /**
   * See {@link #ID_CreateDate}.
   */
  public static final String FLD_CreateDate = "CreateDate";

  /**
   * Last Update Date.
   */
  public static final int ID_LastUpdateDate = 11;

  /**
   * See {@link #ID_LastUpdateDate}.
   */
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /**
   * Create User.
   */
  public static final int ID_CreateUser = 12;

  /**
   * See {@link #ID_CreateUser}.
   */
  public static final String FLD_CreateUser = "CreateUser";

  /**
   * Last Update User.
   */
  public static final int ID_LastUpdateUser = 13;

  /**
   * See {@link #ID_LastUpdateUser}.
   */
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * Is Baseline.
   */
  public static final int ID_IsBaseline = 14;

  /**
   * See {@link #ID_IsBaseline}.
   */
  public static final String FLD_IsBaseline = "IsBaseline";

  /**
   * Is Template.
   */
  public static final int ID_IsTemplate = 15;

  /**
   * See {@link #ID_IsTemplate}.
   */
  public static final String FLD_IsTemplate = "IsTemplate";

  /**
   * Is Scenario.
   */
  public static final int ID_IsScenario = 16;

  /**
   * See {@link #ID_IsScenario}.
   */
  public static final String FLD_IsScenario = "IsScenario";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";

  /**
   * The index of the primary key field.
   */
  private static final int WBSBUDGET_PK_FIELD = 0;

  /**
   * The index of the parent key field.
   * -1 if no parent object.
   */
  private static final int WBSBUDGET_PARENTKEY_FIELD = -1;

  /**
   * The index of the key to the project object, if there is one.
   * (If this object type is associated with a project object that is one of its parents, eg, Activity is associated with project.)
   * -1 if no project object is associated with this object type.
   */
  private static final int WBSBUDGET_PROJECT_KEY = -1;

  /**
   * The index of the key to a potential foreign project object.
   * (If this object type is associated with a project object that is not a parent, eg, Reference is associated with ResourceAssignment.)
   * -1 if no project object is associated with this object type.
   */
  private static final int WBSBUDGET_FOREIGN_KEY = -1;

  /**
   * List of fields that have to be present in a create statement.
   */
  private static final String[] WBSBUDGET_REQ_FOR_CREATE = null;

  //----------  </Constants> ----------




  //----------  <Definitions> ----------

  /**
   * Filter to be applied to the business object.
   */
  private static final String WBSBUDGET_BOFILTER = null;

  /**
   * Joined objects definitions related to this object.
   */
  private static final JoinedObjectDef[] WBSBUDGET_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
  {
  
    new JoinedObjectDef(
        "Project",
        new String[]
        {
          "wbsbudg.proj_id=co_project_wbs.wbs_id"
        },
        WbsBudgetDef.WBSBUDGET_BO_NAME,
        1,
        "Projwbs",
        39,
        DeleteMethod.Nothing,
        false,
        "1"),
  
      new JoinedObjectDef(
        "Projwbs",
        new String[]
        {
          "wbsbudg.wbs_id=alias#co_project_wbs.wbs_id"
        },
        WbsBudgetDef.WBSBUDGET_BO_NAME,
        2,
        "Projwbs",
        0,
        DeleteMethod.Nothing,
        false,
        "1")

  };

  /**
   * Field definitions of the fields to be created for the business object.
   */
  private static final FieldDef[] WBSBUDGET_FIELDS_DEF = new FieldDef[]
  {
  
    //----------  <WbsBudgetId> ----------
    new FieldDef(
      ID_WbsBudgetId,
      WbsBudgetDef.FLD_WbsBudgetId,
        "=wbsbudg.wbs_budg_id",
        4006,
      FieldAccess.None,
      false,
      true,
      null,
      null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId")
     ,
    
    //----------  </WbsBudgetId> ----------
  
    //----------  <ProjectId> ----------
    new FieldDef(
      ID_ProjectId,
      WbsBudgetDef.FLD_ProjectId,
        "=wbsbudg.proj_id",
        4006,
      FieldAccess.None,
      false,
      false,
      null,
      null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project")
     ,
    
    //----------  </ProjectId> ----------
  
    //----------  <WbsId> ----------
    new FieldDef(
      ID_WbsId,
      WbsBudgetDef.FLD_WbsId,
        "=wbsbudg.wbs_id",
        4006,
      FieldAccess.None,
      false,
      false,
      null,
      null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS")
     ,
    
    //----------  </WbsId> ----------
  
    //----------  <PeriodStartDate> ----------
    new FieldDef(
      ID_PeriodStartDate,
      WbsBudgetDef.FLD_PeriodStartDate,
        "=wbsbudg.start_date",
        4001,
      FieldAccess.None,
      false,
      true,
      null,
      null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,Date")
    .setODS("name,SpendingPlanDate")
     ,
    
    //----------  </PeriodStartDate> ----------
  
    //----------  <SpendingPlan> ----------
    new FieldDef(
      ID_SpendingPlan,
      WbsBudgetDef.FLD_SpendingPlan,
        "=wbsbudg.spend_cost",
        4002,
      FieldAccess.None,
      false,
      false,
      null,
      null
    ).setValueRanges(FieldDef.parseNumber("-99999999999999.00"), FieldDef.parseNumber("99999999999999.00"))
    .setIntegrationAttributes("filterable,true|orderable,true|name,SpendingPlan")
     ,
    
    //----------  </SpendingPlan> ----------
  
    //----------  <BenefitPlan> ----------
    new FieldDef(
      ID_BenefitPlan,
      WbsBudgetDef.FLD_BenefitPlan,
        "=wbsbudg.benefit_cost",
        4002,
      FieldAccess.None,
      false,
      false,
      null,
      null
    ).setValueRanges(FieldDef.parseNumber("-99999999999999.00"), FieldDef.parseNumber("99999999999999.00"))
    .setIntegrationAttributes("filterable,true|orderable,true|name,BenefitPlan")
     ,
    
    //----------  </BenefitPlan> ----------
  
    //----------  <WbsShortName> ----------
    new FieldDef(
      ID_WbsShortName,
      WbsBudgetDef.FLD_WbsShortName,
        "=alias#co_project_wbs.wbs_code",
        4010,
      FieldAccess.None,
      false,
      false,
      null,
      null
    ).setLengthRanges(null, 20)
    .setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly")
     ,
    
    //----------  </WbsShortName> ----------
  
    //----------  <ProjectType> ----------
    new FieldDef(
      ID_ProjectType,
      WbsBudgetDef.FLD_ProjectType,
        "=alias#co_project_wbs.node_type",
        4011,
      FieldAccess.ReadOnly,
      false,
      false,
      null,
      "ProjectType"
    ).setLengthRanges(null, 20)
     ,
    
    //----------  </ProjectType> ----------
  
    //----------  <WbsName> ----------
    new FieldDef(
      ID_WbsName,
      WbsBudgetDef.FLD_WbsName,
        "=alias#co_project_wbs.wbs_name",
        4010,
      FieldAccess.None,
      false,
      false,
      null,
      null
    ).setLengthRanges(null, 100)
    .setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly")
     ,
    
    //----------  </WbsName> ----------
  
    //----------  <ProjectShortName> ----------
    new FieldDef(
      ID_ProjectShortName,
      WbsBudgetDef.FLD_ProjectShortName,
        "=co_project_wbs.wbs_code",
        4010,
      FieldAccess.None,
      false,
      false,
      null,
      null
    ).setLengthRanges(null, 20)
    .setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly")
     ,
    
    //----------  </ProjectShortName> ----------
  
    //----------  <CreateDate> ----------
    new FieldDef(
      ID_CreateDate,
      WbsBudgetDef.FLD_CreateDate,
        "=wbsbudg.create_date",
        4001,
      FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
    ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly")
    .setODS("name,CreateDate")
     ,
    
    //----------  </CreateDate> ----------
  
    //----------  <LastUpdateDate> ----------
    new FieldDef(
      ID_LastUpdateDate,
      WbsBudgetDef.FLD_LastUpdateDate,
        "=wbsbudg.update_date",
        4001,
      FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
    ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly")
     ,
    
    //----------  </LastUpdateDate> ----------
  
    //----------  <CreateUser> ----------
    new FieldDef(
      ID_CreateUser,
      WbsBudgetDef.FLD_CreateUser,
        "=wbsbudg.create_user",
        4010,
      FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
    ).setLengthRanges(null, 255)
    .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly")
     ,
    
    //----------  </CreateUser> ----------
  
    //----------  <LastUpdateUser> ----------
    new FieldDef(
      ID_LastUpdateUser,
      WbsBudgetDef.FLD_LastUpdateUser,
        "=wbsbudg.update_user",
        4010,
      FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
    ).setLengthRanges(null, 255)
    .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
     ,
    
    //----------  </LastUpdateUser> ----------
  
    //----------  <IsBaseline> ----------
    new FieldDef(
      ID_IsBaseline,
      WbsBudgetDef.FLD_IsBaseline,
        "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
        4017,
      FieldAccess.None,
      false,
      true,
      null,
      null
    ).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly")
     ,
    
    //----------  </IsBaseline> ----------
  
    //----------  <IsTemplate> ----------
    new FieldDef(
      ID_IsTemplate,
      WbsBudgetDef.FLD_IsTemplate,
        "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
        4017,
      FieldAccess.ServerOnly,
      false,
      true,
      null,
      null
    ).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
     ,
    
    //----------  </IsTemplate> ----------
  
    //----------  <IsScenario> ----------
    new FieldDef(
      ID_IsScenario,
      WbsBudgetDef.FLD_IsScenario,
        "=decode(co_project_wbs.orig_proj_id, co_project_wbs.proj_id, 'Y', 'N')",
        4017,
      FieldAccess.ReadOnly,
      false,
      true,
      null,
      null
    )
     
    
    //----------  </IsScenario> ----------
  
  };

  /**
   * Map used to lookup field definitions based on field name.
   */
  private static final Map<String, Integer> WBSBUDGET_FIELD_MAP = buildFieldNameToIndexMap(WBSBUDGET_FIELDS_DEF);

  /**
   * Map used to lookup integration field definitions based on field name.
   */
  private static final Map<String, Integer> WBSBUDGET_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(WBSBUDGET_FIELDS_DEF);

  /**
   * Set of names of fields that are cost based.
   */
  private static final Set<String> WBSBUDGET_COST_FIELDS;

  static {
    // The cost-field set is filled in a static block because WBSBUDGET_COST_FIELDS is a blank
    // final and must be assigned exactly once here. The block sits above WBSBUDGET_DEF, so the set
    // is already assigned when that instance is constructed. The entries are the FLD_ names, not
    // the integration names. The capacity of 17 matches the number of fields, though only two are
    // added.
    Set<String> cfs = new HashSet<>(17);
    // SpendingPlan and BenefitPlan are the only fields of type 4002. Both are bounded from
    // -99999999999999.00 to 99999999999999.00, which is 14 digits before the point and two after.
    // Adding another field of that kind means adding its FLD_ name here as well.
    cfs.add(WbsBudgetDef.FLD_SpendingPlan);
    cfs.add(WbsBudgetDef.FLD_BenefitPlan);
    // Wrapping makes the set read-only for callers of getCostFields. The variable cfs is local and
    // goes out of scope after this block. Nothing else holds a reference to it, so nothing can
    // change the contents behind the wrapper.
    WBSBUDGET_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  //----------  </Definitions> ----------




  //----------  <Object Def> ----------

  /**
   * The object definition for the object.
   */
  public static final WbsBudgetDef WBSBUDGET_DEF = new WbsBudgetDef();

  /**
   * Returns the object definition for the object.
   */
  public static WbsBudgetDef getInstance()
  {
    // This returns the single instance built during class initialization. The constructor is
    // private, so no other instance exists.
    return WBSBUDGET_DEF;
  }
    //----------  </Object Def> ----------

    @Override
    public Set<String> getCostFields() {
        // This returns the set holding SpendingPlan and BenefitPlan. It is the same unmodifiable
        // instance on every call and is never null once the class is initialized.
        return WBSBUDGET_COST_FIELDS;
    }

  //----------  <Constructor> ----------

  /**
   * Constructs an object definition for
   * the {@link #WBSBUDGET_BO_NAME business object}.
   */
  private WbsBudgetDef()
  {
    // Every argument is a static field declared above WBSBUDGET_DEF, so each is initialized before
    // this runs. Moving WBSBUDGET_DEF higher would pass null for any array, map or set declared
    // after it. WBSBUDGET_REQ_FOR_CREATE is null, so no field is listed as required for create.
    // The parent, project and foreign keys are all -1. ProjectId (index 1) and WbsId (index 2)
    // reach co_project_wbs only through the two joined objects. The Projwbs join puts the alias#
    // prefix on co_project_wbs and matches on wbs_id, so WbsShortName, WbsName and ProjectType
    // read the WBS row. The Project join matches wbsbudg.proj_id against the unaliased
    // co_project_wbs.wbs_id, so ProjectShortName and the three Is flags read the project row. The
    // decode calls treat a null orig_proj_id as a match for null. That gives IsBaseline 'N' when
    // orig_proj_id is null and 'Y' otherwise. IsScenario is 'Y' only when orig_proj_id equals
    // proj_id.
    super(
      WBSBUDGET_BO_NAME,
      WBSBUDGET_SERVER_BO_NAME,
      WBSBUDGET_INTEGRATION_BO_NAME,
      WBSBUDGET_TABLE_NAME,
      WBSBUDGET_CAN_HAVE_UDF,
      WBSBUDGET_SUPPORTS_EVENTS,
      WBSBUDGET_PK_FIELD,
      WBSBUDGET_PARENTKEY_FIELD,
      WBSBUDGET_PROJECT_KEY,
      WBSBUDGET_FOREIGN_KEY,
      WBSBUDGET_FIELDS_DEF,
      WBSBUDGET_FIELD_MAP,
      WBSBUDGET_INTEGRATION_FIELD_MAP,
      WBSBUDGET_JOINEDOBJECTS_DEF,
      WBSBUDGET_REQ_FOR_CREATE,
      WBSBUDGET_BOFILTER,
      WBSBUDGET_REQUIRES_CALENDAR,
      WBSBUDGET_EVENT_GROUP,
      WBSBUDGET_ODS_ATTR,
      WBSBUDGET_USE_NEW_UPDATE_RULES);
  }
    //----------  </Constructor> ----------

    //----------  <toString> ----------

  /**
   * Overrides standard {@linkplain Object#toString()} method.
   */
  @Override
  public String toString()
  {
    // This yields BusinessObjectDef[WbsBudget]. Neither the integration name ProjectSpendingPlan
    // nor the table name wbsbudg appears in it.
    return
      "BusinessObjectDef["
      + WBSBUDGET_BO_NAME
      +
      "]";
  }
  
    //----------  </toString> ----------

}
