/*
 * Describes the BudgetChangeLog business object as fixed metadata over the budgchng table in PMDB.
 * Each field maps to a budgchng column or to a column or expression of a joined project table.
 * Three joins supply those project columns: Project, Projwbs and the aliased ProjwbsTemplate. The
 * fields, joins and the two lookup maps are built during class initialization and passed to the
 * StaticBusinessObjectDef constructor through the single instance BUDGETCHANGELOG_DEF. That
 * constructor then adds a unique constraint on the pair WbsId and ChangeNumber. The remaining
 * overrides refuse creation and report no search configuration.
 */
package com.pelsavia.bo.schema.def;

/**
 * Static business object definition describing the BudgetChangeLog business object.
 */
public class BudgetChangeLogDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    private static final long serialVersionUID = 2068716925L;

    public static final String BUDGETCHANGELOG_BO_NAME = "BudgetChangeLog";

    public static final String BUDGETCHANGELOG_SERVER_BO_NAME = "BudgetChangeLog";

    /**
     * Only this name differs from the other two, and it matches the name pair in
     * integrationAttributes below.
     */
    public static final String BUDGETCHANGELOG_INTEGRATION_BO_NAME = "ProjectBudgetChangeLog";

    /**
     * Prefix of the stored columns in field expressions and join conditions; the Project and
     * Projwbs joins supply the remaining columns.
     */
    private static final String tableName = "budgchng";

    private static final String databaseName = "PMDB";
    
    /**
     * Object-level integration attributes in the same key,value form as the field attributes; the
     * name key repeats the integration name ProjectBudgetChangeLog.
     */
    private static final String integrationAttributes = "name,ProjectBudgetChangeLog";

	/**
	 * Field ids run from 0 to 20 in the same order as the entries of fieldDefs, and each ID_
	 * constant is paired with the FLD_ name declared after it.
	 */
	public static final int ID_Responsible = 0;
    
    public static final String FLD_Responsible = "Responsible";
    
    public static final int ID_Amount = 1;
    
    public static final String FLD_Amount = "Amount";
    
    public static final int ID_ChangeDate = 2;
    
    public static final String FLD_ChangeDate = "ChangeDate";
    
    public static final int ID_Reason = 3;
    
    public static final String FLD_Reason = "Reason";
    
    public static final int ID_ChangeNumber = 4;
    
    public static final String FLD_ChangeNumber = "ChangeNumber";
    
    public static final int ID_BudgetChangeStatus = 5;
    
    public static final String FLD_BudgetChangeStatus = "BudgetChangeStatus";
    
    public static final int ID_BudgetChangeId = 6;
    
    public static final String FLD_BudgetChangeId = "BudgetChangeId";
    
    public static final int ID_ProjectId = 7;
    
    public static final String FLD_ProjectId = "ProjectId";
    
    public static final int ID_IsScenario = 8;
    
    public static final String FLD_IsScenario = "IsScenario";
    
    public static final int ID_WbsId = 9;
    
    public static final String FLD_WbsId = "WbsId";
    
    public static final int ID_ProjectFlag = 10;
    
    public static final String FLD_ProjectFlag = "ProjectFlag";
    
    public static final int ID_ProjectProjectFlag = 11;
    
    public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";
    
    public static final int ID_ProjectShortName = 12;
    
    public static final String FLD_ProjectShortName = "ProjectShortName";
    
    public static final int ID_WbsShortName = 13;
    
    public static final String FLD_WbsShortName = "WbsShortName";
    
    public static final int ID_WbsName = 14;
    
    public static final String FLD_WbsName = "WbsName";
    
    public static final int ID_CreateDate = 15;
    
    public static final String FLD_CreateDate = "CreateDate";
    
    public static final int ID_LastUpdateDate = 16;
    
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    
    public static final int ID_CreateUser = 17;
    
    public static final String FLD_CreateUser = "CreateUser";
    
    public static final int ID_LastUpdateUser = 18;
    
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    public static final int ID_IsBaseline = 19;
    
    public static final String FLD_IsBaseline = "IsBaseline";
    
    public static final int ID_IsTemplate = 20;
    
    public static final String FLD_IsTemplate = "IsTemplate";
    
    /**
     * The key is BudgetChangeId, which has id 6, so the key field is not the first field.
     */
    private static final int[] primaryKeyIds = new int[] { ID_BudgetChangeId };

    private static final int[] uniqueFieldIds = new int[] {};
    
    /**
     * This name pair matches the UniqueConstraintDef built in the constructor. A change to one
     * should be made to the other, while uniqueFieldIds stays empty.
     */
    private static final String[] uniqueFieldNames = new java.lang.String[]
    {
        FLD_WbsId,
        FLD_ChangeNumber
    }; 
    
    private static final String defaultSortField = null;

    /**
     * All three joins use plain "=" conditions. Projwbs matches on wbs_id and supplies
     * ProjectFlag, WbsShortName and WbsName. Project matches on proj_id and supplies IsScenario,
     * ProjectProjectFlag, ProjectShortName and IsBaseline. ProjwbsTemplate is aliased as
     * alias_projwbs for IsTemplate. Unlike the BatchReport version, it accepts only
     * proj_node_flag='Y' and not NULL. The aliases must stay in step with the field expressions
     * that reference them.
     */
    private static final com.pelsavia.bo.defs.JoinedObjectDef[] joinedObjects = new com.pelsavia.bo.defs.JoinedObjectDef[]
    {
        new com.pelsavia.bo.defs.JoinedObjectDef("Project", new java.lang.String[]
        {
             "budgchng.proj_id=project.proj_id"
        }, BUDGETCHANGELOG_BO_NAME, new int[]
        {
            ID_ProjectId
        }, "Projwbs", new int[] { 36 },
        com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),new com.pelsavia.bo.defs.JoinedObjectDef(
        "Projwbs", new java.lang.String[]
        {
             "budgchng.wbs_id=projwbs.wbs_id"
        }, BUDGETCHANGELOG_BO_NAME, new int[]
        {
            ID_WbsId
        }, "Projwbs", new int[] { 0 },
        com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),new com.pelsavia.bo.defs.JoinedObjectDef(
        "ProjwbsTemplate", new java.lang.String[]
        {
             "budgchng.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"
        }, BUDGETCHANGELOG_BO_NAME, new int[]
        {
            ID_ProjectId
        }, "Projwbs", new int[] { 5 },
        com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1") };

    /**
     * Amount is bounded to plus or minus 999999999999999.00, with both limits parsed from strings
     * by FieldDef.parseNumber. BudgetChangeStatus names the same enum type in its last constructor
     * argument and in its enumType attribute. IsScenario gives 'Y' only when orig_proj_id equals
     * proj_id: for example, 7 and 7 gives 'Y', while 3 and 7 gives 'N'. IsScenario, ProjectFlag
     * and ProjectProjectFlag carry no integration attributes. ChangeDate alone adds an ODS name.
     */
    private static final com.pelsavia.bo.defs.FieldDef[] fieldDefs = new com.pelsavia.bo.defs.FieldDef[]
    {
        new com.pelsavia.bo.defs.FieldDef(ID_Responsible, FLD_Responsible, "=budgchng.chng_by_name",
           4010, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,Responsible"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_Amount, FLD_Amount, "=budgchng.chng_cost",
           4002, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, null).setValueRanges(com.pelsavia.bo.defs.FieldDef.parseNumber("-999999999999999.00"), com.pelsavia.bo.defs.FieldDef.parseNumber("999999999999999.00")).setIntegrationAttributes("filterable,true|orderable,true|name,Amount"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_ChangeDate, FLD_ChangeDate, "=budgchng.chng_date",
           4001, com.pelsavia.bo.support.FieldAccess.None, false,
           true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,Date").setODS("name,ProjectBudgetChangeLogDate"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_Reason, FLD_Reason, "=budgchng.chng_descr",
           4010, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, null).setLengthRanges(null, 130).setIntegrationAttributes("filterable,true|orderable,true|name,Reason"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_ChangeNumber, FLD_ChangeNumber, "=budgchng.chng_short_name",
           4010, com.pelsavia.bo.support.FieldAccess.None, false,
           true, null, null).setLengthRanges(null, 32).setIntegrationAttributes("filterable,true|orderable,true|name,ChangeNumber|supportsEventing,true"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_BudgetChangeStatus, FLD_BudgetChangeStatus, "=budgchng.status_code",
           4011, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, "BudgetChangeStatus").setLengthRanges(null, 30).setIntegrationAttributes("filterable,true|orderable,true|name,Status|enumType,BudgetChangeStatus"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_BudgetChangeId, FLD_BudgetChangeId, "=budgchng.budg_chng_id",
           4006, com.pelsavia.bo.support.FieldAccess.None, false,
           true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_ProjectId, FLD_ProjectId, "=budgchng.proj_id",
           4006, com.pelsavia.bo.support.FieldAccess.None, false,
           true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|supportsEventing,true"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_IsScenario, FLD_IsScenario, "=decode(project.orig_proj_id, project.proj_id, 'Y', 'N')",
           4017, com.pelsavia.bo.support.FieldAccess.ReadOnly, false,
           false, null, null),
        new com.pelsavia.bo.defs.FieldDef(ID_WbsId, FLD_WbsId, "=budgchng.wbs_id",
           4006, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS|supportsEventing,true"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_ProjectFlag, FLD_ProjectFlag, "=projwbs.proj_node_flag",
           4010, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, null),
        new com.pelsavia.bo.defs.FieldDef(ID_ProjectProjectFlag, FLD_ProjectProjectFlag, "=project.project_flag",
           4010, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, null),
        new com.pelsavia.bo.defs.FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=project.proj_short_name",
           4010, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_WbsShortName, FLD_WbsShortName, "=projwbs.wbs_short_name",
           4010, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_WbsName, FLD_WbsName, "=projwbs.wbs_name",
           4010, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_CreateDate, FLD_CreateDate, "=budgchng.create_date",
           4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false,
           false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=budgchng.update_date",
           4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false,
           false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, FLD_CreateUser, "=budgchng.create_user",
           4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false,
           false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=budgchng.update_user",
           4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false,
           false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')",
           4017, com.pelsavia.bo.support.FieldAccess.None, false,
           true, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",
           4017, com.pelsavia.bo.support.FieldAccess.ServerOnly, false,
           true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
    };

    /**
     * Empty search configuration, returned as-is by the three search getters.
     */
    private static String[] searchIndices = new String[] { };
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[] { };

    /**
     * Static initializers run in text order, so these maps must stay after fieldDefs and before
     * BUDGETCHANGELOG_DEF, or the constructor would receive null maps.
     */
    private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdByName = mapFieldIdsByName(fieldDefs);
    private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdByColumn = mapFieldIdsByColumn(fieldDefs); 

    /**
     * Shared definition created during class initialization; getInstance returns it.
     */
    public static final BudgetChangeLogDef BUDGETCHANGELOG_DEF = new BudgetChangeLogDef();
    
    /**
     * Returns the one instance, so every caller shares the same definition.
     */
    public static BudgetChangeLogDef getInstance()
    {
        return BUDGETCHANGELOG_DEF;
    }

    /**
     * Private, so BUDGETCHANGELOG_DEF is the only instance. Compared with BatchReportDef, it
     * passes true as the second flag and passes "Project" where BatchReportDef passes a null
     * parentBoName.
     */
    private BudgetChangeLogDef()
    {
        super(BUDGETCHANGELOG_BO_NAME, BUDGETCHANGELOG_SERVER_BO_NAME, BUDGETCHANGELOG_INTEGRATION_BO_NAME, tableName, databaseName,
              false, true, primaryKeyIds, uniqueFieldIds, -1, -1, fieldDefs, fieldIdByName, fieldIdByColumn,
              joinedObjects, uniqueFieldNames, defaultSortField, false, "Project", integrationAttributes);

        // Assigned after super because the constraint needs this definition as its owner. The id
        // pair WbsId and ChangeNumber repeats the names listed in uniqueFieldNames.
        uniqueConstraints = new com.pelsavia.bo.defs.UniqueConstraintDef[]
        {
            new com.pelsavia.bo.defs.UniqueConstraintDef(this, new int[] {ID_WbsId, ID_ChangeNumber}, "null")
        };
    }

    /**
     * Produces "BusinessObjectDef[BudgetChangeLog]".
     */
    public String toString()
    {
        return "BusinessObjectDef[" + BUDGETCHANGELOG_BO_NAME + "]";
    }
    
    /**
     * Returns false for every call, so this definition reports that BudgetChangeLog objects cannot
     * be created.
     */
    public boolean canCreate()
    {
        return false;
    }
    
    /**
     * Returns the empty searchIndices array.
     */
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    /**
     * Returns null because no display field is set.
     */
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    /**
     * Returns the empty searchStoredFields array.
     */
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }
}
